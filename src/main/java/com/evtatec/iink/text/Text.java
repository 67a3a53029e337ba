/*
 * Splits a label into glyphs using an array of running end offsets: glyph i spans from the
 * previous end, or 0, up to but excluding ends[i].
 */
package com.evtatec.iink.text;

import java.util.ArrayList;
import java.util.List;

public class Text
{
  Text(String label, int[] ends)
  {
    this.label = label;
    // The array is stored as given rather than copied.
    this.ends = ends;
  }

  public final int getGlyphBeginAt(int index)
  {
    if (index < 0 || index >= ends.length)
      throw new IndexOutOfBoundsException();
    return index == 0 ? 0 : ends[index - 1];
  }

  public final int getGlyphCount()
  {
    return ends.length;
  }

  // Counts the glyphs covering the byte range [beginIndex, endIndex] of the label.
  public final int getGlyphCount(int beginIndex, int endIndex)
  {
    if (beginIndex > endIndex)
      throw new IllegalArgumentException("beginIndex should be <= endIndex");

    List<Integer> list = new ArrayList<>(ends.length);
    for(int end : ends)
    {
      list.add(end);
    }

    // endIndex is inclusive, so the last glyph is the one whose end equals endIndex + 1; with ends
    // {2, 5, 7}, begin 2 and end 6 find glyph 2.
    int endGlyph = list.indexOf(endIndex + 1);
    if(endGlyph == -1)
      throw new IllegalArgumentException("ending byte not in the end of a glyph");

    int beginGlyph = 0;
    if(beginIndex != 0)
    {
      beginGlyph = list.indexOf(beginIndex);
      if(beginGlyph == -1)
        throw new IllegalArgumentException("beginning byte not in the beginning of a glyph");

      // beginIndex matched the end of the preceding glyph, so counting starts at the next one:
      // glyph 0 becomes 1, giving 2 - 1 + 1 = 2.
      ++beginGlyph;
    }

    return endGlyph - beginGlyph + 1;
  }

  public final int getGlyphEndAt(int index)
  {
    if (index < 0 || index >= ends.length)
      throw new IndexOutOfBoundsException();
    return ends[index];
  }

  public final String getGlyphLabelAt(int index)
  {
    if (index < 0 || index >= ends.length)
      throw new IndexOutOfBoundsException();
    if (index == 0)
      return label.substring(0, ends[0]);
    else
      return label.substring(ends[index - 1], ends[index]);
  }

  public final String getLabel()
  {
    return label;
  }

  private final String label;
  private final int[] ends;
}

/*
 * Holds one glyph's bounding rectangle with its left and right side bearings, and compares and
 * hashes instances by value over all three parts.
 */
package com.evtatec.iink.text;

import com.evtatec.iink.graphics.Rectangle;
import com.evtatec.util.Numbers;

public class GlyphMetrics
{
  /**
   * Defaults to an empty rectangle at the origin, so the no-argument constructor gives all-zero
   * metrics.
   */
  public Rectangle boundingBox = new Rectangle(0.0f, 0.0f, 0.0f, 0.0f);
  public float leftSideBearing = 0.0f;
  public float rightSideBearing = 0.0f;

  public GlyphMetrics()
  {
  }

  public GlyphMetrics(float x, float y, float width, float height, float leftSideBearing, float rightSideBearing) {
    boundingBox = new Rectangle(x, y, width, height);
    this.leftSideBearing = leftSideBearing;
    this.rightSideBearing = rightSideBearing;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
      return true;

    if (o == null || !(o instanceof GlyphMetrics))
      return false;
    GlyphMetrics m = (GlyphMetrics) o;

    // True only when the rectangle and both bearings match; the bearings are compared as primitive
    // floats.
    return !(!boundingBox.equals(m.boundingBox) ||
        (leftSideBearing != m.leftSideBearing) ||
        (rightSideBearing != m.rightSideBearing));
  }

  @Override
  public int hashCode()
  {
    return Numbers.hashCode(leftSideBearing) ^ Numbers.hashCode(rightSideBearing) ^ boundingBox.hashCode();
  }

  @Override
  public String toString()
  {
    // Prints the six values in the same order that the six-argument constructor takes them.
    return GlyphMetrics.class.getSimpleName() + "(" +
        boundingBox.x + ", " +
        boundingBox.y + ", " +
        boundingBox.width + ", " +
        boundingBox.height + ", " +
        leftSideBearing + ", " +
        rightSideBearing + ")";
  }
}

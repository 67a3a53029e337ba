/*
 * Tests Text's glyph segmentation and GlyphMetrics' value equality. In Text, each array entry is
 * the exclusive end of one glyph within the label.
 */
package com.evtatec.iink.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Glyph boundaries of a label and glyph metrics. */
public class TextTest {

    @Test
    public void glyphsSpanTheirEnds() {
        // Ends 2, 5 and 7 split "abcdefg" into "ab", "cde" and "fg".
        Text text = new Text("abcdefg", new int[] {2, 5, 7});
        assertEquals(3, text.getGlyphCount());
        assertEquals("cde", text.getGlyphLabelAt(1));
        assertEquals(2, text.getGlyphBeginAt(1));
        assertEquals(7, text.getGlyphEndAt(2));
        assertEquals(1, text.getGlyphCount(2, 4));
        assertEquals(3, text.getGlyphCount(0, 6));
        assertThrows(IllegalArgumentException.class, () -> text.getGlyphCount(1, 4));
        assertThrows(IllegalArgumentException.class, () -> text.getGlyphCount(0, 3));
        // Glyph indices run from 0 to 2, so index 3 is out of bounds.
        assertThrows(IndexOutOfBoundsException.class, () -> text.getGlyphLabelAt(3));
    }

    @Test
    public void glyphMetricsEqualByValue() {
        GlyphMetrics a = new GlyphMetrics(1f, 2f, 3f, 4f, 0.5f, 0.25f);
        GlyphMetrics b = new GlyphMetrics(1f, 2f, 3f, 4f, 0.5f, 0.25f);
        assertEquals(a, b);
        // Equal metrics must hash alike, because hashed collections rely on it.
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(new GlyphMetrics(), new GlyphMetrics());
        assertNotEquals(a, new GlyphMetrics(1f, 2f, 3f, 5f, 0.5f, 0.25f));
        // A difference in any single field, here the fourth or the last, breaks equality.
        assertNotEquals(a, new GlyphMetrics(1f, 2f, 3f, 4f, 0.5f, 0f));
    }
}

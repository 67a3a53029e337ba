/*
 * Plain-JVM tests of the graphics value types. They cover Color's packed RGBA and channel
 * accessors, and Transform's composition, inversion, rotation and point mapping. They also check
 * that Style's change flags decide which setters reach an ICanvas.
 */
package com.evtatec.iink.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

/** Colors, affine transforms and styles. */
public class GraphicsTest {

    @Test
    public void colorPacksRgba() {
        Color c = new Color(1, 2, 3, 4);
        // Red takes the top byte, so channels (1, 2, 3, 4) pack to 0x01020304.
        assertEquals(0x01020304, c.rgba);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(c.r(), c.g(), c.b(), c.a()));
        assertEquals(128, new Color(0, 0, 0, 0.5f).a());
        assertEquals(255, new Color(0xFF000000).r());
        // Channels keep only eight bits: 300 is 0x12C, which keeps 0x2C, or 44.
        assertEquals(44, new Color(300, 0, 0, 0).r());
        assertEquals(new Color(c), c);
    }

    @Test
    public void transformComposesInvertsAndApplies() {
        Transform t = new Transform();
        t.translate(5, 3);
        t.scale(2);
        // The scale acts on the point first: (1,1) scaled by 2 is (2,2), and translating by (5,3)
        // gives (7,5).
        Point p = t.apply(1f, 1f);
        assertEquals(7f, p.x, 1e-6f);
        assertEquals(5f, p.y, 1e-6f);

        Transform inverse = new Transform(t);
        inverse.invert();
        inverse.multiply(t);
        assertTrue(inverse.isNear(new Transform()));

        Transform r = new Transform();
        // A quarter turn about (1,1) moves (2,1), which is offset (1,0) from the centre, to offset
        // (0,1), giving (1,2).
        r.rotate(Math.PI / 2, 1, 1);
        Point[] points = {new Point(2f, 1f)};
        r.apply(points);
        assertEquals(1f, points[0].x, 1e-6f);
        assertEquals(2f, points[0].y, 1e-6f);
        assertFalse(r.equals(new Transform()));

        Transform flat = new Transform();
        flat.scale(1, 0);
        // A zero y scale makes the matrix singular, so invert must refuse.
        assertThrows(IllegalStateException.class, flat::invert);
    }

    @Test
    public void styleSendsOnlyChangedProperties() {
        List<String> calls = new ArrayList<>();
        ICanvas canvas = (ICanvas) Proxy.newProxyInstance(ICanvas.class.getClassLoader(),
                new Class<?>[] {ICanvas.class}, (proxy, m, args) -> {
                    calls.add(m.getName() + Arrays.deepToString(args));
                    return null;
                });
        Style style = new Style();
        style.setStrokeWidth(2f);
        style.setFillRule(FillRule.NONZERO);
        style.setFillColor(new Color(0xFF));
        style.setFontSize(12f);
        style.setStrokeDashArray(new float[] {1f, 2f});
        // Only stroke width, dash array and font size count as changed; the fill rule and fill
        // color set here raise no flag.
        assertEquals(EnumSet.of(StyleFlag.STROKE_WIDTH, StyleFlag.STROKE_DASH_ARRAY, StyleFlag.FONT_SIZE),
                style.getChangeFlags());
        style.applyTo(canvas);
        assertEquals(Arrays.asList("setStrokeWidth[2.0]", "setStrokeDashArray[[1.0, 2.0]]",
                "setFontProperties[sans-serif, 1.2, 12.0, normal, normal, 400]"), calls);

        style.clearChangeFlags();
        style.setStrokeDashArray(new float[] {1f, 2f});
        style.applyTo(canvas);
        // After the flags are cleared, setting an equal dash array raises no flag, so applyTo adds
        // no call.
        assertEquals(3, calls.size());
    }
}

// Stand-in for the obfuscated colour helper com.skydoves.colorpickerview.f.a_2 that RingColorPicker calls
// (the name exists in no served package): HSV to colour, and a colour with another alpha.
package com.skydoves.colorpickerview.f;

import android.graphics.Color;

public class a_2 {
    /** The colour of hue (degrees), saturation and value (0..1), with the given alpha (0..255). */
    public static int a(int alpha, float hue, float saturation, float value) {
        return Color.HSVToColor(alpha, new float[] {hue, saturation, value});
    }

    /** The colour with its alpha replaced (0..255). */
    public static int a(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}

package com.evtatec.iink.graphics;

public class Color {
    // 默认初始化一个ALPHA通道为0的color，表示没有颜色
    public static final Color NONE = new Color(0);
    // 默认初始化一个ALPHA通道不为0的黑色
    public static final Color BLACK = new Color(0xFF);
    // 默认初始化一个ALPHA通道不为0的白色
    public static final Color WHITE = new Color(0xFFFFFFFF);

    /**
     * The RGBA value of the color
     */
    public final int rgba;

    /**
     * Constructor.
     *
     * @param red   the red value
     * @param green the green value
     * @param blue  the blue value
     * @param alpha the alpha value
     */
    public Color(int red, int green, int blue, int alpha) {
        // Each channel is masked to its low 8 bits, so out-of-range values wrap rather than spill
        // into neighbouring channels; red lands in the top byte and alpha in the bottom.
        rgba = ((red & 0xFF) << 24) | ((green & 0xFF) << 16) | ((blue & 0xFF) << 8) | (alpha & 0xFF);
    }

    /**
     * Constructor.
     *
     * @param red   the red value
     * @param green the green value
     * @param blue  the blue value
     * @param alpha the alpha value
     */
    public Color(int red, int green, int blue, float alpha) {
        // Alpha in 0..1 is scaled to 0..255 and rounded, e.g. 0.5f becomes 128.
        this(red, green, blue, Math.round(alpha * 255));
    }

    /**
     * Constructor.
     *
     * @param rgba the RGBA value of the color
     */
    public Color(int rgba) {
        this.rgba = rgba;
    }

    /**
     * Constructor.
     *
     * @param color the source color
     */
    public Color(Color color) {
        this.rgba = color.rgba;
    }

    /**
     * Gets the alpha value.
     *
     * @return the alpha value
     */
    public final int a() {
        // Alpha sits in the lowest byte because the layout is RGBA, not Android's ARGB.
        return rgba & 0xFF;
    }

    /**
     * Gets the alpha value as a float of the color.
     *
     * @return the float opacity of the color
     */
    public final float a_f() {
        return a() / 255f;
    }

    /**
     * Gets the blue value of the color
     *
     * @return the blue value
     */
    public final int b() {
        return (rgba >> 8) & 0xFF;
    }

    /**
     * Gets the blue value as a float
     *
     * @return the float value of the color
     */
    public final float b_f() {
        return b() / 255f;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o == null || !(o instanceof Color))
            return false;
        final Color other = (Color) o;
        return this.rgba == other.rgba;
    }

    /**
     * Gets the green value of the color
     *
     * @return the green value
     */
    public final int g() {
        return (rgba >> 16) & 0xFF;
    }

    /**
     * Gets the green value as a float
     *
     * @return the float value of the color
     */
    public final float g_f() {
        return g() / 255f;
    }

    @Override
    public final int hashCode() {
        // Returning rgba keeps hashCode consistent with equals, which compares only rgba.
        return rgba;
    }

    /**
     * Gets the red value of the color
     *
     * @return the red value
     */
    public final int r() {
        // Arithmetic shift can smear the sign bit, but the 0xFF mask keeps red in 0..255, e.g.
        // 0xFF000000 gives 255.
        return (rgba >> 24) & 0xFF;
    }

    /**
     * Gets the red value as a float
     *
     * @return the float value of the color
     */
    public final float r_f() {
        return r() / 255f;
    }

    @Override
    public final String toString() {
        return Color.class.getSimpleName() + "(" + r() + ", " + g() + ", " + b() + ", "
                + a() + ")";
    }

}

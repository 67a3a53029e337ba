package com.valtator.aipen.qpen.bean;

/**
 * Pen widths in pixels by size level 1 to 5; a level outside that range takes the nearest one.
 */
public class CommandSize {

    private static final float[] SIZES = {2f, 3f, 4f, 6f, 8f};

    public static float getSizeByLevel(int level) {
        // Clamped: level 0 or less gives 2 px, 3 gives 4 px and 9 gives 8 px.
        return SIZES[Math.max(1, Math.min(SIZES.length, level)) - 1];
    }
}

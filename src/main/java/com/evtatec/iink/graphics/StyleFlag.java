package com.evtatec.iink.graphics;

/**
 * One flag per Style property, raised when that property changes.
 */
public enum StyleFlag {
    /**
     * There is one constant per ICanvas setting, in the order ICanvas declares its setters.
     */
    STROKE_COLOR,
    STROKE_WIDTH,
    STROKE_LINE_CAP,
    STROKE_LINE_JOIN,
    STROKE_MITER_LIMIT,
    STROKE_DASH_ARRAY,
    STROKE_DASH_OFFSET,
    FILL_COLOR,
    FILL_RULE,
    FONT_FAMILY,
    FONT_LINE_HEIGHT,
    FONT_SIZE,
    FONT_STYLE,
    FONT_VARIANT,
    FONT_WEIGHT,
}

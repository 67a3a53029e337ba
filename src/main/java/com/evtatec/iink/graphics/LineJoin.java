/*
 * The line join ICanvas.setStrokeLineJoin receives; MITER is its only value.
 */
package com.evtatec.iink.graphics;

public enum LineJoin {
    MITER,
}

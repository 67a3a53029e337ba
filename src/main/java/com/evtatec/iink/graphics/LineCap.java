/*
 * The line cap ICanvas.setStrokeLineCap receives; BUTT is its only value.
 */
package com.evtatec.iink.graphics;

public enum LineCap {
    BUTT,
}

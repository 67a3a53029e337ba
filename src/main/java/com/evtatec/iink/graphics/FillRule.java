/*
 * The fill rule ICanvas.setFillRule receives; NONZERO is its only value.
 */
package com.evtatec.iink.graphics;

public enum FillRule {
    NONZERO,
}

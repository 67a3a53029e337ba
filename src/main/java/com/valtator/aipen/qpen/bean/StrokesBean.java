package com.valtator.aipen.qpen.bean;

/**
 * One stroke of a page as the pen drew it: its dots and time, with the colour and the size level
 * of the pen.
 */
public class StrokesBean extends com.evtatec.iink.valtator.bean.StrokesBean {

    private int color;
    /**
     * A level, not a width; CommandSize turns levels 1 to 5 into pixels.
     */
    private int sizeLevel;

    public int getColor() {
        return color;
    }

    public int getSizeLevel() {
        return sizeLevel;
    }
}

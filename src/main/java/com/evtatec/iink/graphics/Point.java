package com.evtatec.iink.graphics;

/**
 * A mutable point; Transform.apply writes the transformed coordinates back into it.
 */
public class Point {
    /**
     * Public and mutable, so every holder of a reference sees in-place changes.
     */
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

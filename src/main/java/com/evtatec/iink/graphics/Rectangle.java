/*
 * A mutable rectangle that compares by exact float values, with a hash code built through Numbers
 * so that it agrees with equals.
 */
package com.evtatec.iink.graphics;

import com.evtatec.util.Numbers;

/**
 * A rectangle by its top-left corner and size; equal when all four values are equal.
 */
public class Rectangle {
    public float x;
    public float y;
    public float width;
    public float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Rectangle)) {
            return false;
        }
        final Rectangle other = (Rectangle) obj;
        return x == other.x && y == other.y && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Numbers.hashCode maps -0.0 to 0.0, which matches equals, where 0.0 == -0.0. The XOR
        // ignores order, so (1, 2, w, h) and (2, 1, w, h) hash alike.
        return Numbers.hashCode(x) ^ Numbers.hashCode(y) ^ Numbers.hashCode(width) ^ Numbers.hashCode(height);
    }
}

package com.valtator.aipen.qpen;

/**
 * Told when a horizontal swipe crosses the drawing board.
 */
public interface GestureListener {

    /**
     * Called on finger-up after a long enough swipe to the left.
     */
    void leftDirect();

    void rightDirect();
}

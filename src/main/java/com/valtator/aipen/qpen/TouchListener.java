package com.valtator.aipen.qpen;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a horizontal swipe over the board, longer than a quarter of the board's width, into
 * leftDirect (to the left) or rightDirect (to the right).
 */
public class TouchListener implements View.OnTouchListener {

    private final int boardWidth;
    private final GestureListener gestureListener;
    private float downX;

    public TouchListener(CanvasFrame frame, int boardWidth, int boardHeight, int canvasWidth, int canvasHeight,
                         GestureListener gestureListener) {
        this.boardWidth = boardWidth;
        this.gestureListener = gestureListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && gestureListener != null) {
            // Measured from the last ACTION_DOWN, in the touched view's coordinates.
            float dx = event.getX() - downX;
            // On a board 1080 wide, a swipe must pass 270 px; shorter or mostly vertical moves
            // trigger nothing.
            if (dx < -boardWidth / 4f) {
                gestureListener.leftDirect();
            } else if (dx > boardWidth / 4f) {
                gestureListener.rightDirect();
            }
        }
        // Always consumes the event, so that ACTION_UP is delivered here and views below get none
        // of these touches.
        return true;
    }
}

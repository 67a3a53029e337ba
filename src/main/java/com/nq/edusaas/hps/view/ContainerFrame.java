/*
 * A LinearLayout that creates one CanvasDrawView child when it is constructed and holds a Matrix
 * it shares with that child. setMatrix stores the matrix, hands the same object to the child and
 * posts a redraw; onDraw concatenates the matrix onto the layout's canvas after super.onDraw,
 * switching visibility and layer type around that step.
 */
package com.nq.edusaas.hps.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ContainerFrame extends LinearLayout {
    public CanvasDrawView canvasView;

    public ContainerFrame(Context context) {
        super(context);
        addCanvasView();
        setWillNotDraw(false);
    }

    public ContainerFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCanvasView();
        setWillNotDraw(false);
    }

    public ContainerFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addCanvasView();
        setWillNotDraw(false);
    }

    Matrix matrix = new Matrix();
    /**
     * Overrides View.getMatrix to return the matrix stored through setMatrix rather than the
     * view's own transform.
     */
    public Matrix getMatrix(){
        return matrix;
    }

    private void addCanvasView(){
        canvasView = new CanvasDrawView(getContext());
        addView(canvasView);
    }


    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setVisibility(INVISIBLE);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        canvas.concat(matrix);
        setLayerType(View.LAYER_TYPE_NONE, null);
        setVisibility(VISIBLE);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
        // new Handler() binds to the calling thread's Looper, so setMatrix must be called from a
        // thread that has one, such as the main thread.
        Handler mainHandler = new Handler();
        // The child receives the same Matrix object, so later changes to it are seen by both
        // views.
        canvasView.setMatrix(matrix);
        mainHandler.post(this::postInvalidate);
    }




}

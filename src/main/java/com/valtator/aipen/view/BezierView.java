/*
 * Custom view that draws one wave, an upward arc followed by a downward arc built from two
 * quadratic Bézier curves, starting at the left edge on the vertical middle line, with a stroke
 * width callers can change.
 */
package com.valtator.aipen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtator.aipen.R;

public class BezierView extends View {

    private Paint paint;
    /**
     * Total horizontal span of the wave in pixels; each arc takes half, so 240 gives two 120-pixel
     * arcs.
     */
    private int mItemWidth = 240;
    private Path mPath;



    public BezierView(Context context) {
        this(context, null);
    }

    public BezierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.app_click_btn_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reused on every draw, so it is cleared first or old segments would pile up.
        mPath.reset();
        int itemWidth = mItemWidth / 2;
        int height = getHeight() / 2;
        // 从左侧中线开始，先画一段向上的弧，再画一段向下的弧
        mPath.moveTo(0, height);
        // With a view 100 high, height is 50: from (0,50) the control point sits at (60,0) on the
        // top edge and the end at (120,50), bulging the arc upward.
        mPath.rQuadTo(itemWidth / 2, -height, itemWidth, 0);
        // The control offset of +height puts the control point on the bottom edge, so this arc
        // bulges downward and ends at x 240.
        mPath.rQuadTo(itemWidth / 2, height, itemWidth, 0);
        canvas.drawPath(mPath, paint);
    }

    public void setStrokeWidth(int width) {
        paint.setStrokeWidth(width);
        // Redraws the view so the new width shows at once.
        invalidate();
    }
}

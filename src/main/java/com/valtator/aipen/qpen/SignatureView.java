package com.valtator.aipen.qpen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.valtator.aipen.qpen.bean.CommandSize;
import com.valtator.aipen.sdk.bean.NQDot;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing board: pen dots become strokes in the colour and size the pen had when the stroke
 * began, drawn over the page background, scaled from the book's coordinates to the view, on the
 * view and on its surface.
 */
public class SignatureView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * In drawing order, so later strokes paint over earlier ones.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    /** The stroke that the next dot continues; null starts a new one. */
    private Stroke current;
    private int penColor = Color.BLACK;
    private float penSize = CommandSize.getSizeByLevel(1);
    private Bitmap background;
    /**
     * volatile so a change made from another thread is seen by the next onDraw.
     */
    private volatile boolean drawing = true;
    private boolean surfaceReady;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SignatureView(Context context) {
        super(context);
        getHolder().addCallback(this);
        // Lets onDraw run, which draws the page on the view and on the surface.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Each new board replaces the previous one as QPenManager's current board.
        QPenManager.getInstance().setDrawView(this);
    }

    public void setSignatureBitmap(Bitmap bitmap) {
        background = bitmap;
        invalidate();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setPenSize(float size) {
        penSize = size;
    }

    public void setDrawing(boolean drawing) {
        this.drawing = drawing;
    }

    public void removeCallback() {
        getHolder().removeCallback(this);
    }

    /** The next dot begins a new stroke. */
    public void clearLastDot() {
        current = null;
    }

    /** Wipes every stroke off the board. */
    public void clearPaint() {
        strokes.clear();
        current = null;
        invalidate();
    }

    /**
     * Adds a dot by its type: down (0) begins a stroke, move (1) goes on with it, up (2) ends it.
     */
    public void addDot(NQDot dot, boolean refresh) {
        // A down dot always starts a new stroke, even if the last stroke never got its up dot.
        if (dot.type == 0) {
            current = null;
        }
        addDot3(dot, refresh);
    }

    /**
     * Adds a dot to the stroke of the dots before it, until an up (2) dot or clearLastDot ends
     * the stroke; refresh shows it at once.
     */
    public void addDot3(NQDot dot, boolean refresh) {
        if (current == null) {
            // The stroke keeps the colour and size set at this moment.
            current = new Stroke(penColor, penSize);
            strokes.add(current);
        }
        // Stored as shares of the book size so strokes fit any view: x 500 on a book 1000 wide is
        // 0.5, drawn at 360 on a 720 px view. A book_width of 0 gives Infinity or NaN.
        current.points.add((float) dot.x / dot.book_width);
        current.points.add((float) dot.y / dot.book_height);
        // An up dot still adds its point before the stroke is closed.
        if (dot.type == 2) {
            current = null;
        }
        if (refresh) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPage(canvas);
        // Without a ready surface, or with drawing off, only the view is drawn.
        if (drawing && surfaceReady) {
            Canvas surface = getHolder().lockCanvas();
            if (surface != null) {
                try {
                    drawPage(surface);
                } finally {
                    // In finally so the surface is unlocked and posted even if drawPage throws; a
                    // surface left locked blocks later lockCanvas calls.
                    getHolder().unlockCanvasAndPost(surface);
                }
            }
        }
    }

    /** The page as it is now, or null before the view has a size. */
    Bitmap toBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 at view size: 720×1280 takes about 3.7 MB per call.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawPage(new Canvas(bitmap));
        return bitmap;
    }

    private void drawPage(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (background != null) {
            // The background is stretched to the whole view, whatever its aspect ratio.
            canvas.drawBitmap(background, null, new Rect(0, 0, w, h), null);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        for (Stroke stroke : strokes) {
            paint.setColor(stroke.color);
            paint.setStrokeWidth(stroke.size);
            Path path = new Path();
            // Every stroke has at least one point, because addDot3 adds one right after creating
            // the stroke.
            path.moveTo(stroke.points.get(0) * w, stroke.points.get(1) * h);
            // A one-dot stroke still shows, as a round dot.
            path.lineTo(stroke.points.get(0) * w + 0.01f, stroke.points.get(1) * h);
            // points holds x, y pairs, so i steps by 2 and i + 1 is the y of the same dot.
            for (int i = 2; i < stroke.points.size(); i += 2) {
                path.lineTo(stroke.points.get(i) * w, stroke.points.get(i + 1) * h);
            }
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Redraws so that onDraw copies the page onto the new surface.
        surfaceReady = true;
        invalidate();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        invalidate();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // lockCanvas must not be called after this; onDraw checks surfaceReady first.
        surfaceReady = false;
    }

    private static class Stroke {
        final int color;
        final float size;
        /** x, y pairs as shares of the book's width and height. */
        final List<Float> points = new ArrayList<>();

        Stroke(int color, float size) {
            this.color = color;
            this.size = size;
        }
    }
}

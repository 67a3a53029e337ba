/*
 * Renders pen strokes on a SurfaceView: each frame locks the surface canvas, paints either a
 * stretched background bitmap or plain white, then draws completed strokes grouped by uuid
 * together with each uuid's in-progress stroke. A frame is drawn from onDraw, or repeatedly from
 * run every 80 ms while the drawing flag is true; nothing in this class starts that loop, so a
 * caller must call setDrawing(true) and run this Runnable on its own thread. drawFrame
 * synchronizes on the view so the loop and onDraw never hold the canvas at the same time. Nothing
 * in this class adds strokes to the two maps.
 */
package com.nq.edusaas.hps.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import drawing.engine.core.base.pen.PenColorManager;
import drawing.engine.core.base.pen.stroke.model.StrokePath;

import com.blankj.utilcode.util.LogUtils;
import com.nq.edusaas.draw.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CanvasDrawView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private Context context=null;
    int counter =0;
    private Canvas canvas;
    private SurfaceHolder surfaceHolder;
    /**
     * Volatile because run reads it in its loop on a worker thread while setDrawing writes it from
     * another thread; while it is false, drawFrame does nothing, even when called from onDraw.
     */
    private volatile boolean drawing;
    private Paint paint = null;
    private Path path;
    private float strokeWidth = 2.0F;
    Matrix matrix = new Matrix();
    /**
     * The value all shows every uuid's completed strokes; any other value shows only the strokes
     * of the matching uuid.
     */
    private String filterUuid = "all";
    /**
     * Completed strokes per uuid, drawn in insertion order; drawPaths casts each list to
     * ArrayList, so the values stored here must be ArrayLists.
     */
    Map<String, List<StrokePath>> pathsByUuid = new LinkedHashMap<>();
    /**
     * One in-progress stroke per uuid, drawn over that uuid's completed strokes, and only when
     * that uuid also has a key in pathsByUuid.
     */
    Map<String, StrokePath> currentPaths = new LinkedHashMap<>();
    private Bitmap backImage = null;

    public CanvasDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CanvasDrawView(Context context) {
        super(context);
        initialize(context);
    }


    /**
     * 初始化
     */
    private void initialize(Context context) {
        this.context = context;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        setWillNotDraw(false);
        androidx.core.content.ContextCompat.getColor(this.context,R.color.black);

        // Fallback paint for strokes that have no paint of their own, with width 2 and the
        // PenColorManager colour for the key uuid.
        paint = createPaint("uuid");
        path = new Path();
        path.reset();

    }

    /**
     * Overrides View.getMatrix to return the matrix stored through setMatrix instead of the view's
     * own transform; drawFrame does not apply it.
     */
    public Matrix getMatrix(){
        return matrix;
    }

    /**
     * Draws onto the locked surface rather than the canvas passed in; this is called only because
     * initialize sets setWillNotDraw(false).
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame();
    }

    public void run() {
        // 每间隔一个时间，重绘一次
        while(drawing){
            drawFrame();
            try {
                // Gives about 12 frames per second; an interrupt is printed and the loop keeps
                // running for as long as drawing stays true.
                Thread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    private void drawFrame() {
        synchronized (this) {
            if (drawing) {
                try {
                    canvas = surfaceHolder.lockCanvas();
                    // lockCanvas returns null when no surface is available; the frame is then
                    // skipped, and the finally block has nothing to unlock.
                    if (null == canvas)
                        return;
                    // A new filter is created for every frame, turning on anti-aliasing and bitmap
                    // filtering for everything drawn in it.
                    canvas.setDrawFilter( new PaintFlagsDrawFilter(0,  Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG ));
                    if (backImage != null) {
                        // The background is stretched to the view's full width and height, with no
                        // aspect ratio kept.
                        Rect rect = new Rect(0, 0, getWidth(), getHeight());
                        canvas.drawBitmap(backImage, null, rect, null);
                    } else {
                        // SRC mode overwrites every pixel, so strokes from the previous frame do
                        // not remain on the surface.
                        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC);
                    }

                    drawPaths(canvas);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posting from the finally block releases a locked canvas even when drawing
                    // throws.
                    if (null != canvas)
                        surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }


    private void drawPaths(Canvas canvas){
        Iterator<Map.Entry<String, List<StrokePath>>> iterator = pathsByUuid.entrySet().iterator();
        Iterator<Map.Entry<String, StrokePath>> iteratorCurrentPaths = currentPaths.entrySet().iterator();
        String uuid="";

        ArrayList<StrokePath> tmpPaths;
        while(iterator.hasNext()){
            Map.Entry<String, List<StrokePath>> entry = iterator.next();
            uuid=entry.getKey();
            tmpPaths = (ArrayList<StrokePath>) entry.getValue();
            Paint tmpPaint;

            if (tmpPaths.size() > 0 && ("all".equals(filterUuid) || filterUuid.equals(uuid))) {
                for(int i=0;i<tmpPaths.size();i++){
                    StrokePath item = tmpPaths.get(i);
                    // buildPath runs for every stored stroke on every frame, before its path is
                    // checked for null.
                    item.buildPath();
                    if(item.path!=null) {
                        tmpPaint = tmpPaths.get(i).paint;
                        if (tmpPaint != null)
                            canvas.drawPath(tmpPaths.get(i).path, tmpPaint);
                        else
                            canvas.drawPath(tmpPaths.get(i).path, paint);
                    }
                }
            }

            // The in-progress stroke is looked up for every uuid, whatever filterUuid is set to,
            // so the filter hides only completed strokes.
            StrokePath currentPath=currentPaths.get(uuid);
            if (currentPath!=null){
                Path path1=currentPath.path;
                if (path1!=null){
                    Paint currentPaint=currentPath.paint;
                    if (currentPaint!=null)
                        canvas.drawPath(path1, currentPaint);
                    else
                        canvas.drawPath(path1, paint);
                }
            }
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtils.d("surfaceChanged() format=" + format + ", width=" + width + ", height=" + height);
    }
    /**
     * Surface callbacks only log; the draw loop is not tied to the surface lifetime and instead
     * relies on drawFrame skipping a frame when lockCanvas returns null.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.d("surfaceCreated()");
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.d("surfaceDestroyed()");
    }


    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public void setDrawing(boolean drawing){
        this.drawing = drawing;
    }

    public void setBackImage(Bitmap backImage) {
        this.backImage = backImage;
    }

    /**
     * Round joins and caps with anti-aliasing and dithering, at the current strokeWidth, in the
     * colour PenColorManager returns for the given uuid key.
     */
    private Paint createPaint(String uuid){
        Paint paint =new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setColor(PenColorManager.getInstance().getColor(uuid));
        return paint;
    }



}

/*
 * Tests with Robolectric's native graphics. CanvasDrawView must paint nothing until drawing is
 * switched on. After that it must fill its surface white or with a back image, then draw stored
 * and in-progress strokes in their paints. ContainerFrame must hold the canvas view as its first
 * child, share its matrix with it and draw through that matrix.
 */
package com.nq.edusaas.hps.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import drawing.engine.core.base.pen.PenColorManager;
import drawing.engine.core.base.pen.stroke.model.StrokePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** CanvasDrawView paints its strokes on its surface; ContainerFrame shares its matrix with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void canvasViewPaintsStrokesOverWhiteOrTheBackImage() throws Exception {
        // Native graphics mode gives real pixels, so colors read back from this bitmap are what
        // was painted.
        Bitmap surface = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        CanvasDrawView view = new CanvasDrawView(context);
        view.layout(0, 0, 100, 100);
        // Robolectric's surface hands out no canvas; this holder's canvas draws on a bitmap.
        Field holder = CanvasDrawView.class.getDeclaredField("surfaceHolder");
        holder.setAccessible(true);
        holder.set(view, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SurfaceHolder.class},
                (p, m, a) -> m.getName().equals("lockCanvas") ? new Canvas(surface) : null));

        Paint red = new Paint();
        red.setColor(Color.RED);
        red.setStyle(Paint.Style.STROKE);
        red.setStrokeWidth(6);
        List<StrokePath> strokes = new ArrayList<>();
        // A stroke with a null paint must come out in the pen color that PenColorManager gives for
        // the key "uuid".
        strokes.add(new StrokePath(new float[] {10, 50, 50, 50, 90, 50}, null));
        strokes.add(new StrokePath(new float[] {70, 10, 70, 90}, red));
        view.pathsByUuid.put("pen", strokes);
        Paint blue = new Paint(red);
        blue.setColor(Color.BLUE);
        view.currentPaths.put("pen", new StrokePath(new float[] {10, 20, 50, 20}, blue));
        view.currentPaths.get("pen").buildPath();

        // The canvas passed in receives nothing; the view paints on the bitmap returned by
        // lockCanvas.
        view.onDraw(new Canvas());
        assertEquals(0, surface.getPixel(5, 5)); // not drawing yet
        view.setDrawing(true);
        view.onDraw(new Canvas());
        // (5,5) lies off every stroke, so it shows the background; the other probes lie on the
        // stored and in-progress strokes.
        assertEquals(Color.WHITE, surface.getPixel(5, 5));
        assertEquals(PenColorManager.getInstance().getColor("uuid"), surface.getPixel(30, 50));
        assertEquals(Color.RED, surface.getPixel(70, 80));
        assertEquals(Color.BLUE, surface.getPixel(30, 20));

        Bitmap back = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        back.eraseColor(Color.GREEN);
        view.setBackImage(back);
        view.onDraw(new Canvas());
        // The 4×4 back image must cover the view even at (5,95), so it is drawn scaled over the
        // surface.
        assertEquals(Color.GREEN, surface.getPixel(5, 95));
    }

    @Test
    public void containerSharesItsMatrixAndDrawsThroughIt() {
        ContainerFrame frame = new ContainerFrame(context);
        assertSame(frame.canvasView, frame.getChildAt(0));
        Matrix matrix = new Matrix();
        matrix.setScale(2, 3);
        frame.setMatrix(matrix);
        // The frame hands over the same Matrix object, so later changes to it reach both views.
        assertSame(matrix, frame.canvasView.getMatrix());
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        frame.onDraw(canvas);
        // A fresh canvas starts at the identity, so after onDraw its matrix must equal the frame's
        // scale of (2, 3).
        assertEquals(matrix, canvas.getMatrix());
    }
}

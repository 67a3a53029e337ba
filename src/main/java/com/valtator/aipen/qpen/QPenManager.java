package com.valtator.aipen.qpen;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.valtator.aipen.qpen.bean.CommandSize;

import java.lang.ref.WeakReference;

/**
 * Keeps the pen's colour and size and the drawing board that was made last, whose page is the
 * current bitmap.
 */
public class QPenManager {

    private static final QPenManager INSTANCE = new QPenManager();

    private final int paintCacheColor = Color.BLACK;
    /**
     * Fixed defaults: black and the level-1 width, 2 px.
     */
    private final float paintSize = CommandSize.getSizeByLevel(1);
    /**
     * Weak, so the singleton does not keep a discarded board and its context alive; empty until a
     * board is built.
     */
    private WeakReference<SignatureView> drawView = new WeakReference<>(null);

    public static QPenManager getInstance() {
        return INSTANCE;
    }

    public int getPaintCacheColor() {
        return paintCacheColor;
    }

    public float getPaintSize() {
        return paintSize;
    }

    void setDrawView(SignatureView view) {
        drawView = new WeakReference<>(view);
    }

    /** The current board's page, or null with no board laid out. */
    public Bitmap getCurrentBitmap() {
        SignatureView view = drawView.get();
        // Renders a new bitmap on each call, and also returns null while the board has no size
        // yet.
        return view == null ? null : view.toBitmap();
    }
}

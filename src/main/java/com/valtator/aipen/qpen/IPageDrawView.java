package com.valtator.aipen.qpen;

import android.view.SurfaceHolder;

/**
 * Told when the surface of a page's drawing view is created, changed or destroyed.
 */
public interface IPageDrawView {

    /**
     * The same as SurfaceHolder.Callback; width and height are the surface's new size.
     */
    void onChanged(SurfaceHolder holder, int format, int width, int height);

    void onCreated(SurfaceHolder holder);

    void onDestroyed(SurfaceHolder holder);
}

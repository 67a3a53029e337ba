package com.valtator.aipen.qpen;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame that hosts one drawing board filling it.
 */
public class CanvasFrame extends FrameLayout {
    public SignatureView bDrawl;

    public CanvasFrame(Context context) {
        super(context);
        // The board registers itself with QPenManager as it is built, so the newest frame holds
        // the current board.
        bDrawl = new SignatureView(context);
        addView(bDrawl, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

package com.valtator.aipen.common.dialog.listener;

import android.view.View;

/**
 * The answer to a confirm dialog of DialogHelper.
 */
public interface ConfirmListener {

    /**
     * Called only from the cancel button, not on back or outside touch.
     */
    void cancel();

    /** view is the confirm button. */
    void confirm(View view);
}

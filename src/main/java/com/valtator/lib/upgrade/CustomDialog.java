/*
 * Extends ProgressDialog so that once the dialog is created it cannot be cancelled by back press
 * or outside touch, shows the progress_layout content instead of the stock view, and sizes its
 * window to wrap that content.
 */
package com.valtator.lib.upgrade;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

public class CustomDialog extends ProgressDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    private void init(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.progress_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so that this layout and the window size replace what the
        // parent set up during creation.
        init(getContext());
    }

    @Override
    public void show() {
        super.show();
    }
}

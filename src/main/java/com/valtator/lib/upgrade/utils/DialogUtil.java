package com.valtator.lib.upgrade.utils;

import android.app.Dialog;

/**
 * what：the loading dialog of the upgrade library
 */
public class DialogUtil {
    private static Dialog dialog;

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

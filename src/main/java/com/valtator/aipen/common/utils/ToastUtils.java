package com.valtator.aipen.common.utils;

import android.widget.Toast;

import com.valtator.aipen.AiPenApplication;

/**
 * Short toasts in the app's context, so a caller needs no context of its own. Call on the main
 * thread.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        // Uses the application context, so a toast outlives the screen that raised it.
        Toast.makeText(AiPenApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        // An unknown resId throws from getString before any toast is shown.
        showShort(AiPenApplication.getInstance().getString(resId));
    }
}

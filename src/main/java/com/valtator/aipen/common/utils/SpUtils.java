package com.valtator.aipen.common.utils;

import android.content.Context;

import com.nq.edusaas.hps.utils.PrefsHelper;

/**
 * The app's settings, kept in the preferences file of PrefsHelper; an unset key reads 0.
 */
public class SpUtils {

    /**
     * An unset key also reads 0, so 0 is ambiguous.
     */
    public static int getInt(Context context, String key) {
        return PrefsHelper.getInt(context, key, 0);
    }
}

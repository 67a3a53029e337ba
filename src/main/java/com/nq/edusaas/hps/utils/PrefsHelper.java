/*
 * Reads and writes int values in the private SharedPreferences file named app; putInt uses commit,
 * which writes synchronously and blocks the calling thread until the write finishes.
 */
package com.nq.edusaas.hps.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static int getInt(Context context, String key, int defaultVal){
        return context.getSharedPreferences("app",Context.MODE_PRIVATE).getInt(key,defaultVal);
    }
    public static void putInt(Context context,String key,int val){
        SharedPreferences.Editor editor = context.getSharedPreferences("app",Context.MODE_PRIVATE).edit();
        editor.putInt(key,val);
        editor.commit();
    }
}

package com.nq.edusaas.hps.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Integer preferences stored in the private "app" file.
 */
public class PrefsHelper {

    public static int getInt2(Context context, String key, int defaultVal){
        SharedPreferences temp = context.getSharedPreferences("app",0);
        return temp.getInt(key,defaultVal);
    }
    public static void putInt(Context context,String key,int val){
        SharedPreferences temp = context.getSharedPreferences("app",0);
        SharedPreferences.Editor editor = temp.edit();
        editor.putInt(key,val);
        // commit writes synchronously, so the value is on disk when this returns.
        editor.commit();
    }
}

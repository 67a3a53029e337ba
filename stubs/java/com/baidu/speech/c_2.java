package com.baidu.speech;

import android.content.Context;

/**
 * Stand-in for the Baidu speech SDK's event manager factory (the SDK is not to be had).
 */
public class c_2 {

    public static b_2 a(Context context, String name) {
        return new b_2();
    }
}

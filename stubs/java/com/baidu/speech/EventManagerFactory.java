package com.baidu.speech;

import android.content.Context;

/**
 * Stand-in for the Baidu speech SDK's event manager factory (the SDK is not to be had).
 */
public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new EventManager();
    }
}

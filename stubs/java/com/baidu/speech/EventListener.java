package com.baidu.speech;

/**
 * Stand-in for the Baidu speech SDK's event listener (the SDK is not to be had).
 */
public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}

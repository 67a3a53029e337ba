package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK's init listener (the SDK is not to be had): told the
 * result code of creating a recognizer.
 */
public interface InitListener {
    void onInit(int code);
}

package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek speech SDK's recognizer (the SDK and its engine are not to be had):
 * it keeps its parameters, and reports that no engine is available, to the init listener on
 * creation and to the recognizer listener on each start.
 */
public class SpeechRecognizer {

    /** The code this stand-in reports: no recognition engine is available. */
    public static final int NO_ENGINE = 21001;

    private final Map<String, String> params = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            initListener.onInit(NO_ENGINE);
        }
        return recognizer;
    }

    /** Sets a parameter; "params" with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Starts listening: there is no engine, so the listener gets that error. */
    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError(NO_ENGINE));
        return NO_ENGINE;
    }

    /** Stops listening; nothing is running. */
    public void stopListening() {
    }
}

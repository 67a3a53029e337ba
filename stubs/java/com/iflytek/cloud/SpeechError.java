package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek speech SDK's error (the SDK is not to be had): a code and its text.
 */
public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode) {
        super(errorCode == SpeechRecognizer.NO_ENGINE ? "no speech recognition engine is available" : "speech error");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + errorCode + ")" : getMessage();
    }
}

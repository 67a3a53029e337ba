package com.valtator.aipen.sdk.bean;

/**
 * A pen event handed to the SDK's main-thread handler; penMsgType 3 is a connection failure and
 * 4 a disconnection.
 */
public class PenMsg {
    /**
     * A plain int code; the class comment gives 3 and 4.
     */
    public int penMsgType;
}

package com.valtator.aipen.sdk.comm.bean;

/**
 * One message queued for a Bluetooth link: text, chars or raw bytes, as its type says.
 */
public class MessageBean {
    public enum TYPE {STRING, CHAR, BYTE}

    public TYPE mTYPE;
    public String text;
    public char[] data;
    public byte[] bytes;

    /**
     * Sets type BYTE and leaves text and data null.
     */
    public MessageBean(byte[] bytes) {
        mTYPE = TYPE.BYTE;
        this.bytes = bytes;
    }
}

package com.valtator.aipen.bean;

/**
 * One command of the notebook transfer, sent as JSON between the frame markers: code 2 carries the
 * notebook list in data, code 3 announces the zip of notebook_id with its length in bytes, code -1
 * ends the transfer.
 */
public class QpenZipBean<T> {
    private int code;
    private String notebook_id;
    /**
     * The zip's size in bytes, meaningful with code 3. A long holds sizes past the 2 GB an int
     * allows.
     */
    private long length;
    /**
     * For code 2, T is the notebook list.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getNotebook_id() {
        return notebook_id;
    }

    public long getLength() {
        return length;
    }

    public T getData() {
        return data;
    }
}

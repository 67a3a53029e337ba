/*
 * Status values for the USB transfer helpers, where success is 1.
 */
package com.valtator.aipen.sdk.comm.usb;

public class UsbErrorCode {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_ERROR = 0;
}

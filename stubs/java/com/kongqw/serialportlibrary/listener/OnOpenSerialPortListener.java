package com.kongqw.serialportlibrary.listener;

import java.io.File;

/**
 * Stand-in for AndroidSerialPort's OnOpenSerialPortListener (not served here): the result of
 * SerialPortManager.openSerialPort.
 */
public interface OnOpenSerialPortListener {
    void onSuccess(File device);

    void onFail(File device, Status status);

    enum Status {
        NO_READ_WRITE_PERMISSION,
        OPEN_FAIL
    }
}

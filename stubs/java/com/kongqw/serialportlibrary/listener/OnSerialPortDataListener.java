package com.kongqw.serialportlibrary.listener;

/**
 * Stand-in for AndroidSerialPort's OnSerialPortDataListener (not served here): bytes read from and
 * written to the serial port.
 */
public interface OnSerialPortDataListener {
    void onDataReceived(byte[] bytes);

    void onDataSent(byte[] bytes);
}

package com.kongqw.serialportlibrary;

import java.io.File;

/**
 * Stand-in for AndroidSerialPort's Device (com.github.kongqw:AndroidSerialPort, not served here):
 * one serial device file that {@link SerialPortFinder} found.
 */
public class Device {
    private final File file;

    public Device(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}

package com.kongqw.serialportlibrary;

import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener;
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/**
 * Stand-in for AndroidSerialPort's SerialPortManager (com.github.kongqw:AndroidSerialPort, not
 * served here): opens a serial device file for reading and writing, reads it on its own thread
 * and hands each chunk to the data listener, and writes what sendBytes is given. The line
 * settings (the baud rate) stay as the device has them: setting them needs termios, which plain
 * Java does not reach. At the end of a plain file the reader waits for more, as on a quiet line.
 */
public class SerialPortManager {
    private OnOpenSerialPortListener mOpenListener;
    private OnSerialPortDataListener mDataListener;
    private FileChannel mInput;
    private FileOutputStream mOutput;
    private Thread mReadThread;

    public void setOnOpenSerialPortListener(OnOpenSerialPortListener listener) {
        mOpenListener = listener;
    }

    public void setOnSerialPortDataListener(OnSerialPortDataListener listener) {
        mDataListener = listener;
    }

    public synchronized boolean openSerialPort(File device, int baudRate) {
        // Fails at once; the library first tries to make the file readable and writable through
        // su.
        if (!device.canRead() || !device.canWrite()) {
            if (mOpenListener != null) {
                mOpenListener.onFail(device, OnOpenSerialPortListener.Status.NO_READ_WRITE_PERMISSION);
            }
            return false;
        }
        closeSerialPort();
        try {
            mInput = FileChannel.open(device.toPath(), StandardOpenOption.READ);
            mOutput = new FileOutputStream(device, true);
        } catch (IOException e) {
            closeSerialPort();
            if (mOpenListener != null) {
                mOpenListener.onFail(device, OnOpenSerialPortListener.Status.OPEN_FAIL);
            }
            return false;
        }
        if (mOpenListener != null) {
            mOpenListener.onSuccess(device);
        }
        final FileChannel input = mInput;
        mReadThread = new Thread(() -> read(input), "SerialPortRead");
        mReadThread.start();
        return true;
    }

    private void read(FileChannel input) {
        ByteBuffer buffer = ByteBuffer.allocate(1024);
        try {
            while (input.isOpen()) {
                buffer.clear();
                int n = input.read(buffer);
                if (n > 0) {
                    if (mDataListener != null) {
                        mDataListener.onDataReceived(Arrays.copyOf(buffer.array(), n));
                    }
                } else {
                    Thread.sleep(20);
                }
            }
        } catch (IOException | InterruptedException e) {
            // the port was closed
        }
    }

    public synchronized void closeSerialPort() {
        try {
            if (mInput != null) {
                mInput.close();
            }
            if (mOutput != null) {
                mOutput.close();
            }
        } catch (IOException e) {
            // already closed
        }
        if (mReadThread != null) {
            mReadThread.interrupt();
        }
        mInput = null;
        mOutput = null;
        mReadThread = null;
    }

    public synchronized boolean sendBytes(byte[] bytes) {
        if (mOutput == null || bytes == null) {
            return false;
        }
        try {
            mOutput.write(bytes);
            mOutput.flush();
        } catch (IOException e) {
            return false;
        }
        if (mDataListener != null) {
            mDataListener.onDataSent(bytes);
        }
        return true;
    }
}

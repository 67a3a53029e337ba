package com.valtator.aipen.sdk.comm.serial;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reader/writer loop of a serial port, run on an executor: hands each read chunk to the listener
 * and writes what writeAsync queued, until stop or an error.
 */
public class MySerialInputOutputManager implements Runnable {

    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private final UsbSerialPort mPort;
    private final Listener mListener;
    private final ByteArrayOutputStream mWriteBuffer = new ByteArrayOutputStream();
    /**
     * One read gives at most 4096 bytes; each chunk is copied before it reaches the listener, so
     * this buffer is reused.
     */
    private final byte[] mReadBuffer = new byte[4096];
    private int mReadTimeout;
    private int mWriteTimeout;
    /**
     * volatile so a stop() from another thread ends the loop on its next pass.
     */
    private volatile boolean mRunning;

    public MySerialInputOutputManager(UsbSerialPort port, Listener listener) {
        mPort = port;
        mListener = listener;
    }

    public void setReadTimeout(int timeout) {
        mReadTimeout = timeout;
    }

    public void setWriteTimeout(int timeout) {
        mWriteTimeout = timeout;
    }

    public void writeAsync(byte[] data) {
        synchronized (mWriteBuffer) {
            mWriteBuffer.write(data, 0, data.length);
        }
    }

    public void stop() {
        mRunning = false;
    }

    @Override
    public void run() {
        mRunning = true;
        try {
            while (mRunning) {
                // Waits up to mReadTimeout; writes queued meanwhile go out only after the read
                // returns.
                int len = mPort.read(mReadBuffer, mReadTimeout);
                if (len > 0 && mListener != null) {
                    mListener.onNewData(Arrays.copyOf(mReadBuffer, len));
                }
                byte[] out;
                synchronized (mWriteBuffer) {
                    // Takes the whole buffer under the lock, so writeAsync never waits on the port
                    // write.
                    out = mWriteBuffer.toByteArray();
                    mWriteBuffer.reset();
                }
                if (out.length > 0) {
                    mPort.write(out, mWriteTimeout);
                }
            }
        } catch (IOException e) {
            // A port closed after stop() is no error of the run.
            if (mListener != null && mRunning) {
                mListener.onRunError(e);
            }
        } finally {
            mRunning = false;
        }
    }
}

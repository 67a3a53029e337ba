package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in driver for a USB-serial adapter (part of the usb-serial-for-android stand-in): one
 * port on the first interface that has a bulk IN and a bulk OUT endpoint; the line is set with
 * the CDC SET_LINE_CODING request and data moves by bulk transfers.
 */
public class BulkSerialDriver implements UsbSerialDriver {
    private final UsbDevice mDevice;
    private final UsbSerialPort mPort = new Port();

    public BulkSerialDriver(UsbDevice device) {
        mDevice = device;
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(mPort);
    }

    private class Port implements UsbSerialPort {
        private UsbDeviceConnection mConnection;
        private UsbInterface mInterface;
        private UsbEndpoint mIn;
        private UsbEndpoint mOut;

        @Override
        public int getPortNumber() {
            return 0;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            for (int i = 0; i < mDevice.getInterfaceCount() && mIn == null; i++) {
                UsbInterface intf = mDevice.getInterface(i);
                UsbEndpoint in = null;
                UsbEndpoint out = null;
                for (int e = 0; e < intf.getEndpointCount(); e++) {
                    UsbEndpoint ep = intf.getEndpoint(e);
                    if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                            in = ep;
                        } else {
                            out = ep;
                        }
                    }
                }
                if (in != null && out != null && connection.claimInterface(intf, true)) {
                    mInterface = intf;
                    mIn = in;
                    mOut = out;
                }
            }
            if (mIn == null) {
                throw new IOException("no bulk interface on " + mDevice.getDeviceName());
            }
            mConnection = connection;
        }

        @Override
        public void close() throws IOException {
            if (mConnection == null) {
                throw new IOException("port not open");
            }
            mConnection.releaseInterface(mInterface);
            mConnection.close();
            mConnection = null;
            mIn = mOut = null;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            checkOpen();
            byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16),
                    (byte) (baudRate >> 24), (byte) (stopBits == 1 ? 0 : 2), (byte) parity, (byte) dataBits};
            if (mConnection.controlTransfer(0x21, 0x20, 0, mInterface.getId(), coding, coding.length, 1000) < 0) {
                throw new IOException("SET_LINE_CODING failed");
            }
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            checkOpen();
            return Math.max(0, mConnection.bulkTransfer(mIn, dest, dest.length, timeout));
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            checkOpen();
            if (mConnection.bulkTransfer(mOut, src, src.length, timeout) < 0) {
                throw new IOException("write failed");
            }
        }

        private void checkOpen() throws IOException {
            if (mConnection == null) {
                throw new IOException("port not open");
            }
        }
    }
}

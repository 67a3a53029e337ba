/*
 * Drives a pen over a serial port as a lazily created singleton. init creates the port manager and
 * registers two callbacks: one maps port open success or failure to connected or closed states for
 * the connect listener, the other logs traffic in hex and passes received bytes to the receive
 * listener. startScanDevice caches the serial ports it finds and reports each one to the scan
 * listener as a device named by its file path. connect looks that name up in the cache and opens
 * the matching port at the current baud rate. init must come before connect or send, and a scan
 * must come before connect.
 */
package com.valtator.aipen.sdk.comm.serial;

import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.bean.device.NQSerialDevice;
import com.valtator.aipen.sdk.comm.ConnectState;
import com.valtator.aipen.sdk.comm.DeviceConnectListener;
import com.valtator.aipen.sdk.comm.IPenComm;
import com.valtator.aipen.sdk.comm.ReceiveDataListener;
import com.valtator.aipen.sdk.comm.ScanListener;
import com.valtator.aipen.sdk.comm.utils.BytesConvert;
import com.valtator.aipen.sdk.comm.utils.LogUtils;
import com.kongqw.serialportlibrary.Device;
import com.kongqw.serialportlibrary.SerialPortFinder;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener;
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener;

import java.io.File;
import java.util.ArrayList;

public class PenCommSerial_bak implements IPenComm {
    public static final String TAG = "PenCommUsb";

    /**
     * volatile keeps double-checked locking from handing another thread a partly built instance.
     */
    public static volatile PenCommSerial_bak instance;

    public ScanListener mScanListener;

    public NQSerialDevice mNqSerialDevice;
    public DeviceConnectListener mConnectListener;
    public ReceiveDataListener mReceiveDataListener;
    public SerialPortManager mSerialPortManager;
    public ArrayList<Device> devices;

    public int baudRate = 115200;//波特率(默认115200)
    public SerialPortFinder serialPortFinder = new SerialPortFinder();//获取所有支持的串口设备

    public static PenCommSerial_bak getInstance() {

        if (instance == null) {
            synchronized (PenCommSerial_bak.class) {
                // Checked again under the lock so two threads that both passed the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new PenCommSerial_bak();
                }
            }
        }
        return instance;
    }


    /**
     * 打开串口
     *
     * @param device 串口设备
     */
    private void openSerialPort(Device device) {
        // Needs init to have created mSerialPortManager, and uses whatever baudRate is set at this
        // moment.
        mSerialPortManager.openSerialPort(device.getFile(), baudRate);
    }

    /**
     * 关闭串口
     */
    private void closeSerialPort() {
        // Lets disconnect or unInit run before init without failing.
        if (mSerialPortManager == null) {
            return;
        }
        mSerialPortManager.closeSerialPort();
    }

    /**
     * 发送字节数组
     *
     * @param bytes 字节数组
     * @return 是否发送成功
     */
    public boolean sendData(byte[] bytes) {
        if (mSerialPortManager == null) {
            return false;
        }
        // Before init this returns false; otherwise it returns the manager's send result.
        return mSerialPortManager.sendBytes(bytes);
    }

    public int getBaudRate() {
        return baudRate;
    }

    /**
     * Only later opens use the new rate; a port that is already open keeps its rate.
     */
    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public OnOpenSerialPortListener onOpenSerialPortListener = new OnOpenSerialPortListener() {
        @Override
        public void onSuccess(File device) {
            if (mConnectListener != null) {
                mConnectListener.connectState(ConnectState.CONN_STATE_CONNECTED);
            }
        }

        @Override
        public void onFail(File device, Status status) {
            // Every open failure is reported only as closed, and status is not passed on.
            if (mConnectListener != null) {
                mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
            }
        }
    };

    public OnSerialPortDataListener onSerialPortDataListener = new OnSerialPortDataListener() {
        @Override
        public void onDataReceived(byte[] bytes) {
            LogUtils.d("串口接收：" + BytesConvert.bytesToHex(bytes));

            if (mReceiveDataListener != null) {
                mReceiveDataListener.receiveData(bytes);
            }
        }

        @Override
        public void onDataSent(byte[] bytes) {
            LogUtils.d("串口发送：" + BytesConvert.bytesToHex(bytes));
        }
    };


    public void setScanListener(ScanListener listener) {
        mScanListener = listener;
    }

    public void init(DeviceConnectListener connectListener, ReceiveDataListener receiveDataListener) {
        // A repeat init reuses the existing manager but replaces both listeners.
        if (mSerialPortManager == null) {
            mSerialPortManager = new SerialPortManager();
        }

        mConnectListener = connectListener;
        mReceiveDataListener = receiveDataListener;

        //监听串口状态
        mSerialPortManager.setOnOpenSerialPortListener(onOpenSerialPortListener);

        //监听接收的串口数据
        mSerialPortManager.setOnSerialPortDataListener(onSerialPortDataListener);
    }

    @Override
    public int startScanDevice() {
        devices = serialPortFinder.getDevices();

        // An empty or null port list reports nothing, and the method still returns 0.
        if (devices != null && devices.size() > 0) {
            for (Device device : devices) {
                // With no scan listener nothing is reported, but the ports are still cached for
                // connect.
                if (mScanListener != null) {
                    NQSerialDevice nqSerialDevice = new NQSerialDevice();
                    // The port path becomes the device name, which connect later compares against.
                    nqSerialDevice.init(device.getFile().getPath(), null);
                    mScanListener.onScanResult(nqSerialDevice);
                }
            }
        }
        return 0;
    }

    @Override
    public void stopScan() {

    }

    @Override
    public void connect(NQDeviceBase device) {
        // The device must be an NQSerialDevice, and devices must hold an earlier scan's result.
        mNqSerialDevice = (NQSerialDevice) device;
        for (Device d : devices) {
            // For example, a device named by the path /dev/ttyS1 opens the cached port with that
            // path; if no path matches, nothing opens and no state callback fires.
            if (d.getFile().getPath().equals(mNqSerialDevice.getName())) {
                openSerialPort(d);
            }
        }
    }

    @Override
    public void disconnect() {
        closeSerialPort();
    }

    @Override
    public void sendCommand(byte[] cmd) {
        sendData(cmd);
    }

    @Override
    public NQDeviceBase getConnectedDevice() {
        return mNqSerialDevice;
    }

    @Override
    public void unInit() {
        // Only closes the port, so the manager and its listeners remain for a later connect.
        closeSerialPort();
    }
}

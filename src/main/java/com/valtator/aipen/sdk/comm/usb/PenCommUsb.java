/*
 * Drives one USB HID pen on Android and hands each report it sends to a ReceiveDataListener. Calls
 * must go in order: init gets the UsbManager, registers the receivers and creates the executor;
 * scanDevices records the matching device in mDevice; connect then opens it. If permission is
 * missing, connect only asks for it, and mUsbPermissionReceiver finishes the job by calling
 * usbDeviceInit. usbDeviceInit claims the HID interface, records its interrupt endpoints and
 * starts the reader on the single executor thread. The reader, sendCommand, disconnect and the
 * detach receiver all share mUsbDeviceConnection, the endpoint fields and the volatile
 * isRunReceive flag.
 */
package com.valtator.aipen.sdk.comm.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Build;
import android.os.SystemClock;

import com.valtator.aipen.sdk.ErrorCode;
import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.bean.device.NQUsbDevice;
import com.valtator.aipen.sdk.comm.ConnectState;
import com.valtator.aipen.sdk.comm.DeviceConnectListener;
import com.valtator.aipen.sdk.comm.IPenComm;
import com.valtator.aipen.sdk.comm.ReceiveDataListener;
import com.valtator.aipen.sdk.comm.ScanListener;
import com.valtator.aipen.sdk.comm.utils.LogUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PenCommUsb implements IPenComm {
    // 自定义权限
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    public static final String TAG = "PenCommUsb";
    public UsbManager mUsbManager;
    public NQUsbDevice mNQUsbDevice;
    public UsbDevice mDevice;
    public UsbInterface mUsbInterface;
    public UsbEndpoint mUsbEndpointIn;
    public UsbEndpoint mUsbEpOut;
    public UsbDeviceConnection mUsbDeviceConnection;
    public Context mContext;
    public DeviceConnectListener mConnectListener;
    public ReceiveDataListener mReceiveDataListener;
    public ScanListener mScanListener;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile PenCommUsb instance;
    public boolean mForceClaim = true;
    public ExecutorService mThreadPool;
    public volatile byte[] receiveBytes;
    public volatile boolean isRunReceive;
    /**
     * The char ids widen to int when scanDevices compares them with getVendorId and getProductId,
     * so they compare as unsigned 16-bit values.
     */
    public final char mVid = 0x04d6;
    public final char mPid = 0xe103;
    public volatile byte[] originBytes;
    /**
     * Each report is copied into a new 64-byte array and handed to the listener, so a listener
     * keeps its own copy while the next report is read.
     */
    public volatile byte[] workBytes;
    public byte[] sendBytes;

    /**
     * These three maps are keyed by UsbDevice.getDeviceName(), as filled in usbDeviceInit and read
     * by bulk(String, ArrayList).
     */
    public Map<String, UsbEndpoint> mUsbEndpointOutMap = new HashMap<>();
    public Map<String, UsbEndpoint> mUsbEndpointInMap = new HashMap<>();
    public Map<String, UsbDeviceConnection> mUsbDeviceConnectionMap = new HashMap<>();
    public final int PACKAGE_MAX_LENGTH = 64;
    /**
     * scanDevices sets this to -1 on entry and to an ErrorCode on an early return. It resets it to
     * 0 on reaching the end, so a vid/pid mismatch code does not outlast the scan.
     */
    public int mErrorCode = 0;

    public static PenCommUsb getInstance() {
        // double check
        if (instance == null) {
            synchronized (PenCommUsb.class) {
                if (instance == null) {
                    instance = new PenCommUsb();
                }
            }
        }
        return instance;
    }

    public PenCommUsb() {
    }

    /**
     * Sends to the endpoint and connection stored under deviceName, as keyed in usbDeviceInit.
     * Empty or null data counts as success without any transfer.
     */
    private int bulk(String deviceName, ArrayList<Byte> data) {
        if (data == null || data.isEmpty()) {
            return UsbErrorCode.CODE_SUCCESS;
        }
        UsbEndpoint endpoint = mUsbEndpointOutMap.get(deviceName);
        UsbDeviceConnection connection = mUsbDeviceConnectionMap.get(deviceName);
        if (endpoint == null || connection == null) {
            return UsbErrorCode.CODE_ERROR;
        }
        // bulkTransfer needs a primitive array, so each Byte is unboxed here; a null element would
        // throw NullPointerException.
        byte[] dataBytes = new byte[data.size()];
        for (int i = 0; i < data.size(); i++) {
            dataBytes[i] = data.get(i);
        }
        int transferred = connection.bulkTransfer
                (endpoint, dataBytes, dataBytes.length, -5);
        // Only a negative count is treated as failure, so a partial transfer still returns
        // CODE_SUCCESS.
        if (transferred < 0) {
            return UsbErrorCode.CODE_ERROR;
        }

        return UsbErrorCode.CODE_SUCCESS;
    }

    private void release() {
        // Closes every connection usbDeviceInit stored, including ones from earlier devices;
        // unInit empties the maps afterwards.
        for (Map.Entry<String, UsbDeviceConnection> entry : mUsbDeviceConnectionMap.entrySet()) {
            entry.getValue().close();
        }
    }

    /**
     * Runs on the single executor thread. It waits one second before reading, then stays in
     * readData until isRunReceive turns false.
     */
    private class ReceiverRunnable implements Runnable {

        @Override
        public void run() {
            LogUtils.i("start receive thread");
            SystemClock.sleep(1000);
            readData();
        }
    }

    @Override
    public int startScanDevice() {
        return scanDevices();
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // mDevice stays the scanned pen; other devices plugged in or out do not replace it.
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            String action = intent.getAction();
            LogUtils.d("BroadcastReceiver action=" + action);
            // An attach only notifies the listener; it does not scan or connect.
            if (action.equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
                if (mConnectListener != null) {
                    mConnectListener.onUsbDeviceAttached(device);
                }
            } else if (action.equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) {
                if (mConnectListener != null) {
                    mConnectListener.onUsbDeviceDetached(device);
                }
                // Only the pen's own removal ends its connection.
                if (device == null || !device.equals(mDevice)) {
                    return;
                }
                // The interface is released before the connection is closed; the field itself
                // stays non-null.
                if (mUsbInterface != null && mUsbDeviceConnection != null) {
                    mUsbDeviceConnection.releaseInterface(mUsbInterface);
                    mUsbDeviceConnection.close();
                }

                // Clearing the flag ends readData's loop once its pending wait returns.
                isRunReceive = false;
                if (mConnectListener != null) {
                    mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
                }
            }
        }
    };

    public BroadcastReceiver mUsbPermissionReceiver = new BroadcastReceiver() {

        // Receives the answer to the request made in checkDevicePermission; on a grant it runs
        // usbDeviceInit with the device from the intent, completing a connect that returned early.
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(
                        UsbManager.EXTRA_DEVICE);
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    LogUtils.d("获得了usb使用权限，去初始化设备");
                    usbDeviceInit(device);
                } else {
                    LogUtils.e("device get permission granted is false");
                }
            }
        }
    };

    public void readData() {
        // Requires usbDeviceInit to have set mUsbEndpointIn, since it is dereferenced without a
        // check.
        int maxPackageSize = mUsbEndpointIn.getMaxPacketSize();
        ByteBuffer buffer = ByteBuffer.allocate(maxPackageSize);
        UsbRequest usbRequest = new UsbRequest();
        // If binding the request to the endpoint fails, the loop is skipped and the request is
        // only closed.
        boolean initialize = usbRequest.initialize(mUsbDeviceConnection, mUsbEndpointIn);
        if (initialize) {
            while (isRunReceive) {
                // A host that fills the buffer from its position needs it rewound for each report.
                buffer.clear();
                boolean queue = usbRequest.queue(buffer, maxPackageSize);

                if (mUsbDeviceConnection != null) {
                    // requestWait returns whichever queued request finished; only one is ever
                    // queued here, and a report is used only if that queue call succeeded.
                    if (mUsbDeviceConnection.requestWait() == usbRequest && queue) {
                        // copyOfRange always yields 64 bytes. With a 16-byte max packet size,
                        // bytes 16 to 63 are zero; with a larger packet, anything past byte 63 is
                        // dropped.
                        workBytes = Arrays.copyOfRange(buffer.array(), 0, PACKAGE_MAX_LENGTH);
                        if (mReceiveDataListener != null) {
                            mReceiveDataListener.receiveData(workBytes);
                        }
                    }
                }
            }
        }
        usbRequest.close();
    }

    /**
     * Sends on the OUT endpoint found by the most recent usbDeviceInit; this is the path behind
     * sendCommand.
     */
    private int bulk(byte[] bytes) {
        if (mUsbDeviceConnection == null || bytes == null || mUsbEpOut == null) {
            return UsbErrorCode.CODE_ERROR;
        }

        int ret = mUsbDeviceConnection.bulkTransfer(mUsbEpOut, bytes, bytes.length, -5);
        if (ret < 0) {
            return UsbErrorCode.CODE_ERROR;
        }

        return UsbErrorCode.CODE_SUCCESS;
    }

    /**
     * Reads one report synchronously into receiveBytes, which usbDeviceInit sizes to the IN
     * endpoint's max packet size.
     */
    private int bulkReceive(UsbDeviceConnection usbDeviceConnection, UsbEndpoint endpointIn) {
        int receiveBytesSize;

        if (endpointIn == null) {
            LogUtils.e("endpointIn is null");
            return UsbErrorCode.CODE_ERROR;
        }

        if (usbDeviceConnection == null) {
            LogUtils.e("bulkReceive connection is null");
            return UsbErrorCode.CODE_ERROR;
        }

        if (receiveBytes != null) {
            receiveBytesSize = usbDeviceConnection.bulkTransfer(endpointIn, receiveBytes,
                    receiveBytes.length, -5);
            // A count of zero or less, or more than the buffer, counts as a failed read.
            if (receiveBytesSize <= 0 || receiveBytesSize > receiveBytes.length) {
                // On that failure, a workBytes whose first byte is set is swapped for a fresh copy
                // of originBytes, and the error code is returned either way.
                if (workBytes[0] != 0) {
                    workBytes = Arrays.copyOfRange(originBytes, 0, PACKAGE_MAX_LENGTH);
                }

                return UsbErrorCode.CODE_ERROR;
            }

            workBytes = Arrays.copyOfRange(receiveBytes, 0, PACKAGE_MAX_LENGTH);
            if (mReceiveDataListener != null) {
                mReceiveDataListener.receiveData(workBytes);
            }
            return UsbErrorCode.CODE_SUCCESS;
        }

        return UsbErrorCode.CODE_ERROR;
    }

    /**
     * Returns the first interface, in index order, whose class is HID, or null when the device has
     * none.
     */
    private UsbInterface findInterface(UsbDevice device) {
        int interfaceCount = device.getInterfaceCount();
        LogUtils.d("interfaceCount=" + interfaceCount);
        for (int i = 0; i < interfaceCount; i++) {
            UsbInterface usbInterface = device.getInterface(i);
            LogUtils.d("device name=" + device.getDeviceName() + ", usbInterfaceClass="
                    + usbInterface.getInterfaceClass());
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_HID) {
                LogUtils.d("device name=" + device.getDeviceName() + " InterfaceClass is HID");
                return usbInterface;
            }
        }
        return null;
    }


    /**
     * The pen is opened from mDevice, which was set by scan, not from
     * base. If permission is missing, this only starts the permission request.
     */
    @Override
    public void connect(NQDeviceBase base) {
        try {
            // A base that is not an NQUsbDevice throws here and is only logged, so no connection
            // is attempted.
            mNQUsbDevice = (NQUsbDevice) base;
            if (checkDevicePermission(mDevice)) {
                usbDeviceInit(mDevice);
            }
        } catch (ClassCastException e) {
            LogUtils.e(" exception:" + e.getMessage());
        }
    }

    /**
     * Reached from connect with permission already held, or from the permission receiver after a
     * grant. It reports CONNECTING first and ends in either an exception callback or the reader
     * thread starting.
     */
    private void usbDeviceInit(UsbDevice device) {

        if (mConnectListener != null) {
            mConnectListener.connectState(ConnectState.CONN_STATE_CONNECTING);
        }
        mUsbInterface = findInterface(device);
        if (mUsbInterface == null) {
            if (mConnectListener != null) {
                mConnectListener.receiveException(ErrorCode.ERR_USB_INTERFACE_IS_NULL, "usb interface is null");
            }

            return;
        }

        // Only the maps are emptied; mUsbEpOut and mUsbEndpointIn keep their values until the
        // endpoint loop below overwrites them.
        mUsbEndpointOutMap.clear();
        mUsbEndpointInMap.clear();

        // 准备打开usb设备
        LogUtils.d("准备打开USB设备");
        mUsbDeviceConnection = mUsbManager.openDevice(device);
        if (mUsbDeviceConnection == null) {
            LogUtils.e("打开失败");
            if (mConnectListener != null) {
                mConnectListener.receiveException(ErrorCode.ERR_CONN_USB_OPEN, "usb device open failure");
            }

            return;
        }

        LogUtils.d("成功打开");
        // The connection is stored before the claim, so release can close it even when the claim
        // fails.
        mUsbDeviceConnectionMap.put(device.getDeviceName(), mUsbDeviceConnection);
        // With mForceClaim true, Android detaches any kernel driver bound to the interface so this
        // app can claim it.
        if (mUsbDeviceConnection.claimInterface(mUsbInterface, mForceClaim)) {
            if (mConnectListener != null) {
                // CONNECTED is reported right after the claim, before any endpoint is found. A
                // device with no interrupt IN endpoint therefore reports connected, but no reader
                // starts.
                mConnectListener.connectState(ConnectState.CONN_STATE_CONNECTED);
            }
            LogUtils.d("成功连接了设备");
            for (int j = 0; j < mUsbInterface.getEndpointCount(); j++) {
                UsbEndpoint point = mUsbInterface.getEndpoint(j);
                LogUtils.d("device name=" + device.getDeviceName() + ", type=" +
                        point.getType() + ", direction=" + point.getDirection());

                // Only interrupt endpoints are used. If several share a direction, the last one in
                // index order wins.
                if (point.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                    if (point.getDirection() == UsbConstants.USB_DIR_OUT) {
                        mUsbEpOut = point;
                        mUsbEndpointOutMap.put(device.getDeviceName(), point);
                    }

                    if (point.getDirection() == UsbConstants.USB_DIR_IN) {
                        mUsbEndpointIn = point;
                        mUsbEndpointInMap.put(device.getDeviceName(), point);
                    }
                }
            }

            if (mUsbEndpointIn != null) {
                LogUtils.d("device init finished mUsbEndpointIn="  + mUsbEndpointIn);
                int length = mUsbEndpointIn.getMaxPacketSize();
                // The buffer is allocated only once, so it keeps the packet size of the first
                // device initialized.
                if (receiveBytes == null) {
                    receiveBytes = new byte[length];
                }
                // Has no effect when a reader is already running.
                startThreadToReceiveData();
            }
        } else {
            mUsbDeviceConnection.close();
            if (mConnectListener != null) {
                mConnectListener.receiveException(ErrorCode.ERR_CONN_USB_GET,
                        "usb device connect failure");
            }
        }
    }

    public int scanDevices() {
        mErrorCode = -1;
        if (mUsbManager == null) {
            LogUtils.d("mUsbManager is null");
            mErrorCode = ErrorCode.ERR_USB_MANAGER_IS_NULL;
            return ErrorCode.ERR_USB_MANAGER_IS_NULL;
        }

        // The scan is synchronous over the devices attached now, so onScanStart and onScanStop
        // both fire within this call.
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        if (deviceList == null || deviceList.isEmpty()) {
            LogUtils.d("device is empty");
            mErrorCode = ErrorCode.ERR_DEVICE_LIST_IS_NULL;
            return ErrorCode.ERR_DEVICE_LIST_IS_NULL;
        }

        if (mScanListener != null) {
            mScanListener.onScanStart();
        }
        Iterator<UsbDevice> iter = deviceList.values().iterator();
        StringBuilder result = new StringBuilder();
        while (iter.hasNext()) {
            UsbDevice device = iter.next();
            // Serial number and version are read only on Android M and later; older releases log
            // the shorter line.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                result.append("3-UsbDevice Name=" + device.getDeviceName() + ", "
                        + "DeviceID=" + device.getDeviceId() + ", "
                        + "SerialNumber=" + device.getSerialNumber() + ", "
                        + "Version=" + device.getVersion() + ", "
                        + "VendorId=" + device.getVendorId() + ", "
                        + "ProductId=" + device.getProductId());

            }else{
                result.append("3-UsbDevice Name=" + device.getDeviceName() + ", "
                        + "DeviceID=" + device.getDeviceId() + ", "
                        + "VendorId=" + device.getVendorId() + ", "
                        + "ProductId=" + device.getProductId());
            }

            LogUtils.i("Scan Device:" + result.toString());
            // Every matching device overwrites mDevice, so with two matching pens the later one in
            // iteration order is connected.
            if (device.getProductId() == mPid && device.getVendorId() == mVid) {
                mDevice = device;
                if (mScanListener != null) {
                    NQUsbDevice usbDevice = new NQUsbDevice();
                    usbDevice.setDevice(device);
                    mScanListener.onScanResult(usbDevice);
                }
            } else {
                // Every other attached device, such as a keyboard, triggers a separate vid/pid
                // exception callback.
                if (mScanListener != null) {
                    mErrorCode = ErrorCode.ERR_USB_VID_PID_IS_ERROR;
                    mScanListener.onReceiveException(ErrorCode.ERR_USB_VID_PID_IS_ERROR, "vid or pid error");
                }
            }
        }

        if (mScanListener != null) {
            mScanListener.onScanStop();
        }

        mErrorCode = 0;
        return 0;
    }

    public boolean checkDevicePermission(UsbDevice usbDevice) {
        LogUtils.d("check device permission");
        if (mUsbManager == null) {
            LogUtils.e("mUsbManager is null");
            return false;
        }

        if (usbDevice == null) {
            LogUtils.e("usbDevice is null");
            return false;
        }

        // Returns true only when permission is already held. Otherwise it starts the asynchronous
        // request and returns false, and the answer arrives at mUsbPermissionReceiver.
        if (!mUsbManager.hasPermission(usbDevice)) {
            LogUtils.d("usb设备未授权，弹出对话框请求授权");
            // The system fills the device and the answer into the intent, so it must be mutable,
            // and from Android 14 a mutable one must name this package.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(
                    mContext, 0, new Intent(ACTION_USB_PERMISSION).setPackage(mContext.getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
            mUsbManager.requestPermission(usbDevice, permissionIntent);
            return false;
        } else {
            LogUtils.d("已获取USB设备授权");
            return true;
        }
    }

    /**
     * This must run before scanning or connecting. It sets the UsbManager, the listeners, the
     * attach, detach and permission receivers, the single reader thread and the 64-byte buffers.
     * It returns false when the phone lacks USB host support.
     */
    public boolean init(Context context, DeviceConnectListener deviceConnectListener,
                        ReceiveDataListener receiveDataListener) {
        mContext = context;
        if(!supportUsbHost(mContext)){
            LogUtils.e("this device isn't support usb host");
            return false;
        }
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (mUsbManager == null) {
            return false;
        }

        mConnectListener = deviceConnectListener;
        mReceiveDataListener = receiveDataListener;

        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        mContext.registerReceiver(receiver, filter);
        // The permission answer is a broadcast of this app only; from Android 14 a receiver of
        // non-system broadcasts must say so.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mUsbPermissionReceiver, new IntentFilter(ACTION_USB_PERMISSION),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mUsbPermissionReceiver, new IntentFilter(ACTION_USB_PERMISSION));
        }
        // A single-thread executor runs readers one at a time; a newly submitted reader waits
        // until the previous one returns.
        mThreadPool = Executors.newSingleThreadExecutor();

        // Both 64-byte arrays start zero-filled; originBytes is not written again in this class.
        workBytes = new byte[PACKAGE_MAX_LENGTH];
        originBytes = new byte[PACKAGE_MAX_LENGTH];
        LogUtils.d("init UsbCommManager");
        return true;
    }

    public boolean supportUsbHost(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }

    public void setConnectListener(DeviceConnectListener connectListener) {
        mConnectListener = connectListener;
    }

    @Override
    public void disconnect() {
        // The flag is cleared first so the reader loop stops. The connection is closed, but the
        // field and the claimed interface are left as they are.
        isRunReceive = false;
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.close();
            // Listeners hear of a detach and CLOSED only when a connection object exists.
            if (mConnectListener != null) {
                mConnectListener.onUsbDeviceDetached(mDevice);
                mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
            }
        }
    }

    @Override
    public NQDeviceBase getConnectedDevice() {
        // connect sets this before any permission check or open succeeds, so it can be non-null
        // with no open connection; unInit sets it back to null.
        return mNQUsbDevice;
    }

    @Override
    public void stopScan() {
        // scanDevices has already finished by the time this runs, so it only repeats the stop
        // callback.
        if (mScanListener != null) {
            mScanListener.onScanStop();
        }
    }

    @Override
    public void unInit() {
        LogUtils.d("unInit USBCommManager");
        if (mContext != null) {
            mContext.unregisterReceiver(receiver);
            mContext.unregisterReceiver(mUsbPermissionReceiver);
        }

        // Connections are closed before the maps are cleared, because release iterates the
        // connection map.
        release();
        mUsbDeviceConnectionMap.clear();
        mUsbEndpointInMap.clear();
        mUsbEndpointOutMap.clear();
        isRunReceive = false;
        mNQUsbDevice = null;

        if (mThreadPool != null) {
            // shutdown lets a running reader finish; it exits once its current wait returns and it
            // sees the cleared flag.
            mThreadPool.shutdown();
        }
    }

    public void setReceiveDataListener(ReceiveDataListener receiveDataListener) {
        mReceiveDataListener = receiveDataListener;
    }

    @Override
    public void sendCommand(byte[] data) {
        // The CODE_SUCCESS or CODE_ERROR result is discarded, so callers get no signal that a send
        // failed.
        bulk(data);
    }

    public void setScanListener(ScanListener listener) {
        mScanListener = listener;
    }


    /**
     * synchronized makes checking and setting the flag atomic, so two concurrent calls cannot
     * queue two readers.
     */
    public synchronized void startThreadToReceiveData() {

        if (isRunReceive) {
            LogUtils.d("receive thread is running");
            return;
        }

        isRunReceive = true;
        mThreadPool.execute(new ReceiverRunnable());

    }

}

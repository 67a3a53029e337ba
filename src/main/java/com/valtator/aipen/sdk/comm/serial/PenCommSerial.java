/*
 * Manages one USB serial link to a pen through the Android USB host API and the usb-serial driver
 * library, behind a process-wide singleton. init keeps the application context and listeners,
 * registers receivers for attach/detach events and for the permission answer, and creates a
 * single-thread executor. startScanDevice walks the attached USB devices, keeps the one matching
 * the fixed vendor and product IDs in mDevice, then probes serial drivers and reports each to the
 * scan listener as an NQSerialDevice. connect checks permission on mDevice, opens the chosen
 * driver's first port at 115200 baud, 8 data bits, 1 stop bit, no parity, and submits a read/write
 * loop to the executor that forwards incoming bytes to the receive listener. disconnect and unInit
 * stop that loop, close the port and report the closed state.
 */
package com.valtator.aipen.sdk.comm.serial;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.valtator.aipen.sdk.ErrorCode;
import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.bean.device.NQSerialDevice;
import com.valtator.aipen.sdk.comm.ConnectState;
import com.valtator.aipen.sdk.comm.DeviceConnectListener;
import com.valtator.aipen.sdk.comm.IPenComm;
import com.valtator.aipen.sdk.comm.ReceiveDataListener;
import com.valtator.aipen.sdk.comm.ScanListener;
import com.valtator.aipen.sdk.comm.utils.BytesConvert;
import com.valtator.aipen.sdk.comm.utils.LogUtils;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PenCommSerial implements IPenComm {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    public static volatile PenCommSerial instance;
    public static final String TAG = "PenCommUsb";

    /**
     * Set by connect from the device it is given and returned by getConnectedDevice;
     * closeSerialPort does not clear it.
     */
    public NQSerialDevice mNqSerialDevice;

    /**
     * Replaced by every findDevice probe.
     */
    public List<UsbSerialDriver> availableDrivers;

    public UsbManager mUsbManager;
    public UsbDeviceConnection connection;
    public UsbSerialDriver driver;

    public Context mContext;

    /**
     * Null whenever no port is open; closeSerialPort sets it back to null.
     */
    public UsbSerialPort sPort;
    public int baudRate = 115200; //波特率

    // 目标串口设备的厂商ID和产品ID
    public final char mVid = 0x0403;
    /**
     * Both IDs are chars, an unsigned 16-bit type, so the comparison in scanDevices widens them to
     * int and matches the getVendorId and getProductId values exactly.
     */
    public final char mPid = 0x6001;
    /**
     * The last scanned device whose IDs matched; it stays null until a match and is not cleared on
     * detach.
     */
    public UsbDevice mDevice;
    /**
     * Holds the outcome of the latest scanDevices: -1 while it runs, then an ErrorCode value or 0;
     * a mismatch code set inside the loop is replaced by 0 when the scan completes.
     */
    public int mErrorCode = 0;

    public DeviceConnectListener mConnectListener;
    public ReceiveDataListener mReceiveDataListener;

    public ScanListener mScanListener;

    /**
     * Created on each successful connect; sendData does nothing while it is null.
     */
    public MySerialInputOutputManager mSerialIoManager;

    public ExecutorService mExecutor;

    /**
     * Shared by every MySerialInputOutputManager this class creates.
     */
    public final MySerialInputOutputManager.Listener mListener =
            new MySerialInputOutputManager.Listener() {

                @Override
                public void onRunError(Exception e) {
                    // The exception itself is not passed on; the connect listener only sees the
                    // closed state.
                    LogUtils.d(TAG, "Runner stopped.");
                    if (mConnectListener != null) {
                        mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
                    }
                }

                @Override
                public void onNewData(final byte[] data) {
                    // Null chunks are dropped; other chunks are logged as hex and handed to the
                    // receive listener unchanged.
                    if (data != null) {
                        LogUtils.d(TAG, "onNewData:" + BytesConvert.bytesToHex(data));
                        if(mReceiveDataListener != null){
                            mReceiveDataListener.receiveData(data);
                        }
                    }
                }
            };

    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists, and the second test stops two threads that both passed the first test from each
     * creating one.
     */
    public static PenCommSerial getInstance() {
        if (instance == null) {
            synchronized (PenCommSerial.class) {
                if (instance == null) {
                    instance = new PenCommSerial();
                }
            }
        }
        return instance;
    }

    /**
     * Both receivers are built here but registered in init.
     */
    public PenCommSerial() {
        // 接收广播的BroadcastReceiver
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // mDevice stays the scanned adapter; other devices plugged in or out do not
                // replace it.
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                String action = intent.getAction();
                LogUtils.d("BroadcastReceiver action=" + action);

                // Attach events are only forwarded; they do not start a scan or a connect.
                if (action.equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) { //接收到USB设备插入广播
                    if(mConnectListener != null){
                        mConnectListener.onUsbDeviceAttached(device);
                    }
                } else if (action.equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) { //接收到USB设备拔出广播
                    if(mConnectListener != null){
                        mConnectListener.onUsbDeviceDetached(device);
                        // Connection state 0 is reported when the adapter itself is removed, the
                        // same value closeSerialPort reports.
                        if (device != null && device.equals(mDevice)) {
                            mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
                        }
                    }
                }
            }
        };

        // A grant runs findDevice, so the scan listener receives the driver list that connect
        // needs; no connection is opened automatically.
        mUsbPermissionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // this is for acquiring usb permission which is the security mechanism of android
                if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    // A missing extra counts as denied because the default is false.
                    if (granted) {
                        LogUtils.d("获得了usb使用权限，去初始化设备");
                        findDevice();
                    } else {
                        LogUtils.e("device get permission granted is false");
                    }
                }
            }
        };
    }

    /**
     * Steps run in order: stop the loop, close the port, shut down the executor, then report
     * closed. The closed state is reported even when nothing was open.
     */
    private void closeSerialPort() {
        LogUtils.d(TAG,"close Serial Port.");
        if (mSerialIoManager != null) {
            mSerialIoManager.stop();
        }

        if (sPort != null) {
            try {
                sPort.close();
            } catch (IOException e) {
                LogUtils.e(TAG, "close serial port fail " + e.getMessage());
            }
            // Cleared even when close throws, so a later call does not try to close the same port
            // again.
            sPort = null;
        }

        if (mExecutor != null) {
            // shutdown refuses new tasks; connect builds a fresh executor because this field is
            // set to null.
            mExecutor.shutdown();
            mExecutor = null;
        }

        if(mConnectListener != null){
            mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
        }
    }

    /**
     * Permission is checked on mDevice, set by scanDevices, not on the
     * device passed in. Without permission this only starts the request and returns.
     */
    @Override
    public void connect(NQDeviceBase device) {
        try {
            // A device of another type makes this cast throw, which the catch below reports as
            // code -1.
            mNqSerialDevice = (NQSerialDevice) device;
            boolean hasPermission = checkDevicePermission(mDevice);
            LogUtils.i("device connect  hasPermission=" + hasPermission);
            if (hasPermission) {
                // The driver comes from the device passed in, which findDevice built from a probed
                // driver.
                driver = mNqSerialDevice.getSerialDriver();
                connection = mUsbManager.openDevice(driver.getDevice());
                LogUtils.i("open device connection=" + connection);
                // When openDevice returns null, connect returns without notifying any listener.
                if (null == connection) {
                    return;
                }

                // openSerialPort reports the connected state or the failure to the listener
                // itself; a null port here needs no further reporting.
                sPort = openSerialPort(driver, connection);
                if (null != sPort) {
                    LogUtils.i("open SerialPort  sPort=" + sPort.getPortNumber());
                    //启动串口数据读写监听器
                    mSerialIoManager = new MySerialInputOutputManager(sPort, mListener);
                    // Both timeouts are passed straight to MySerialInputOutputManager.
                    mSerialIoManager.setReadTimeout(100);
                    mSerialIoManager.setWriteTimeout(100);
                    // The read and write loop runs on a single thread, made again after a
                    // disconnect shut the last one down.
                    if (mExecutor == null) {
                        mExecutor = Executors.newSingleThreadExecutor();
                    }
                    mExecutor.submit(mSerialIoManager);
                }
            } else {
                LogUtils.e("open device fail, no permission");
            }
        }catch (Exception e){
            LogUtils.e(" connect exception" + e.getMessage());
            if(mConnectListener != null){
                mConnectListener.receiveException(-1, "connect exception " + e.getMessage());
            }
        }
    }

    @Override
    public void disconnect() {
        closeSerialPort();
    }

    @Override
    public void stopScan() {

    }

    @Override
    public NQDeviceBase getConnectedDevice() {
        return mNqSerialDevice;
    }

    /**
     * Must run before startScanDevice or connect. Without it mUsbManager stays null: scanDevices
     * returns ERR_USB_MANAGER_IS_NULL and checkDevicePermission returns false.
     */
    public void init(Context context, DeviceConnectListener connectListener, ReceiveDataListener receiveDataListener) {
        // The application context is kept so the singleton holds no reference to an Activity.
        mContext = context.getApplicationContext();


        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        mConnectListener = connectListener;
        mReceiveDataListener = receiveDataListener;
        // 创建IntentFilter，并指定接收的广播动作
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

        // connect reuses this executor and only creates its own after closeSerialPort has set the
        // field to null.
        mExecutor = Executors.newSingleThreadExecutor();
    }

    public void setScanListener(ScanListener listener){
        this.mScanListener = listener;
    }

    @Override
    public int startScanDevice() {
        LogUtils.d("startScanDevice serial device");
        scanDevices();
        if(mDevice != null){
            findDevice();
        }
        return 0;
    }

    @Override
    public void unInit() {
       // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
       // so unInit must follow exactly one init.
       closeSerialPort();
       if (mContext != null) {
           mContext.unregisterReceiver(receiver);
           mContext.unregisterReceiver(mUsbPermissionReceiver);
       }
    }


    @Override
    public void sendCommand(byte[] command) {
        sendData(command);
    }

    /**
     * Writes are queued on the io manager; with no manager the data is silently dropped.
     */
    public void sendData(byte[] data){
        if(mSerialIoManager != null){
            mSerialIoManager.writeAsync(data);
        }
    }

    /**
     * The same string names the PendingIntent broadcast and the permission receiver's filter, so
     * both must keep the same value.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    public BroadcastReceiver mUsbPermissionReceiver;

    public BroadcastReceiver receiver;

    /**
     * Reports every driver the default prober finds, not only the one behind mDevice. Each driver
     * becomes an NQSerialDevice named by its USB device name, and none are reported when no scan
     * listener is set.
     */
    private void findDevice(){
        availableDrivers = UsbSerialProber.getDefaultProber().findAllDrivers(mUsbManager);
        if(availableDrivers.isEmpty()){
            LogUtils.d("serial device is empty");
        }
        if(availableDrivers != null && availableDrivers.size() > 0){
            LogUtils.d("serial device size=" + availableDrivers.size());
            for (UsbSerialDriver u : availableDrivers) {
                if(mScanListener != null){
                    NQSerialDevice device = new NQSerialDevice();
                    device.init(u.getDevice().getDeviceName(), u);
                    mScanListener.onScanResult(device);
                }
            }
        }
    }

    /**
     * Returns true only when permission is already held. Otherwise it starts the system request
     * and returns false; the answer reaches mUsbPermissionReceiver, which runs findDevice, and the
     * caller then has to call connect again.
     */
    public boolean checkDevicePermission(UsbDevice usbDevice){
        LogUtils.d("check device permission");
        boolean hasPermission = true; //默认是成功
        if(mUsbManager == null){
            //mUsbManager没有初始化
            LogUtils.e("mUsbManager is null");
            return false;
        }
        if(usbDevice == null){
            LogUtils.e("usbDevice is null");
            return false;
        }
        if (mUsbManager.hasPermission(usbDevice)) {
            //已经获取了权限，可以开始和设备交互啦
            LogUtils.d("已获取USB设备授权");
        } else {
            LogUtils.d("usb设备未授权，弹出对话框请求授权");
            hasPermission = false;//缺少权限的话返回false
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every request.
            // The system fills the device and the answer into it, so it must be mutable, and from
            // Android 14 a mutable one must name this package.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION).setPackage(mContext.getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0));
            mUsbManager.requestPermission(usbDevice, permissionIntent);
        }
        return hasPermission;
    }

    /**
     * Returns 0 when at least one USB device is attached, even if none matched.
     * ERR_USB_MANAGER_IS_NULL and ERR_DEVICE_LIST_IS_NULL end the scan before onScanStart.
     * Example: one device with the matching IDs plus a keyboard gives onScanStart, one
     * onReceiveException for the keyboard, mDevice set to the match, onScanStop and a return of 0.
     */
    public int scanDevices(){

        mErrorCode = -1;

        if(mUsbManager == null){
            //mUsbManager没有初始化
            LogUtils.d("mUsbManager is null");
            mErrorCode = ErrorCode.ERR_USB_MANAGER_IS_NULL;
            return ErrorCode.ERR_USB_MANAGER_IS_NULL;
        }
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        if (deviceList != null && !deviceList.isEmpty()) {
            if(mScanListener != null){
                mScanListener.onScanStart();
            }

            Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
            UsbDevice device;
            // The builder is shared across iterations, so each log line holds the details of every
            // device seen so far.
            StringBuilder builder = new StringBuilder();
            while (deviceIterator.hasNext()) {
                device = deviceIterator.next();
                // getVersion needs API 23, so older systems log fewer fields.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    builder.append("3-UsbDevice Name=" + device.getDeviceName());
                    builder.append(", DeviceID=" + device.getDeviceId());
                    builder.append(", SerialNumber=" + device.getSerialNumber());
                    builder.append(", Version=" + device.getVersion());
                    builder.append(", VendorId=" + device.getVendorId());
                    builder.append(", ProductId=" + device.getProductId());
                } else {
                    builder.append("3-UsbDevice Name=" + device.getDeviceName());
                    builder.append(", DeviceID=" + device.getDeviceId());
                    builder.append(", VendorId=" + device.getVendorId());
                    builder.append(", ProductId=" + device.getProductId());
                }
                LogUtils.i("Scan Device:"+builder.toString());

                // When several devices match, the last one in HashMap iteration order is kept.
                if (mPid == device.getProductId() && mVid == device.getVendorId()) {
                    mDevice = device;
                }else {
                     // The mismatch is reported once per non-matching device, and only when a scan
                     // listener is set.
                     if(mScanListener != null){
                         mErrorCode = ErrorCode.ERR_USB_VID_PID_IS_ERROR;
                         mScanListener.onReceiveException(ErrorCode.ERR_USB_VID_PID_IS_ERROR, "vid or pid error");
                     }
                }
            }

            if(mScanListener != null){
                mScanListener.onScanStop();
            }
            mErrorCode = 0;
            return 0;
        }else{
            LogUtils.d("device is empty");
            mErrorCode = ErrorCode.ERR_DEVICE_LIST_IS_NULL;
            return ErrorCode.ERR_DEVICE_LIST_IS_NULL;
        }
    }

    /**
     * Only the driver's first port is used; an empty port list throws here and connect's catch
     * reports it as code -1.
     */
    private UsbSerialPort openSerialPort(UsbSerialDriver driver, UsbDeviceConnection connection) {
        List<UsbSerialPort> ports = driver.getPorts();
        UsbSerialPort port = ports.get(0);
        try {
            //打开串口
            port.open(connection);
            // 波特率, 8个数据位, 1个停止位, 无校验位
            port.setParameters(baudRate, 8, 1, UsbSerialPort.PARITY_NONE);
        } catch (IOException e) {
            // An opened port is closed again, which also closes its connection.
            try {
                port.close();
            } catch (IOException ignored) {
            }
            if(mConnectListener != null){
                mConnectListener.receiveException(-1, "open serial port fail");
            }
            return null;
        }

        // The connected state is reported only after both open and setParameters have succeeded.
        if(mConnectListener != null){
            mConnectListener.connectState(ConnectState.CONN_STATE_CONNECTED);
        }

        return port;
    }


}

/*
 * Adapts a bound BleService to the IPenComm interface so callers can scan, connect, send and
 * receive pen data over Bluetooth LE. init stores the application context and both listeners,
 * binds the service and registers a local broadcast receiver; mBleService is only filled later by
 * the ServiceConnection, and the connect, disconnect and send methods skip their work while it is
 * null. Service events come back as local broadcasts, which the receiver turns into listener
 * callbacks and uses to clear the current device. Scanning goes to the shared BtScanLib, and
 * unInit undoes what init set up.
 */
package com.valtator.aipen.sdk.comm.bluetooth.ble;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtator.aipen.sdk.ErrorCode;
import com.valtator.aipen.sdk.bean.device.NQBtDevice;
import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.comm.ConnectState;
import com.valtator.aipen.sdk.comm.DeviceConnectListener;
import com.valtator.aipen.sdk.comm.IPenComm;
import com.valtator.aipen.sdk.comm.ReceiveDataListener;
import com.valtator.aipen.sdk.comm.bean.MessageBean;
import com.valtator.aipen.sdk.comm.bluetooth.BtScanLib;
import com.valtator.aipen.sdk.comm.utils.LogUtils;
import com.valtator.aipen.sdk.comm.utils.TypeConversion;

public class PenCommBle implements IPenComm {
    public static final String TAG = "PenCommBle";
    /**
     * volatile is what makes the double-checked locking in getInstance work, so another thread
     * cannot see a reference to a partly built object.
     */
    public volatile static PenCommBle instance;
    public BleService mBleService;
    public Context mContext;
    public DeviceConnectListener mConnectListener;
    public ReceiveDataListener mReceiveDataListener;
    /**
     * Set in connect before any link is confirmed and cleared only by the disconnected and
     * exception broadcasts, so it can name a device that is still connecting.
     */
    public NQBtDevice mCurBleDevice = null;

    /**
     * 30 * 1000 = 30000, passed unchanged to BtScanLib.scanDevices.
     */
    public final int SCAN_TIME_OUT = 30 * 1000;    // 蓝牙扫描时间

    public PenCommBle() {
    }

    public static PenCommBle getInstance() {
        // The first check avoids taking the lock once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (PenCommBle.class) {
                if (instance == null) {
                    instance = new PenCommBle();
                }
            }
        }
        return instance;
    }

    public final BroadcastReceiver BLEStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only actions added in makeGattUpdateIntentFilter are delivered here, so each branch
            // below matches one of them.
            final String action = intent.getAction();
            LogUtils.d("Action=" + action);
            if (action.equals(BleService.ACTION_GATT_CONNECTED)) {
                if (mConnectListener != null) {
                    mConnectListener.connectState(ConnectState.CONN_STATE_CONNECTED);
                }
            } else if (action.equals(BleService.ACTION_GATT_DISCONNECTED)) {
                if (mConnectListener != null) {
                    mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
                }
                // Cleared after the listener is told, so a listener that calls getConnectedDevice
                // inside connectState still gets the old device.
                mCurBleDevice = null;
            } else if (action.equals(BleService.ACTION_GATT_SERVICES_DISCOVERED)) {
                //TODO: 初始化服务成功
            } else if (action.equals(BleService.ACTION_DATA_AVAILABLE)) {
                // The payload is forwarded as is; getByteArrayExtra gives null when the extra is
                // absent.
                byte[] txValue = intent.getByteArrayExtra(BleService.EXTRA_DATA);
                if (mReceiveDataListener != null) {
                    mReceiveDataListener.receiveData(txValue);
                }
            } else if (action.equals(BleService.DEVICE_DOES_NOT_SUPPORT_UART)) {
                if (mBleService != null) {
                    mBleService.disconnect();
                }
                //TODO: 不支持的蓝牙设备
            } else if (action.equals(BleService.ACTION_GATT_CONN_EXCEPTION)) {
                // Cleared before the listener is told, unlike the disconnect branch, so the
                // listener already sees no connected device.
                mCurBleDevice = null;
                if (mConnectListener != null) {
                    mConnectListener.receiveException(ErrorCode.ERR_CONN_CONNECT,
                            "action_gatt_conn_exception");
                }
                //TODO: BLE GATT 连接异常
            }
        }
    };

    public final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            // The cast holds only for the binder returned by BleService running in this process.
            BleService.LocalBinder localBinder = (BleService.LocalBinder) rawBinder;
            if (localBinder != null) {
                mBleService = localBinder.getService();
                if (mBleService != null) {
                    // BleService初始化失败时记录错误
                    if (!mBleService.initialize()) {
                        LogUtils.e("Unable to initialize Bluetooth");
                    }
                }
            } else {
                if (mConnectListener != null) {
                    LogUtils.e("ServiceConnection localBinder is null");
                    mConnectListener.receiveException(ErrorCode.ERR_CONN_CONNECT,
                            "ServiceConnection localBinder is null");
                    //TODO: BLE GATT LocalBinder异常
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName classname) {
            // Dropping the reference makes connect, disconnect and the send methods do nothing
            // until the service is bound again.
            if (mBleService != null) {
                mBleService.disconnect();
                mBleService = null;
            }
        }
    };

    public static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BleService.ACTION_GATT_CONNECTED);
        intentFilter.addAction(BleService.ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(BleService.ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(BleService.ACTION_DATA_AVAILABLE);
        intentFilter.addAction(BleService.DEVICE_DOES_NOT_SUPPORT_UART);
        intentFilter.addAction(BleService.ACTION_GATT_CONN_EXCEPTION);
        intentFilter.setPriority(1100);
        return intentFilter;
    }

    /**
     * Returns true once binding is requested, not once it completes; a connect call made straight
     * after init finds mBleService still null and does nothing.
     */
    private boolean serviceInit() {
        if (mContext != null) {
            Intent bindIntent = new Intent(mContext, BleService.class);
            mContext.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            LocalBroadcastManager.getInstance(mContext).registerReceiver(BLEStatusChangeReceiver,
                    makeGattUpdateIntentFilter());
            return true;
        } else {
            return false;
        }
    }

    public void serviceUnInit() {
        if (mBleService != null) {
            // The link is closed while the service reference is still held, before unbinding
            // removes it.
            mBleService.disconnect();
            mBleService = null;
        }

        if (mContext != null) {
            mContext.unbindService(mServiceConnection);
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(BLEStatusChangeReceiver);
        }
    }


    public boolean init(Context context, DeviceConnectListener cnListener, ReceiveDataListener dataListener) {
        // The application context lives as long as this singleton, so the singleton does not hold
        // on to a shorter-lived context.
        mContext = context.getApplicationContext();
        mConnectListener = cnListener;
        mReceiveDataListener = dataListener;
        return serviceInit();
    }

    @Override
    public void unInit() {
        serviceUnInit();
    }

    @Override
    public int startScanDevice() {
        // BtScanLib's result code is returned unchanged to the caller.
        return BtScanLib.getInstance().scanDevices(SCAN_TIME_OUT);
    }

    @Override
    public void stopScan() {
        BtScanLib.getInstance().stopScanDevices();
    }

    @Override
    public void connect(NQDeviceBase deviceBase) {
        if (mBleService != null) {
            // A device that is not an NQBtDevice throws ClassCastException here; a device with a
            // null MAC is still recorded as current, though no connect call follows.
            mCurBleDevice = (NQBtDevice) deviceBase;
            if (mCurBleDevice != null && mCurBleDevice.getMac() != null) {
                // Any running scan is stopped first, so the connect request is made with no scan
                // in progress.
                if (BtScanLib.getInstance().isScanning()) {
                    BtScanLib.getInstance().stopScanDevices();
                }
                mBleService.connect(mCurBleDevice.getMac());
            }
        }
    }

    @Override
    public NQDeviceBase getConnectedDevice() {
        return mCurBleDevice;
    }

    @Override
    public void disconnect() {
        if (mBleService != null) {
            // mCurBleDevice is not cleared here; that waits for the ACTION_GATT_DISCONNECTED
            // broadcast.
            mBleService.disconnect();
        }
    }

    @Override
    public void sendCommand(byte[] command) {
        if (mBleService != null) {
            // Unlike sendMessage, no try/catch wraps this write, so exceptions from the service
            // reach the caller.
            mBleService.writeRXCharacteristic(command);
        }
    }

    /**
     * Picks the write by message type; a type other than STRING, CHAR or BYTE sends nothing, and
     * write exceptions are logged and swallowed.
     */
    public void sendMessage(MessageBean messageBean) {
        if (mBleService == null) {
            LogUtils.d(TAG, "sendMessage error : mBleService == null");
            return;
        }
        if (MessageBean.TYPE.STRING == messageBean.mTYPE) {
            try {
                mBleService.writeRXString(messageBean.text);
            } catch (Exception e) {
                LogUtils.d(TAG, "send string message: " + messageBean.text +
                        ", e:" + e.getLocalizedMessage());
            }
        } else if (MessageBean.TYPE.CHAR == messageBean.mTYPE) {
            try {
                // String.valueOf turns data into its text form, which then goes through the same
                // string write as TYPE.STRING.
                mBleService.writeRXString(String.valueOf(messageBean.data));
            } catch (Exception e) {
                LogUtils.d(TAG, "send char message: " + String.valueOf(messageBean.data) +
                        ", e:" + e.getLocalizedMessage());
            }
        } else if (MessageBean.TYPE.BYTE == messageBean.mTYPE){
            try {
                mBleService.writeRXCharacteristic(messageBean.bytes);
            } catch (Exception e) {
                // The bytes are logged as hex text so the failed payload can be read in the log.
                LogUtils.d(TAG, "send byte message: " + TypeConversion.byte2hex(messageBean.bytes) +
                        ", e:" + e.getLocalizedMessage());
            }
        }
    }
}

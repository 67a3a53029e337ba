/*
 * Scans for nearby Bluetooth LE devices and reports the ones whose names match a prefix filter to
 * a ScanListener, through one process-wide instance. init stores the application context, the
 * listener and the adapter; scanDevices then checks state and permission, clears the found-device
 * set, posts a timeout runnable on the handler and starts the LE scanner on API 23+ or the older
 * startLeScan below it. Each result goes through one of two callbacks that gather
 * manufacturer-specific data into a shared buffer, filter by name and hand an NQBtDevice to the
 * listener. A stop, by timeout or by stopScanDevices, clears the scanning flag, stops the scanner
 * and calls onScanStop. The class also lists bonded devices with duplicate addresses removed.
 */
package com.valtator.aipen.sdk.comm.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.valtator.aipen.sdk.ErrorCode;
import com.valtator.aipen.sdk.bean.device.NQBtDevice;
import com.valtator.aipen.sdk.comm.ScanListener;
import com.valtator.aipen.sdk.comm.utils.BytesConvert;
import com.valtator.aipen.sdk.comm.utils.Common;
import com.valtator.aipen.sdk.comm.utils.LogUtils;
import com.valtator.aipen.sdk.comm.utils.ScanRecordUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 蓝牙扫描管理类,主要负责扫描周围的蓝牙设备
 */

public class BtScanLib {

    public final static String TAG = "BtScanLib";
    /**
     * Created with no Looper argument, so it is bound to the thread that first calls getInstance,
     * and that thread must have a Looper; the scan timeout runnable runs on it.
     */
    public final Handler mHandler = new Handler();

    /**
     * Volatile so the double-checked locking in getInstance cannot hand out an instance that is
     * only partly built.
     */
    public static volatile BtScanLib instance = null;

    public BluetoothAdapter mBluetoothAdapter;
    public Context mContext;

    /**
     * Set true just before startScan and false on timeout, on stopScanDevices or on an exception
     * while starting; checkTermsOfUseScan reads it to reject a second start or a stop with no scan
     * running.
     */
    public boolean mScanning = false; //扫描标志

    /**
     * Holds the pending timeout so that a manual stop can cancel it with removeCallbacks; null
     * when no timeout is pending.
     */
    public Runnable mScanRunnable; //扫描运行事件
    /**
     * Devices that passed the name filter in the current scan, cleared when a scan starts and on a
     * manual stop; the listener is still called for every result, even when the device is already
     * in the set.
     */
    public Set<BluetoothDevice> mBtDevices = new HashSet<>(); //扫描到的蓝牙设备

    public String mSelectedDeviceUuid;//选中的蓝牙设备UUid
    public BluetoothDevice mSelectedDevice; //选中蓝牙设备

    //扫描回调函数
    public ScanListener mScanListener;

    /**
     * Result of the most recent check or scan call; -1 while a call has not yet decided its
     * outcome.
     */
    public int mErrorCode = -1;

    // 在本SDK中，判断扫描到的设备是否是我们的设备的过滤方法是蓝牙名称的前缀是否是 "FILTER_VALUE"
    public String FILTER_VALUE = "";

    /**
     * Created in init; the callbacks use it, and they only run after a scan passes the
     * null-adapter check, which also needs init.
     */
    public Common mCommon;

    /**
     * Shared by both callbacks and emptied at the start of each result, so it only holds the
     * current device's data, as "key=<hex id>, value=<hex bytes>" pairs joined with no separator;
     * a key of 76 is written as "key=4c".
     */
    public StringBuilder strManu = new StringBuilder();

    /**
     * Used on API 23 and above; this path passes the RSSI on and treats FILTER_VALUE as a list of
     * prefixes.
     */
    public ScanCallback mScanCallback = new ScanCallback() {
        @Override
        //此方法，在每次搜到设备后，系统会自动触发一次
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            final BluetoothDevice device = result.getDevice();
            if (strManu != null && strManu.length() > 0) {
                strManu.delete(0, strManu.length());
            }
            if (result.getScanRecord() != null) {
                // Each manufacturer ID in the parsed advertisement is appended to strManu, which
                // then goes into the device's extra info.
                SparseArray<byte[]> array = ScanRecordUtil.parseFromBytes(result.getScanRecord().getBytes()).getManufacturerSpecificData();
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        int key = array.keyAt(i);
                        strManu.append("key=" + Integer.toHexString(key) + ", value=" + BytesConvert.bytesToHex(array.get(key)));
                    }
                }
                LogUtils.d("ScanRecord:" + ScanRecordUtil.parseFromBytes(result.getScanRecord().getBytes()).toString() + " " + (device != null ? device.getAddress() : ""));
            }
            if (device != null) {
                // FILTER_VALUE is split on "|" into prefixes, so "pen|note" gives the two prefixes
                // "pen" and "note".
                String[] headStr = FILTER_VALUE.split("\\|");
                // Results with no name or no address are dropped before any matching.
                if (!mCommon.isEmptyString(device.getName())
                        && !mCommon.isEmptyString(device.getAddress())) {
                    if (headStr == null || headStr.length == 0) {
                        mBtDevices.add(device);
                        //扫描到设备的执行地点
                        NQBtDevice nqDevice = new NQBtDevice();
                        nqDevice.init(device.getName(), device.getAddress(), result.getRssi());
                        if (strManu != null) {
                            nqDevice.setExInfo(strManu.toString());
                        }
                        if (mScanListener != null) {
                            mScanListener.onScanResult(nqDevice);
                        }
                    } else {
                        for (String header : headStr) {
                            // Matching ignores case, and each matching prefix reports the device
                            // again: with "pen|pe" a device named "PenX" reaches onScanResult
                            // twice.
                            if (device.getName().toLowerCase().startsWith(header.toLowerCase())) {
                                mBtDevices.add(device);
                                //扫描到设备的执行地点
                                NQBtDevice nqDevice = new NQBtDevice();
                                nqDevice.init(device.getName(), device.getAddress(), result.getRssi());
                                if (strManu != null) {
                                    nqDevice.setExInfo(strManu.toString());
                                }
                                if (mScanListener != null) {
                                    mScanListener.onScanResult(nqDevice);
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Used below API 23; this path has no RSSI, so it reports 0, and it compares the name against
     * the whole FILTER_VALUE, case-sensitively and without splitting on "|".
     */
    public BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device != null) {
                if (strManu != null && strManu.length() > 0) {
                    strManu.delete(0, strManu.length());
                }
                if (ScanRecordUtil.parseFromBytes(scanRecord) != null) {
                    SparseArray<byte[]> array = ScanRecordUtil.parseFromBytes(scanRecord).getManufacturerSpecificData();
                    if (array != null) {
                        for (int i = 0; i < array.size(); i++) {
                            int key = array.keyAt(i);
                            strManu.append("key=" + Integer.toHexString(key) + ", value=" + BytesConvert.bytesToHex(array.get(key)));
                        }
                    }
                    LogUtils.d("ScanRecord:" + ScanRecordUtil.parseFromBytes(scanRecord).toString());
                }
                // The empty branch skips devices that have no name or no address.
                if (mCommon.isEmptyString(device.getName())
                        || mCommon.isEmptyString(device.getAddress())) {
                } else {
                    if (device.getName().startsWith(FILTER_VALUE)) {
                        mBtDevices.add(device);
                        //扫描到设备的执行地点
                        NQBtDevice nqDevice = new NQBtDevice();
                        nqDevice.init(device.getName(), device.getAddress(), 0);
                        if (strManu != null) {
                            nqDevice.setExInfo(strManu.toString());
                        }
                        if (mScanListener != null) {
                            mScanListener.onScanResult(nqDevice);
                        }
                    }
                }
            }
        }
    };

    /**
     * Double-checked locking: the lock is only taken while the instance is still null.
     */
    public static BtScanLib getInstance() {
        if (instance == null) {
            synchronized (BtScanLib.class) {
                if (instance == null) {
                    instance = new BtScanLib();
                }
            }
        }

        return instance;
    }

    /**
     * 生命周期调用,正在扫描时停止扫描
     */
    public void fromOnPause() {
        // The check avoids the ERR_STOP_SCAN error callback that stopScanDevices gives when no
        // scan is running.
        if (mScanning) {
            stopScanDevices();
        }
    }


    /**
     * 初始化方法
     * @param context
     * @return
     */
    public boolean init(Context context, ScanListener scanListener) {

        // Must run before any scan; the application context is kept so the singleton does not hold
        // on to an Activity, and calling init again replaces the listener.
        mCommon = new Common();
        mContext = context.getApplicationContext();

        mScanListener = scanListener;
        final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // False when the system has no Bluetooth adapter, in which case each later scan or list
        // call fails its checks with ERR_BT_ADAPTER_IS_NULL.
        return mBluetoothAdapter != null;
    }

    /**
     * 注销绑定的蓝牙设备
     * @param address
     * @return
     */
    public boolean removeBond(String address) {
        // The address is parsed outside the try, so only failures of the reflective call are
        // turned into a false result.
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        try {
            // removeBond is not part of the public BluetoothDevice API, so it is looked up by name
            // and invoked by reflection.
            Method removeBondMethod = device.getClass().getMethod("removeBond");
            removeBondMethod.invoke(device);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 校验扫描函数
     * @param start
     * @return
     */
    private int checkTermsOfUseScan(boolean start) {

        // The checks run in a fixed order (scanning state, adapter, coarse location permission,
        // adapter enabled), and the first one that fails sets the returned code.
        mErrorCode = -1;

        try {
            if (start) {
                if (mScanning) {
                    mErrorCode = ErrorCode.ERR_RESCAN_SCANNING;//已经在扫描蓝牙设备
                    return mErrorCode;
                }
            } else {
                if (!mScanning) {
                    mErrorCode = ErrorCode.ERR_STOP_SCAN;//没有扫描蓝牙设备
                    return mErrorCode;
                }
            }

            if (mBluetoothAdapter == null) {
                mErrorCode = ErrorCode.ERR_BT_ADAPTER_IS_NULL;//没有初始化成功
                return mErrorCode;
            }

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mErrorCode = ErrorCode.ERR_PERMISSION_NOT_GRANTED;
                return mErrorCode;
            }

            // This reads the default adapter, not the stored mBluetoothAdapter.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                mErrorCode = ErrorCode.ERR_BT_ADAPTER_TURN_OFF;
                return mErrorCode;
            }

            mErrorCode = ErrorCode.SCAN_OK;
            return mErrorCode;
        } catch (Exception ex) {
            mErrorCode = ErrorCode.ERR_SCAN_ERROR;
            LogUtils.e("exception=" + ex.getMessage());
            return mErrorCode;
        }
    }


    /**
     * 校验getBtDevices()函数
     * @return
     */
    private int checkTermsOfUseGet() {
        // Same checks as the scan check but with no scanning-state test, and with a null-context
        // test first.
        mErrorCode = -1;
        try {

            if (mContext == null) {
                mErrorCode = ErrorCode.ERR_CONTEXT_IS_NULL;
                return mErrorCode;
            }


            if (mBluetoothAdapter == null) {
                mErrorCode = ErrorCode.ERR_BT_ADAPTER_IS_NULL;
                return mErrorCode;
            }

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mErrorCode = ErrorCode.ERR_PERMISSION_NOT_GRANTED;
                return mErrorCode;
            }

            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                mErrorCode = ErrorCode.ERR_BT_ADAPTER_TURN_OFF;
                return mErrorCode;
            }

            mErrorCode = ErrorCode.SCAN_OK;
            return mErrorCode;
        } catch (Exception ex) {
            mErrorCode = ErrorCode.ERR_SCAN_ERROR;
            LogUtils.e("exception:" + ex.getMessage());
            return mErrorCode;
        }
    }

    /**
     * 执行扫描蓝牙设备指令
     * @param enable
     * @param scanPeriod
     * @return
     */

    private int scanDevices(final boolean enable, final int scanPeriod) {

        try {
            mErrorCode = -1;
            // The timeout is only checked when starting; a stop passes 0 on purpose.
            if (enable && scanPeriod <= 0) {

                mErrorCode = ErrorCode.ERR_SCAN_TIMEOUT_VALUE;

                return mErrorCode;
            }

            mErrorCode = checkTermsOfUseScan(enable);
            if (mErrorCode != ErrorCode.SCAN_OK) {
                // A failed check is both reported to the listener and returned.
                mScanListener.onReceiveException(mErrorCode, "message:error=" + mErrorCode);
                return mErrorCode;
            }

            mErrorCode = -1;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // On API 23+ the LE scanner is null while Bluetooth is off, so this is checked
                // before startScan or stopScan dereference it.
                if (mBluetoothAdapter.getBluetoothLeScanner() == null) {

                    mErrorCode = ErrorCode.ERR_SCANNER_IS_NULL;

                    mScanListener.onReceiveException(mErrorCode, "message: getBluetoothLeScanner return null, error=" + mErrorCode);

                    return mErrorCode;
                }
            }

            if (enable) {
                // Runs on the handler thread after scanPeriod milliseconds, so scanDevices(10000)
                // ends the scan after 10 s; unlike a manual stop it keeps the found-device set.
                mScanRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mScanning = false;
                        stopScan();
                        mScanRunnable = null;
                        if (mScanListener != null) {
                            mScanListener.onScanStop();
                        }
                    }
                };
                mBtDevices.clear();
                // The flag is set before the scan starts, so a second start call fails in
                // checkTermsOfUseScan.
                mScanning = true;
                mHandler.postDelayed(mScanRunnable, scanPeriod);
                startScan();
            } else {
                // Cancelling the pending timeout stops it from firing later and sending a second
                // onScanStop.
                mHandler.removeCallbacks(mScanRunnable);
                mScanning = false;
                stopScan();
                mScanRunnable = null;
                mBtDevices.clear();
                if (mScanListener != null) {
                    mScanListener.onScanStop();
                }
            }
            mErrorCode = ErrorCode.SCAN_OK;//扫描成功

            return mErrorCode;
        } catch (Exception ex) {

            mErrorCode = ErrorCode.ERR_SCAN_ERROR;
            mScanListener.onReceiveException(ErrorCode.ERR_SCAN_ERROR, "ScanBtDevices : " + ex.getMessage());
            // Clearing the flag after a failure lets a new scan be started.
            mScanning = false;

            return mErrorCode;
        }
    }

    /**
     * 设置过滤条件，根据蓝牙名称的前缀进行筛选设备
     * @param value
     */
    public void setFilterValue(String value) {
        // The value is one or more name prefixes separated by "|", and only the API 23+ callback
        // splits it.
        FILTER_VALUE = value;
    }

    /**
     * 扫描蓝牙设备
     * @param scanPeriod 超时时间
     * @return
     */
    public int scanDevices(int scanPeriod) {
        // scanPeriod is the timeout in milliseconds and must be above zero, or the call returns
        // ERR_SCAN_TIMEOUT_VALUE.
        return scanDevices(true, scanPeriod);
    }

    /**
     * 停止扫描指令
     * @return
     */
    public int stopScanDevices() {
        // When no scan is running this returns ERR_STOP_SCAN and reports it to the listener.
        return scanDevices(false, 0);
    }

    /**
     * 获取已配对的蓝牙设备列表
     * @return
     */
    public ArrayList<BluetoothDevice> getBtDevices() {
        // Returns the bonded devices, or null when a check fails, when no device is bonded, or
        // when an exception occurs.
        try {
            ArrayList<BluetoothDevice> list = null;
            mErrorCode = -1;
            mErrorCode = checkTermsOfUseGet();
            if (mErrorCode != ErrorCode.SCAN_OK) {
                mScanListener.onReceiveException(mErrorCode,
                        String.format("GetHavePairingedBleDevices : Error code = %d. *this is not exception.", mErrorCode));
                return null;
            }

            list = new ArrayList<BluetoothDevice>();
            Set<BluetoothDevice> set = mBluetoothAdapter.getBondedDevices();

            if (set != null && set.size() > 0) {
                for (BluetoothDevice device : set) {
                    list.add(device);
                }

                //Distinct

                for (int i = (list.size() - 1); i > 0; i--) {
                    String addr = list.get(i).getAddress();
                    if (addr == null) {
                        continue;
                    }
                    for (int j = 0; j < list.size(); j++) {

                        if (i == j) {
                            break;
                        }
                        String prevAddr = list.get(j).getAddress();

                        if (addr.equals(prevAddr)) {

                            list.remove(i);

                            break;
                        }
                    }
                }

                return list;
            } else {

                return null;
            }

        } catch (Exception ex) {
            // The code reported here is whatever the checks last stored in mErrorCode.
            mScanListener.onReceiveException(mErrorCode,
                    "GetHavePairingedBleDevices : " + ex.getMessage());
            return null;
        }
    }

    private void startScan() {

        if (mScanListener != null) {
            // onScanStart is sent before the scanner is started; the API-level branch must match
            // the one in stopScan so the same callback object is stopped.
            mScanListener.onScanStart();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBluetoothAdapter.getBluetoothLeScanner().startScan(mScanCallback);
        } else {
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        }
    }

    private void stopScan() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The scanner is null once Bluetooth is off, and the system has then ended the scan.
            if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
            }
        } else {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }


    /**
     * Reflects the flag, which the timeout also clears, so it becomes false once a timed scan
     * ends.
     */
    public boolean isScanning() {
        return mScanning;
    }

    public BluetoothDevice getRemoteBluetoothDevice(String address) {
        // Returns null before a successful init or when the address is null.
        if (mBluetoothAdapter != null) {
            if (address != null)
                return mBluetoothAdapter.getRemoteDevice(address);
            else
                return null;
        } else
            return null;
    }

}

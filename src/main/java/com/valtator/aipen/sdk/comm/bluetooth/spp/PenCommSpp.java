/*
 * Keeps one Bluetooth RFCOMM serial link to a pen and moves bytes both ways over it. connect
 * checks the device and its preconditions, then starts a client thread and a monitor thread. The
 * client thread opens the socket with retries, reads incoming bytes into the ReceiveDataListener
 * and reconnects after a drop. The monitor thread forces cleanUp when a requested disconnect
 * stalls. Outgoing messages are queued by sendMessage and written by WriteRunnable tasks on a
 * thread pool. These share the status, mWritable, the socket and its streams, and init must run
 * first because the checks reject a null context, listener or adapter.
 */
package com.valtator.aipen.sdk.comm.bluetooth.spp;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.valtator.aipen.sdk.bean.device.NQBtDevice;
import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.comm.ConnectState;
import com.valtator.aipen.sdk.comm.DeviceConnectListener;
import com.valtator.aipen.sdk.comm.IPenComm;
import com.valtator.aipen.sdk.comm.ReceiveDataListener;
import com.valtator.aipen.sdk.comm.bean.MessageBean;
import com.valtator.aipen.sdk.comm.bluetooth.BtScanLib;
import com.valtator.aipen.sdk.comm.utils.Common;
import com.valtator.aipen.sdk.comm.utils.LogUtils;
import com.valtator.aipen.sdk.comm.utils.TypeConversion;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class PenCommSpp implements IPenComm {

    public static final String TAG = "PenCommSpp";
    /**
     * Six seconds, in milliseconds, passed to BtScanLib.scanDevices by startScanDevice.
     */
    public final int SCAN_TIME_OUT = 1000 * 6; //ms

    /**
     * Set once by getInstance under double-checked locking; volatile so other threads see the
     * finished object.
     */
    public volatile static PenCommSpp instance;

    public Common mCommon; // 基本共同函数组

    public Context mContext;
    public BluetoothAdapter mBluetoothAdapter;

    public DeviceConnectListener mConnectListener;

    public ReceiveDataListener mReceiveDataListener;

    /**
     * Non-null while a client thread runs; the thread clears it itself on exit, and
     * connectBtDevice refuses with code 8 while this or the monitor field is set.
     */
    public volatile BTClientThread mBtClientThread;

    /**
     * Cleared by the monitor thread when its loop ends, which is what disconnectBtDevice waits
     * for.
     */
    public volatile MonitorInputStreamThread mMonitorInputStreamThread;

    /**
     * Service UUID the device must list in getUuids() before a connect is tried, and the one the
     * RFCOMM socket is opened to.
     */
    public static final ParcelUuid DEVICE_UUID =
            new ParcelUuid(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));

    public BluetoothDevice mSelectedDevice;
    public String mSelectedDeviceUuid;
    /**
     * Shared last result code, overwritten by every check and connect/disconnect call and also
     * passed to receiveException, so its value there is whatever the latest call left.
     */
    public int mErrorCode = 0;

    /**
     * Socket and streams are assigned by the client thread, closed and nulled by cleanUp, and
     * written by WriteRunnable tasks on other threads.
     */
    public BluetoothSocket bluetoothSocket;
    public InputStream inputStream;
    public OutputStream outputStream;

    private enum STATUS {
        DISCOVERING,
        CONNECTED,
        FREE
    }

    /**
     * Gate for WriteRunnable: while false a runnable stops draining the queue; connect, disconnect
     * and cleanUp clear it, and only a runnable that starts while CONNECTED sets it again.
     */
    public volatile boolean mWritable = true;

    /**
     * Outgoing messages in FIFO order; being a concurrent queue, a message polled by one runnable
     * is never taken by another running at the same time.
     */
    public Queue<MessageBean> mMessageBeanQueue = new LinkedBlockingQueue<>();
    public ExecutorService mExecutorService = Executors.newCachedThreadPool();
    public volatile STATUS mCurrStatus = STATUS.FREE;


    public PenCommSpp() {

    }


    /**
     * Drains mMessageBeanQueue onto the socket; one is submitted per sent message, and each keeps
     * polling until the queue is empty, writing fails or mWritable drops.
     */
    private class WriteRunnable implements Runnable {

        public WriteRunnable() {
        }

        @Override
        public void run() {
            // Each submitted runnable sets mWritable back to true while connected, so any send
            // re-enables writing, but a runnable that starts after cleanUp leaves it off.
            if (mCurrStatus == STATUS.CONNECTED) {
                mWritable = true;
            }
            // wait until the connection is up or writing is cancelled
            while (mCurrStatus != STATUS.CONNECTED && mWritable) {

            }
            // STRING and CHAR messages go through this writer in the platform default charset,
            // while BYTE messages go straight to outputStream; flushing after every write keeps
            // the writer from holding text back behind raw bytes.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            while (mWritable) {
                MessageBean bean = mMessageBeanQueue.poll();
                // An empty queue ends this runnable; the next sendMessage submits a new one.
                if (bean == null) {
                    break;
                }
                if(MessageBean.TYPE.STRING == bean.mTYPE) {
                    try {
                        writer.write(bean.text);
                        // Text messages end with the platform line separator; CHAR messages get
                        // none.
                        writer.newLine();
                        writer.flush();
                        LogUtils.d(TAG, "send string message: " + bean.text);
                    } catch (IOException e) {
                        LogUtils.e("blue", "WriteRunnable onConnectionLost");
                        // A write failure marks the link FREE, so sendMessage drops new messages
                        // until the client thread sets CONNECTED again after reconnecting.
                        setCurrStatus(STATUS.FREE);
                        break;
                    }
                }else if (MessageBean.TYPE.CHAR == bean.mTYPE){
                    try {
                        writer.write(bean.data);
                        writer.flush();
                        LogUtils.d(TAG, "send char message: " + bean.data+", "+String.valueOf(bean.data));
                    } catch (IOException e) {
                        LogUtils.e("blue", "WriteRunnable onConnectionLost Exception 1");
                        setCurrStatus(STATUS.FREE);
                        break;
                    }
                }else if (MessageBean.TYPE.BYTE == bean.mTYPE){
                    try {
                        outputStream.write(bean.bytes);
                        outputStream.flush();
                        LogUtils.d(TAG, "send char message: " + bean.data+", "+ TypeConversion.byte2hex(bean.bytes));
                    } catch (IOException e) {
                        LogUtils.e("blue", "WriteRunnable onConnectionLost Exception 2");
                        setCurrStatus(STATUS.FREE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Every status change is logged at error level, which makes the connect and reconnect sequence
     * visible in logs.
     */
    private void setCurrStatus(STATUS status) {
        LogUtils.e("blue", "set curr status = " + status.name());
        mCurrStatus = status;
    }

    /**
     * @return    Connect Function return code
     *            0 : success
     *           -1 : unknown Error
     *            1 : input target device is null
     *            2 : context null or command listner null or adapter null
     *            3 : no scan permission
     *            4 : Bluetooth is currently turned off.
     *            7 : this device doesn't support this UUID
     *            8 : this Thread is exist, you can't call two at the same time
     */

    private int connectBtDevice(BluetoothDevice device) {
        // Uses DEVICE_UUID; return codes are the same as the two-argument form.
        return connectBtDevice(device, DEVICE_UUID);
    }

    /**
     * @param device
     * @param uuid
     * @return    Connect Function return code
     *            0 : success
     *           -1 : unknown Error
     *            1 : input target device is null
     *            2 : context null or command listner null or adapter null
     *            3 : no scan permission
     *            4 : Bluetooth is currently turned off.
     *            7 : this device doesn't support this UUID
     *            8 : this Thread is exist, you can't call two at the same time
     */
    private int connectBtDevice(BluetoothDevice device, ParcelUuid uuid) {

        try {
            // Preset to -1 so an early return that sets nothing else reports unknown error, as the
            // null getUuids() branch below does.
            mErrorCode = -1;
            if (device == null || uuid == null) {

                mErrorCode = 1;
                return mErrorCode;
            }

            // Android returns null here when the device's service list is unavailable; that case
            // returns -1, not 7.
            if (device.getUuids() == null) {
                LogUtils.e(TAG , "device.getUuids() return null");
                return mErrorCode;
            }

            // 檢查是否支援指定連線服務
            boolean isUuidSupport = false;
            for (ParcelUuid parcelUuid : device.getUuids()) {
                if (parcelUuid.equals(uuid)) {
                    isUuidSupport = true;
                    break;
                }
            }

            if (!isUuidSupport) {
                mErrorCode = 7;
                return mErrorCode;
            }

            // 檢查使用條款
            mErrorCode = checkTermsOfUseConnect();
            // Passes through 2, 3, 4 or -1 from checkTermsOfUseConnect unchanged.
            if (mErrorCode != 0) {
                return mErrorCode;
            }

            // A leftover thread from an earlier session blocks a new connect until disconnect or
            // the threads' own exit clears both fields.
            if (mBtClientThread != null || mMonitorInputStreamThread != null) {

                mErrorCode = 8;
                return mErrorCode;
            }

            // 開始連線
            mErrorCode = -1;
            // Writers stay off until the client thread reports CONNECTED; WriteRunnable only turns
            // this back on in that state.
            mWritable = false;
            mSelectedDevice = device;
            mSelectedDeviceUuid = uuid.toString();


            // The client thread starts first because the monitor holds a reference to it; 0 means
            // only that the threads started, and the link's outcome arrives later through
            // connectState or receiveException.
            mBtClientThread = new BTClientThread();
            mBtClientThread.start();
            mMonitorInputStreamThread = new MonitorInputStreamThread(mBtClientThread);
            mMonitorInputStreamThread.start();

            mErrorCode = 0;
            return mErrorCode;
        }
        catch (Exception e) {
            mErrorCode = -1;
            mConnectListener.receiveException(mErrorCode, "ConnectBtDevice : "+e.getMessage());
            return mErrorCode;
        }
    }

    /**
     * @return    Disconnect Function return code
     *             0 : success
     *            -1 : unknown Error
     *             9 : There is no this Thread, you can't call two at the same time
     */
    private int disconnectBtDevice() {

        try {
            mErrorCode = -1;
            // Stops any writer before the threads are asked to exit.
            mWritable = false;
            if (mBtClientThread == null || mMonitorInputStreamThread == null) {
                mErrorCode = 9;
                return mErrorCode;
            }
            // Asks the client thread to stop and stamps its timer; if it stays blocked in a read
            // for over about a second, the monitor calls cleanUp, whose socket close ends that
            // read.
            mBtClientThread.exit();
            mMonitorInputStreamThread.Exit();
            boolean[] isThreadKilled = {false, false};

            // Blocks the caller until both threads have cleared their own fields: the client
            // thread in its finally block, the monitor once the client thread is no longer alive.
            do {
                if (mBtClientThread == null) {
                    isThreadKilled[0] = true;
                }

                if (mMonitorInputStreamThread == null) {
                    isThreadKilled[1] = true;
                }

            } while (!isThreadKilled[0] || !isThreadKilled[1]);

            mBtClientThread = null;
            mMonitorInputStreamThread = null;
            mSelectedDevice = null;
            mSelectedDeviceUuid = null;
            if (mConnectListener != null) {
                // CONN_STATE_CLOSED is reported only from this user-requested path; drops inside
                // the client thread are reported through receiveException.
                mConnectListener.connectState(ConnectState.CONN_STATE_CLOSED);
            }

            return 0;

        }
        catch (Exception e) {
            // Reports the code left in mErrorCode but always returns -1.
            mConnectListener.receiveException(mErrorCode, "DisconnectBleDevice : "+e.getMessage());
            return -1;
        }
    }


    @Override
    public NQDeviceBase getConnectedDevice() {
        return null;
    }

    @Override
    public void connect(NQDeviceBase device) {
        // The device must be an NQBtDevice, found again by MAC through BtScanLib; the result code
        // of connectBtDevice is not passed back to the caller.
        NQBtDevice nqBtDevice = (NQBtDevice)device;
        BluetoothDevice bluetoothDevice = BtScanLib.getInstance().getRemoteBluetoothDevice(nqBtDevice.getMac());
        connectBtDevice(bluetoothDevice);
    }

    @Override
    public void disconnect() {
        disconnectBtDevice();
    }

    @Override
    public void sendCommand(byte[] command) {
        // Queued and written only while CONNECTED; otherwise sendMessage logs and drops it.
        sendMessage(new MessageBean(command));

    }

    @Override
    public int startScanDevice() {
        return BtScanLib.getInstance().scanDevices(SCAN_TIME_OUT);
    }

    @Override
    public void stopScan() {
        BtScanLib.getInstance().stopScanDevices();
    }

    @Override
    public void unInit() {

    }


    private class BTClientThread extends Thread {

        /**
         * Set by exit() to make both read and reconnect loops stop; exit() returns early once it
         * is set, so the first stamp in timerStart is kept.
         */
        public boolean nextDeiconnect = false;

        /**
         * Stamped by exit() and before every blocking read; the monitor measures the time since
         * this stamp after a disconnect is requested.
         */
        public long timerStart = 0;
        private void exit() {
            if (nextDeiconnect) {
                return;
            }

            nextDeiconnect = true;
            timerStart = System.currentTimeMillis();
        }


        public BTClientThread() {}


        private long getTimerStart() { return timerStart; }


        public void run() {
            super.run();

            try {
                // The checks are repeated on this thread because state can change between
                // connectBtDevice returning and run starting; each early return does its own
                // cleanUp and clears mBtClientThread, as the finally below does not cover this
                // try.
                int errorCode = checkTermsOfUseConnect();
                if (errorCode != 0) {
                    mConnectListener.receiveException(mErrorCode, String.format("BTClientThread-1 : Error code = %d , *this is not exception.", errorCode));
                    nextDeiconnect = false;
                    cleanUp();
                    mBtClientThread = null;
                    return;
                }

                if (mSelectedDevice == null || (mSelectedDevice.getName().length() <= 0 || mSelectedDevice.getAddress().length() <= 0)) {

                    mSelectedDevice = null;
                    mSelectedDeviceUuid = null;
                    mConnectListener.receiveException(mErrorCode,"BTClientThread-1 : No device are found. *this is not exception.");
                    nextDeiconnect = false;
                    cleanUp();
                    mBtClientThread = null;
                    return;
                }

                if (Common.isEmptyString(mSelectedDeviceUuid)) {
                    mSelectedDevice = null;
                    mSelectedDeviceUuid = null;
                    mConnectListener.receiveException(mErrorCode,"BTClientThread-1 : No device are found. *this is not exception.");
                    nextDeiconnect = false;
                    cleanUp();
                    mBtClientThread = null;
                    return;
                }
            } catch (Exception e) {
                // An exception here is only reported, and the thread goes on to the connect
                // attempts.
                mConnectListener.receiveException(mErrorCode, "BTClientThread-1 : " + e.getMessage());
            }

            try {
                LogUtils.d(TAG, "start to connect SPP");
                // The RFCOMM socket is created here and again after each failed attempt or dropped
                // session, as a socket that failed cannot connect again.
                bluetoothSocket = mSelectedDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(mSelectedDeviceUuid));
                // Stays true across sessions until one full round of attempts fails.
                boolean isConnect = true;
                // A connected session can end with an exception while no disconnect was requested.
                // In that case the status drops to FREE and this loop tries again on a new socket.
                while (true) {
                    if (Thread.interrupted()) {
                        LogUtils.e(TAG, "The current thread has been interrupted");
                        break;
                    }
                    if (nextDeiconnect) {
                        break;
                    }
                    // FREE before each attempt makes sendMessage refuse messages while connecting
                    // or reconnecting.
                    setCurrStatus(STATUS.FREE);
                    if (bluetoothSocket == null) {
                        LogUtils.e(TAG, "bluetoothSocket is null");
                        break;
                    }
                    // Up to three attempts with timeout 0, 1 and 2. If attempts 0 and 1 fail and 2
                    // succeeds, the break leaves isConnect true. If attempt 2 also fails,
                    // isConnect becomes false and the loop ends at timeout 3.
                    int timeout = 0;
                    while (timeout <= 2) {

                        if (timeout > 0 && timeout <=2){
                            LogUtils.e(TAG, "bluetoothSocket retry connect");
                        }
                        try {
                            bluetoothSocket.connect();
                            break;
                        }catch (Exception e){
                            // retried on a new socket until the attempts run out
                            bluetoothSocket.close();
                            bluetoothSocket = mSelectedDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(mSelectedDeviceUuid));
                        }
                        if (timeout >= 2) {
                            LogUtils.e(TAG, "bluetoothSocket connect exception");
                            isConnect = false;
                        }
                        timeout ++;
                    }

                    if (isConnect){
                        LogUtils.d(TAG, "bluetoothSocket connect success");
                        try {
                            inputStream = bluetoothSocket.getInputStream();
                            outputStream = bluetoothSocket.getOutputStream();
                            // CONNECTED is set only after both streams exist, so a WriteRunnable
                            // that sees it can use outputStream.
                            setCurrStatus(STATUS.CONNECTED);
                            mConnectListener.connectState(ConnectState.CONN_STATE_CONNECTED);
                            while (!Thread.interrupted() && !nextDeiconnect) {
                                // A fresh 32 KiB buffer each read, so the copies handed to the
                                // listener never share memory with the next read.
                                byte[] packet = new byte[1024*32];
                                timerStart = System.currentTimeMillis();
                                int bytes = inputStream.read(packet, 0, packet.length);
                                // Every read of data is passed to the listener, whose parser joins
                                // packets cut across reads. -1 at end of stream ends the session
                                // as a read failure does.
                                if (bytes == 20) {
                                    byte[] data = Arrays.copyOfRange(packet, 0, 20);
                                    if (mReceiveDataListener != null) {
                                        mReceiveDataListener.receiveData(data);
                                    }
                                }else if(bytes == 7){
                                    byte[] data = Arrays.copyOfRange(packet, 0, 7);
                                    if (mReceiveDataListener != null) {
                                        mReceiveDataListener.receiveData(data);
                                    }
                                }else if (bytes > 0){
                                    byte[] data = Arrays.copyOfRange(packet, 0, bytes);
                                    if (mReceiveDataListener != null) {
                                        mReceiveDataListener.receiveData(data);
                                    }
                                }else if (bytes < 0){
                                    throw new IOException("end of stream");
                                }
                            }

                        } catch (Exception e) {
                            // After a requested disconnect the exception comes from cleanUp
                            // closing the socket and is not reported; the outer loop then stops at
                            // the nextDeiconnect check. Otherwise a new socket replaces the failed
                            // one and the outer loop reconnects.
                            if(!nextDeiconnect) {
                                mConnectListener.receiveException(mErrorCode,"BTClientThread-2 : "+e.getMessage());
                                LogUtils.e(TAG,e.getMessage());
                                setCurrStatus(STATUS.FREE);
                                bluetoothSocket.close();
                                bluetoothSocket = mSelectedDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString(mSelectedDeviceUuid));
                            }
                        }
                    }
                    else {
                        LogUtils.e(TAG, "bluetoothSocket connect timeout");
                        // Three failed attempts end the thread; the finally block then closes
                        // everything and clears mBtClientThread.
                        break;
                    }
                }
            } catch (Exception e) {
                mConnectListener.receiveException(mErrorCode,"BTClientThread-3 : "+e.getMessage());
            }
            finally {
                cleanUp();
                mBtClientThread = null;
            }
        }
    }

    private class MonitorInputStreamThread extends Thread {

        public Boolean exitFlg = false;
        /**
         * Makes sure the monitor forces cleanUp at most once per session.
         */
        public boolean forceQuited = false;
        public BTClientThread btClientThread;

        private void Exit() {
            exitFlg = true;
        }

        private MonitorInputStreamThread(BTClientThread btClientThread) {
            this.btClientThread = btClientThread;
        }

        public void run() {

            do {
                try {
                    // Checks every 500 ms and runs until exit is requested and the client thread
                    // has ended; cleanUp calls Exit, so a client thread that ends by itself also
                    // lets the monitor finish.
                    Thread.sleep(500);

                    if (exitFlg) {

                        if (btClientThread == null || !btClientThread.isAlive()) {
                            break;
                        }
                        // Example: exit() stamps timerStart at T; if the client thread is still
                        // alive at T+1500 ms, more than 1000 ms has passed and cleanUp closes the
                        // socket.
                        if (System.currentTimeMillis() - btClientThread.getTimerStart() > 1000) {
                            if (!forceQuited) {
                                forceQuited = true;
                                cleanUp();
                            }
                        }
                    }
                }
                catch (Exception e) {
                    mConnectListener.receiveException(mErrorCode, "MonitorInputStreamThread : "+e.getMessage());
                }
            } while (true);
            // Clearing the field releases disconnectBtDevice's wait and the code 8 guard in
            // connectBtDevice.
            mMonitorInputStreamThread = null;
        }
    }


    /**
     * @return    CheckTermsOfUseConnect Function return code
     *            0   : success
     *            *** The following return values are errors.
     *           -1   : Error
     *            2   : param not ready
     *            3   : no scan permission
     *            4   : Bluetooth is currently turned off
     */
    private int checkTermsOfUseConnect() {

        mErrorCode = -1;
        try {
            // Checks run in a fixed order, so a missing listener gives 2 even when permission is
            // also missing.
            if (mContext == null || mConnectListener == null || mBluetoothAdapter == null) {
                mErrorCode = 2;
                return 2;
            }

            // Connecting requires ACCESS_COARSE_LOCATION to be granted; without it the result is
            // 3.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                mErrorCode = 3;
                return 3;
            }

            // Reads the enabled state from the default adapter, not from mBluetoothAdapter.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                mErrorCode = 4;
                return 4;
            }
            mErrorCode = 0;
        } catch (Exception e) {
            mErrorCode = -1;
            // Exceptions are reported to the listener and turned into -1.
            mConnectListener.receiveException(mErrorCode, "CheckTermsOfUseConnect : "+e.getMessage());
        }
        return mErrorCode;
    }

    /**
     * @return    CheckTermsOfUseGet Function return code
     *            0   : success
     *            **** The following return values are errors.
     *           -1   : Error
     *            2   : param not ready
     *            4   : Bluetooth is currently turned off
     */


    private int checkTermsOfUseGet() {

        // The same checks as the connect variant without the permission step, so it never returns
        // 3.
        mErrorCode = -1;
        try {
            if (mContext == null || mConnectListener == null) {
                mErrorCode = 2;
                return 2;
            }

            if (mBluetoothAdapter == null) {
                mErrorCode = 2;
                return 2;
            }

            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                mErrorCode = 4;
                return 4;
            }
            mErrorCode = 0;
        } catch (Exception e) {
            mErrorCode = -1;
            mConnectListener.receiveException(mErrorCode, "CheckTermsOfUseGet : "+e.getMessage());
        }
        return mErrorCode;
    }

    /**
     * 取得唯一實體
     * @return 唯一實體
     */
    public static PenCommSpp getInstance() {
        // The unsynchronized first check skips the lock once the instance exists; the second check
        // inside the lock stops two threads each creating one.
        if (instance == null) {
            synchronized (PenCommSpp.class) {
                if (instance == null) {
                    instance = new PenCommSpp();
                }
            }
        }

        return instance;
    }


    /**
     * 初始化
     * @param context         安卓上下文
     * @param connectListener 连接状态与异常回调
     * @param dataListener    接收数据回调
     * @return this
     */
    public PenCommSpp init(Context context, DeviceConnectListener connectListener, ReceiveDataListener dataListener) {
        // Each call replaces the helper, context, listeners and adapter; context must be non-null,
        // as getSystemService is called on it.
        mCommon = new Common();
        mContext = context;
        mConnectListener = connectListener;
        mReceiveDataListener = dataListener;

        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        return this;
    }


    /**
     * Clean Up Function
     *              1. Disconnect by user
     *              2. Disconnect by input timeout
     *              3. Disconnect by abnormal error
     */

    private void cleanUp() {
        // Called on every exit path of the client thread and by the monitor's forced quit. Closing
        // the socket first ends any blocked read, and clearing mWritable stops writers.
        LogUtils.d(TAG, "clean up");
        try {
            mWritable = false;
            if (bluetoothSocket != null) {
                bluetoothSocket.close();
                bluetoothSocket = null;
            }

            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }

            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }

            if (mMonitorInputStreamThread != null && mMonitorInputStreamThread.isAlive()) {
                // Lets the monitor end its loop once the client thread is no longer alive.
                mMonitorInputStreamThread.Exit();
            }

            setCurrStatus(STATUS.FREE);
        }
        catch (Exception e) {
            mConnectListener.receiveException(mErrorCode, "BTClientThread-4 : "+e.getMessage());
        }
    }

    /**
     * A message is queued only while CONNECTED and with an adapter set; each accepted message
     * submits its own WriteRunnable, and exceptions are only printed.
     */
    public void sendMessage(MessageBean messageBean){
        try {
            if (mCurrStatus == STATUS.CONNECTED) {
               if (mBluetoothAdapter == null) return;
                mMessageBeanQueue.add(messageBean);
                WriteRunnable writeRunnable = new WriteRunnable();
                mExecutorService.submit(writeRunnable);
            } else {
                Log.i("blue", "the blue is not connected !");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

/*
 * Acts as the single entry point for a digital pen. `init` picks a transport (SPP, BLE, USB or
 * serial), wraps it in a PenCommProxy and a PenFunctionImpl, and relays connection, scan and
 * device-message events from it to the listeners the app registers. Incoming packets pass through
 * receiveDataListener, which drops filler packets and then either forwards them to an
 * IRemoteCommunicate or hands them to one of four native parsers, chosen by connection type and
 * device name. The parsers call back into parserListener, whose dot events go through checkDot: it
 * maps raw pages to registered PageSize entries, flips y, rejects out-of-range coordinates and
 * large jumps, and sends each surviving dot to the live or offline listener. A separate path
 * builds 192 x 192 image frames from head, body and tail packets and can save the last frame as a
 * bitmap on a worker thread. Most device requests do nothing unless `init` has run and mConnState
 * equals the connected state.
 */
package com.valtator.aipen.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;

import com.valtator.aipen.sdk.bean.DotType;
import com.valtator.aipen.sdk.bean.NQDot;
import com.valtator.aipen.sdk.bean.PageSize;
import com.valtator.aipen.sdk.bean.PenMsg;
import com.valtator.aipen.sdk.bean.device.NQBtDevice;
import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.comm.ConnectState;
import com.valtator.aipen.sdk.comm.DeviceConnectListener;
import com.valtator.aipen.sdk.comm.IRemoteCommunicate;
import com.valtator.aipen.sdk.comm.PathDataClass;
import com.valtator.aipen.sdk.comm.PenCommProxy;
import com.valtator.aipen.sdk.comm.ReceiveDataListener;
import com.valtator.aipen.sdk.comm.ScanListener;
import com.valtator.aipen.sdk.comm.bluetooth.BtScanLib;
import com.valtator.aipen.sdk.comm.bluetooth.ble.PenCommBle;
import com.valtator.aipen.sdk.comm.bluetooth.spp.PenCommSpp;
import com.valtator.aipen.sdk.comm.serial.PenCommSerial;
import com.valtator.aipen.sdk.comm.usb.PenCommUsb;
import com.valtator.aipen.sdk.comm.utils.BitmapUtil;
import com.valtator.aipen.sdk.comm.utils.BytesConvert;
import com.valtator.aipen.sdk.comm.utils.Common;
import com.valtator.aipen.sdk.comm.utils.FileUtils;
import com.valtator.aipen.sdk.comm.utils.LogUtils;
import com.valtator.aipen.sdk.comm.utils.TimeUtils;
import com.valtator.aipen.sdk.listener.InitListener;
import com.valtator.aipen.sdk.listener.ParserListener;
import com.valtator.aipen.sdk.listener.PenConnectListener;
import com.valtator.aipen.sdk.listener.PenDotListener;
import com.valtator.aipen.sdk.listener.PenMsgListener;
import com.valtator.aipen.sdk.listener.PenOfflineDataListener;
import com.valtator.aipen.sdk.listener.TestListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 主控制类
 */
public class NQPenSDK implements IPenCtrl {
    public static final String TAG = "NQPenCtrl";
    // 配件协议版本
    public static final byte PROTOCOL_P10 = 102;
    /**
     * PROTOCOL_P10 just above and these ids are matched only in parseByLocalLib, where each
     * selects one native parser; any other byte value is ignored there.
     */
    public static final byte PROTOCOL_P11 = 103;
    public static final byte PROTOCOL_P20 = 101;
    public static final byte PROTOCOL_QPEN = 104;

    // 图像尺寸
    public static final int IMAGE_WIDTH = 192;
    public static final int IMAGE_HEIGHT = 192;
    /**
     * IMAGE_SIZE equals IMAGE_WIDTH times IMAGE_HEIGHT (192 x 192 = 36864), one byte per pixel,
     * and sizes the frame buffer allocated for each image head packet.
     */
    public static final int IMAGE_SIZE = 36864;

    static {
        // Loads the native library once, when the class is initialised; the parser and resetPos
        // natives below depend on it, and a missing library makes class initialisation fail.
        System.loadLibrary("valtator_nqpensdk");
    }

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    public volatile static NQPenSDK instance;
    /**
     * These app-facing listeners are set through the setters below and are null until set; release
     * nulls them again, and every relay checks for null before calling one.
     */
    public PenConnectListener mConnectListener;
    public IRemoteCommunicate mIRemoteCommunicate;
    public PenMsgListener mPenMsgListener;
    public PenDotListener mPenDotListener;
    public PenOfflineDataListener mPenOfflineDataListener;
    public ScanListener mScanListener;
    public TestListener mTestListener;

    /**
     * Wraps whichever transport init chose; it is null before init and after release, which is why
     * scan, connect, disconnect and stopScan return early on null.
     */
    public PenCommProxy mPenCommProxy;
    public PenFunctionImpl mPenFunction;

    /**
     * Selects the transport in init, and in the receive and connect listeners selects the parser
     * and the protocol version string; the constructor defaults it to BLE.
     */
    public CONN_TYPE mConnType;
    public boolean logSwitch = true;
    public boolean saveLogSwitch = true;
    public final static String LOG_DIR = "data/data/com.kongqw.serialportlibrary/log/";

    public enum CONN_TYPE {
        SPP, BLE, USB, SERIAL
    }

    /**
     * Registered paper layouts. checkDot looks up each page here; when ranges overlap, the entry
     * added last wins, because getPageSizeByPage scans from the end.
     */
    public List<PageSize> pageSizeList;
    public PageSize mDefaultPageSize;
    /**
     * When true, received packets are forwarded to mIRemoteCommunicate instead of the native
     * parsers, so receiveData delivers no dots to checkDot.
     */
    public boolean remoteParse = false;
    /**
     * receiveData sets this for every BLE packet from the connected device's name; the
     * offline-length callbacks and checkDot read it, and init and release reset it to false.
     */
    public boolean isQpen = false;
    public enum ORIGIN_POSITION {LEFT_TOP, LEFT_BOTTOM}
    public ORIGIN_POSITION mOriginPosition;
    /**
     * Set only when a connection is reported; it keeps its last value after a disconnect and stays
     * empty until the first connection.
     */
    public String mProtVersion = "";

    /**
     * The state starts at closed, so commands that require the connected state do nothing until
     * connectListener reports a connection.
     */
    public NQPenSDK() {
        pageSizeList = new ArrayList<PageSize>();
        mOriginPosition = ORIGIN_POSITION.LEFT_TOP;
        mConnType = CONN_TYPE.BLE;
        mConnState = ConnectState.CONN_STATE_CLOSED;
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static NQPenSDK getInstance() {
        // The outer check avoids locking once the instance exists; the inner check, inside the
        // lock, stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (NQPenSDK.class) {
                if (instance == null) {
                    instance = new NQPenSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 判断图像数据包是帧头还是帧尾
     */
    private int imageBeginEnd(byte[] datas)  // 帧头返回0，帧尾返回1，其他返回-1
    {
        // Reads bytes 0 to 3 without a length check, so callers need packets of at least four
        // bytes. A head is FF F0 00 00 and a tail is FF F1 00 00; anything else, even FF F0 with a
        // nonzero third byte, returns -1.
        if ((datas[0]&0xff) == 0xFF && (datas[1]&0xff) == 0xF0
                && (datas[2]&0xff) == 0x00 && (datas[3]&0xff) == 0x00) {
            // head 0xfff0
            return 0;
        }

        if ((datas[0]&0xff) == 0xFF && (datas[1]&0xff) == 0xF1
                && (datas[2]&0xff) == 0x00 && (datas[3]&0xff) == 0x00) {
            // end 0xfff1
            return 1;
        }

        return -1;
    }

    /**
     * 初始化
     *
     * @param context
     * @param connType 连接类型
     * @param listener
     */
    public synchronized void init(Context context, CONN_TYPE connType, InitListener listener) {
    	// Runs under the instance lock, so concurrent init calls are serialised; the logger is
    	// configured from the application context.
    	initLogUtils(context.getApplicationContext());
        mConnType = connType;
        isQpen = false;
        // Each case installs a new PenCommProxy only if its transport initialises. On failure the
        // listener gets ERR_INIT_ERROR, and mPenCommProxy keeps whatever value it had, which is
        // null on a first call.
        switch (connType) {
            case SPP:
                // SPP first needs the shared Bluetooth scanner, which reports to scanListener and
                // so on to the app's ScanListener.
                if (BtScanLib.getInstance().init(context, scanListener)) {
                    PenCommSpp penCommSpp = PenCommSpp.getInstance().init(context, connectListener, receiveDataListener);
                    mPenCommProxy = new PenCommProxy(penCommSpp);
                    if (listener != null) {
                        listener.success(connType);
                    }
                } else {
                    if (listener != null) {
                        listener.failure(ErrorCode.ERR_INIT_ERROR, "SPP sdk init exception");
                    }
                }
                break;
            case BLE:
                // BLE checks both the scanner's init result and the BLE transport's own init
                // result; either failure gives the same message.
                if (BtScanLib.getInstance().init(context, scanListener)) {
                    PenCommBle penCommBle = PenCommBle.getInstance();
                    if (penCommBle.init(context, connectListener, receiveDataListener)) {
                        mPenCommProxy = new PenCommProxy(penCommBle);
                        if (listener != null) {
                            listener.success(connType);
                        }
                    } else if (listener != null) {
                        listener.failure(ErrorCode.ERR_INIT_ERROR, "BLE sdk init exception ");
                    }
                } else {
                    if (listener != null) {
                        listener.failure(ErrorCode.ERR_INIT_ERROR, "BLE sdk init exception ");
                    }
                }
                break;
            case USB:
                // USB does not use the Bluetooth scanner; after a successful init its transport is
                // given scanListener directly.
                PenCommUsb usb = PenCommUsb.getInstance();
                if (usb.init(context, connectListener, receiveDataListener)) {
                    usb.setScanListener(scanListener);
                    mPenCommProxy = new PenCommProxy(usb);
                    if (listener != null) {
                        listener.success(connType);
                    }
                } else {
                    if (listener != null) {
                        listener.failure(ErrorCode.ERR_INIT_ERROR, "USB sdk init exception");
                    }
                }
                break;
            case SERIAL:
                // The serial transport's init result is not checked, so this case always reports
                // success to the listener.
                PenCommSerial penCommSerial = PenCommSerial.getInstance();
                penCommSerial.init(context, connectListener, receiveDataListener);
                penCommSerial.setScanListener(scanListener);
                mPenCommProxy = new PenCommProxy(penCommSerial);
                if (listener != null) {
                    listener.success(connType);
                }
                break;
        }
        // The path queue is created on the first init and emptied on later ones, so each init
        // starts with no queued PathDataClass entries.
        if (mPathArrayList == null) {
            mPathArrayList = new LinkedBlockingQueue<PathDataClass>();
        } else {
            mPathArrayList.clear();
        }

        // PenFunctionImpl survives repeated init calls, but release nulls it, so the next init
        // builds a new one. It is always pointed at the current proxy, even when this init's
        // transport failed.
        if (mPenFunction == null) {
            mPenFunction = new PenFunctionImpl();
        }
        mPenFunction.setIPenComm(mPenCommProxy);
    }

    /**
     * 初始化日志工具类
     *
     * @param context App
     */
    private void initLogUtils(Context context) {
        // Log file saving is enabled only when saveLogSwitch and the permission check are both
        // true; the non-short-circuit & still runs checkPermission when the switch is off.
        LogUtils.isDebug = logSwitch;
        LogUtils.setSaveLogSwitch(saveLogSwitch & LogUtils.checkPermission(context));
        // The log file name changes once per day, so every init on the same date targets the same
        // file.
        final String DATE = TimeUtils.convertTime("yyyyMMdd", Calendar.getInstance().getTimeInMillis());
         File logFile = FileUtils.createNewFile(LogUtils.CACHE_DIR + "/log_" + DATE + ".txt");
        // write log to cache
        if (logFile == null || !logFile.exists()) {
            // cannot write cache
        } else {
            // Old log cleanup runs only when today's file exists after the create attempt.
            LogUtils.cleanLogFile(-5);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Tears down in order: disconnect while the proxy still exists, then clear listeners and
        // page sizes, then uninitialise and drop the proxy so later calls see null. The disconnect
        // step does nothing unless mConnState is connected.
        LogUtils.d("sdk release");
        disconnect();
        bWorkThreadProcess = false;
        isQpen = false;
        // Also nulls mPenFunction, so after release every command that checks it returns early
        // until init runs again.
        removeListener();
        if (pageSizeList != null) {
            pageSizeList.clear();
            LogUtils.d("clear page size");
        }
        if (mPenCommProxy != null) {
            mPenCommProxy.unInit();
            mPenCommProxy = null;
        }
    }

    private void removeListener() {
        if (mConnectListener != null) {
            mConnectListener = null;
        }

        if (mIRemoteCommunicate != null) {
            mIRemoteCommunicate = null;
        }

        if (mPenMsgListener != null) {
            mPenMsgListener = null;
        }

        if (mPenDotListener != null) {
            mPenDotListener = null;
        }

        if (mPenOfflineDataListener != null) {
            mPenOfflineDataListener = null;
        }

        if (mScanListener != null) {
            mScanListener = null;
        }

        if (mTestListener != null) {
            mTestListener = null;
        }

        if (mPenFunction != null) {
            mPenFunction = null;
        }
    }

    /**
     * @param context
     * @param logSwitch  控制LOGCAT是否开启
     * @param writeSwitch 控制本地Log是否开启
     */
    public void logSwitch(Context context, boolean logSwitch, boolean writeSwitch) {
    	// Stores both switches so the next init applies them again, and updates the logger at
    	// once; as in initLogUtils, saving also needs the permission check to pass.
    	this.logSwitch = logSwitch;
    	this.saveLogSwitch = writeSwitch;
        LogUtils.isDebug = logSwitch;
        LogUtils.setSaveLogSwitch(saveLogSwitch & LogUtils.checkPermission(context));
    }

    /**
     * 获取采点内容
     */
    @Keep
    public static native void parserP10(byte datas[], ParserListener callback);

    /**
     * Each native parser consumes one raw packet and reports dots, device info and errors through
     * the callback it is given, normally parserListener; parserP10 above follows the same pattern.
     */
    @Keep
    public static native void parserP11(byte datas[], ParserListener callback);

    @Keep
    public static native void parserP20(byte datas[], ParserListener callback);

    @Keep
    public static native void parserQPen(byte datas[], ParserListener callback);

    /**
     * Called at the start of every connect, before the proxy connects.
     */
    @Keep
    public static native void resetPos();

    /**
     * 获取采点内容
     */
    public ParserListener parserListener = new ParserListener() {

        // Live dots go through checkDot with isOffline false, so they end at mPenDotListener.
        @Override
        public void onDot(int type, int x, int y, int page) {
            // NQDot received dot
            checkDot(type, x, y, page, false);
        }

        @Override
        public void error(int v) {
            // Maps the known ErrorCode values to fixed messages for mPenDotListener; other codes
            // are only logged. checkDot also reports its own rejections through this method.
            LogUtils.e("parser error v=" + v);
            if (mPenDotListener != null) {
                switch (v) {
                    case ErrorCode.ERR_DOT_DATA_EXCEPTION:
                        mPenDotListener.onError(v, "dot data exception");
                        break;

                    case ErrorCode.ERR_PARSER:
                        mPenDotListener.onError(v, "dot code params exception");
                        break;

                    case ErrorCode.ERR_PAGESIZE_EMPTY:
                        mPenDotListener.onError(v, "pageSize list is null");
                        break;

                    case ErrorCode.ERR_PAGESIZE_OUT_OF_RANGE:
                        mPenDotListener.onError(v, "page is out of pageSize list");
                        break;

                    case ErrorCode.ERR_COORDINATE_EXCEPTION:
                        mPenDotListener.onError(v, "coordinate exception");
                        break;

                    case ErrorCode.ERR_LACK_OF_UP:
                        mPenDotListener.onError(v, "last stroke lack of DotType.Up");
                        break;

                    case ErrorCode.ERR_DISTANCE_TOO_LARGE:
                        mPenDotListener.onError(v, "the distance between tow points is too large");
                        break;

                    case ErrorCode.ERR_UP_DOT_PAGE:
                        mPenDotListener.onError(v, "the up dot page error");
                        break;

                    default:
                        break;
                }
            }
        }

        /**
         * 版本号
         */
        @Override
        public void onInfoVer(String version) {
            LogUtils.d("onInfoVer Version=" + version);
            if (mPenMsgListener != null) {
                // The version arrives as a hex string and is decoded to bytes, then to ASCII,
                // before reaching the app; a hex pair such as 41 becomes the character A.
                String result = BytesConvert.bytesToAscii(BytesConvert.hexToBytes(version));
                mPenMsgListener.onFWVer(result);
            }
        }

        /**
         * 序列号
         */
        @Override
        public void onSerialNumber(String serialNumber) {
            if (mPenMsgListener != null) {
                mPenMsgListener.onSerialNumber(serialNumber);
            }
        }

        /**
         * 返回编辑id
         *
         * @param id
         */
        @Override
        public void onSerialDevSetId(int id) {
            if (mPenMsgListener != null) {
                mPenMsgListener.onSerialDevSetId(id);
            }
        }

        /**
         * 返回 FLASH 数据
         *
         * @param bytes FLASH 数据
         */
        @Override
        public void onSerialDevFlash(byte[] bytes) {
            if (mPenMsgListener != null) {
                mPenMsgListener.onSerialDevFlash(bytes);
            }
        }

        /**
         * 返回设置 FLASH 结果
         *
         * @param value
         */
        @Override
        public void onSerialDevSetFlash(int value) {
            if (mPenMsgListener != null) {
                mPenMsgListener.onSerialDevSetFlash(value);
            }
        }

        /**
         * 返回串口id
         *
         * @param id
         */
        @Override
        public void onSerialDevId(int id) {
            if (mPenMsgListener != null) {
                // The numeric id is passed on as its decimal string.
                mPenMsgListener.onSerialDevId("" + id);
            }
        }

        /**
         * 返回串口版本号
         *
         * @param version
         */
        @Override
        public void onSerialDevVer(String version) {
            if (mPenMsgListener != null) {
                String result = BytesConvert.bytesToAscii(BytesConvert.hexToBytes(version));
                mPenMsgListener.onSerialDevVer(result);
            }
        }

        /**
         * 电量
         */
        @Override
        public void onBatInfo(float v) {
            LogUtils.d("onBatInfo v=" + v);
            if (mPenMsgListener != null) {
                mPenMsgListener.onBatInfo(v);
            }
        }

        @Override
        public void onDispatchActiveCode(int activeCode) {
            // Only logged; no listener receives the active code.
            LogUtils.d("onDispatchActiveCode activeCode=" + activeCode);
        }

        @Override
        public void onFlashUsedAmount(int size) {
            LogUtils.d("onFlashUsedAmount dots size=" + size);
            // One callback answers two requests: requestOfflineDataLength sets
            // isReqOfflineDataLength to true and getFlashUsedAmount sets it to false. When the
            // flag is true, the size reaches the offline listener only for a QPen device and is
            // dropped otherwise.
            if (isReqOfflineDataLength) {
                if (isQpen && mPenOfflineDataListener != null) {
                    mPenOfflineDataListener.offlineDataLength(size);
                }
            } else {
                if (mPenMsgListener != null) {
                    mPenMsgListener.onFlashUsedAmount(size);
                }
            }
        }

        @Override
        public void onOffLineDataLength(int v) {
            LogUtils.d("onOffLineDataLength len=" + v);
            if (mPenOfflineDataListener != null) {
                if (isQpen) {
                    // The reported length is divided by 8 for QPen devices and by 10 for others,
                    // truncating; for example, 805 gives 100 for QPen and 80 otherwise.
                    mPenOfflineDataListener.offlineDataLength((int) (v / 8f));
                } else {
                    mPenOfflineDataListener.offlineDataLength((int) (v / 10f));
                }
            }
        }

        @Override
        public void onOffLineDataStart(int v) {
            LogUtils.d("onOffLineDataStart");
            if (mPenOfflineDataListener != null) {
                mPenOfflineDataListener.offlineDataSyncStart(v);
            }
        }

        @Override
        public void onOffLineDataStop() {
            LogUtils.d("onOffLineDataStop");
            if (mPenOfflineDataListener != null) {
                mPenOfflineDataListener.offlineDataSyncStop();
            }
        }

        @Override
        public void onOffLineDataDelete() {
            LogUtils.d("onOffLineDataDelete");
            if (mPenOfflineDataListener != null) {
                mPenOfflineDataListener.offlineDataDel();
            }
        }

        /**
         * 离线笔迹
         */
        @Override
        public void onOffLineData(int type, int x, int y, int page) {
            LogUtils.d("onOffLineData active=" + type + ", x=" + x + ", y=" + y + ", page=" + page);
            checkDot(type, x, y, page, true);
        }

        @Override
        public void onImageData(byte[] byteArray) {
            // Tail and body packets write into frameDatas, so those before the first head packet
            // (a stream that begins mid-frame) are dropped.
            if (byteArray != null && (frameDatas != null || imageBeginEnd(byteArray) == 0)) {
                // A head packet allocates a fresh 36864-byte frame.
                if (imageBeginEnd(byteArray) == 0) {
                    LogUtils.d("start to receiving image data");
                    // The previous frame's array is dropped. countOfBitmap is not reset here; only
                    // a tail packet or the wrap-around below resets it.
                    frameDatas = new byte[IMAGE_SIZE];
                } else if (imageBeginEnd(byteArray) == 1) {
                    // 标记结束
                    bNewFrame = false;
                    // A tail hands the whole buffer to the test listener, including bytes not
                    // written in this frame, which stay zero after a fresh head. The logged total
                    // counts 64 bytes per packet whatever the real packet size.
                    LogUtils.d("stop to receiving image data (64byte/packet):"
                            + (countOfBitmap * 64) + " length:" + frameDatas.length);
                    // Resetting the counter makes the next frame's first body packet land at
                    // offset 0.
                    countOfBitmap = 0;
                    if (mTestListener != null) {
                        mTestListener.onVideoData(frameDatas);
                    }
                } else if (savingBitmap) {
                    // 正在保存图片时不接收数据
                } else {
                    // The offset assumes every body packet has the current packet's length: with
                    // 64-byte packets, packet 10 lands at 640, and the frame is full after 576
                    // packets (36864 / 64).
                    int targetPos = countOfBitmap * byteArray.length;
                    // A counter past the end restarts at offset 0, so with 64-byte packets the
                    // 577th body packet (index 576, offset 36864) overwrites the first 64 bytes.
                    if (targetPos >= frameDatas.length) {
                        countOfBitmap = 0;
                        targetPos = 0;
                    }

                    System.arraycopy(byteArray, 0,
                            frameDatas,
                            targetPos, byteArray.length);
                    if (mTestListener != null) {
                        mTestListener.onSaveBmpProgress(countOfBitmap);
                    }
                    // The counter advances after the copy, so the progress callback above receives
                    // the index of the packet just written, starting at 0.
                    countOfBitmap++;
                }
            }
        }
    };

    /**
     * 数据接收 -> 数据解析
     */
    public ReceiveDataListener receiveDataListener = new ReceiveDataListener() {
        @Override
        public void receiveData(byte[] data) {
            // Runs for every packet from the active transport. Packets are discarded before
            // parsing in three cases: null, exactly 20 zero bytes, and 3 to 20 bytes that are all
            // 0xFF.
            if (data == null) {
                // return data is null
                LogUtils.e("receive data is null");
                return;
            }

            // Counts the bytes of every non-null packet, including filler packets dropped below;
            // connectState resets it to 0 on each new connection.
            revDataLength += data.length;

            // receive data is 0
            boolean bZeroData = true;
            for (byte b : data) {
                if (b != 0) {
                    bZeroData = false;
                    break;
                }
            }

            // Only a 20-byte all-zero packet is dropped; a shorter or longer all-zero packet still
            // reaches the parser.
            if (data.length == 20 && bZeroData) {
                LogUtils.e("receive data is 0");
                return;
            }

            // receive data is F
            boolean bAllFData = true;
            // Packets of 2 bytes or fewer, or more than 20, are never treated as all-0xFF, so FF
            // FF passes through to the parser.
            if (data.length > 2 && data.length <= 20) {
                for (byte b : data) {
                    if ((b & 0xFF) != 0xFF) {
                        bAllFData = false;
                        break;
                    }
                }
            } else {
                bAllFData = false;
            }
            if (bAllFData) {
                LogUtils.e("receive data is F");
                return;
            }

            LogUtils.d(mConnType.toString() + " Receive Data:" + BytesConvert.bytesToHex(data) + ", revDataLength=" + revDataLength);
            // With remote parsing on, packets go out with command byte 0x6A only for USB, BLE and
            // SERIAL. SPP packets are neither forwarded nor parsed locally, and nothing is sent
            // while mIRemoteCommunicate is null.
            if (remoteParse) {
                if (mIRemoteCommunicate != null) {
                    if (mConnType == CONN_TYPE.USB) {
                        mIRemoteCommunicate.sendData((byte) 0x6A, data);
                    } else if (mConnType == CONN_TYPE.BLE
                            || mConnType == CONN_TYPE.SERIAL) {
                        mIRemoteCommunicate.sendData((byte) 0x6A, data);
                    }
                }
            } else {
                // Local parser choice follows the connection type: USB uses P10, SERIAL and SPP
                // use P11, and BLE uses P20 or QPen.
                if (mConnType == CONN_TYPE.USB) {
                    parserP10(data, parserListener);

                } else if (mConnType == CONN_TYPE.SERIAL || mConnType == CONN_TYPE.SPP) {
                    parserP11(data, parserListener);
                } else if (mConnType == CONN_TYPE.BLE) {
                    // 设备名以60hw/60ws开头 -> qpen
                    // other -> p20
                    NQBtDevice dev = (NQBtDevice) mPenCommProxy.getConnectedDevice();
                    // The device is looked up for every packet, so isQpen follows the current
                    // device; a missing device or an empty name falls back to P20. The cast
                    // requires the BLE transport to return an NQBtDevice.
                    if (dev == null || dev.getName() == null || "".equals(dev.getName())) {
                        isQpen = false;
                        parserP20(data, parserListener);
                    } else {
                        String devName = dev.getName();
                        // Only the prefix is matched, case-insensitively, so a name like 60HW-1
                        // selects the QPen parser and sets isQpen for checkDot and the
                        // offline-length callbacks.
                        if (devName.toLowerCase().startsWith("60hw") || devName.toLowerCase().startsWith("60ws")) {
                            isQpen = true;
                            parserQPen(data, parserListener);
                        } else {
                            isQpen = false;
                            parserP20(data, parserListener);
                        }
                    }
                }
            }
        }
    };

    /**
     * 额外协议解析接口
     * @param datas 笔数据
     * @param protType 协议类型
     */
    public void parseByLocalLib(byte datas[], byte protType) {
        // Lets a caller pick the native parser by protocol id regardless of mConnType. isQpen is
        // left untouched, so checkDot's y handling still follows the last BLE detection.
        if (protType == PROTOCOL_P10) {
            parserP10(datas, parserListener);
        } else if (protType == PROTOCOL_P11) {
            parserP11(datas, parserListener);
        } else if (protType == PROTOCOL_P20) {
            parserP20(datas, parserListener);
        }  else if (protType == PROTOCOL_QPEN) {
            parserQPen(datas, parserListener);
        }
    }

    /**
     * Takes effect from the next received packet; init and release do not reset it.
     */
    public void setRemoteParse(boolean v) {
        remoteParse = v;
    }

    /**
     * 扫描监听
     */
    public ScanListener scanListener = new ScanListener() {

        @Override
        public void onScanResult(NQDeviceBase device) {
            // Each scan event is relayed unchanged to the app's ScanListener when one is set;
            // start, stop and exception events are also logged.
            if (mScanListener != null) {
                mScanListener.onScanResult(device);
            }
        }

        @Override
        public void onScanStart() {
            LogUtils.d("scan start...");
            if (mScanListener != null) {
                mScanListener.onScanStart();
            }
        }

        @Override
        public void onScanStop() {
            LogUtils.d("scan stop...");
            if (mScanListener != null) {
                mScanListener.onScanStop();
            }
        }

        @Override
        public void onReceiveException(int code, String msg) {
            LogUtils.e("receiveException error=" + code + ", message=" + msg);
            if (mScanListener != null) {
                mScanListener.onReceiveException(code, msg);
            }
        }
    };

    /**
     * 连接监听
     */
    public DeviceConnectListener connectListener = new DeviceConnectListener() {

        @Override
        public void connectState(int state) {
            LogUtils.d("onConnectState state=" + state);
            // The state is stored first, so commands the app issues from its own callback at the
            // end already see it.
            mConnState = state;

            // 2: 已连接
            if (state == ConnectState.CONN_STATE_CONNECTED) {
                // On each new connection the byte counter restarts and the protocol version string
                // is derived from mConnType: P10 for USB, P11 for SPP and SERIAL, and for BLE
                // either QPEN or P20, using the same name prefixes as receiveData.
                revDataLength = 0;
                // Nothing is configured when mPenFunction is null, as after release, but the app
                // listener below is still notified.
                if (mPenFunction != null) {
                    // 设置协议版本号
                    if (mConnType == CONN_TYPE.USB) {
                        mProtVersion = "P10.1.0";
                        mPenFunction.setProtocolVersion(mProtVersion);
                    } else if (mConnType == CONN_TYPE.SPP) {
                        mProtVersion = "P11.1.0";
                        mPenFunction.setProtocolVersion(mProtVersion);
                    } else if (mConnType == CONN_TYPE.BLE) {
                        if (mPenCommProxy != null) {
                            NQBtDevice dev = (NQBtDevice) mPenCommProxy.getConnectedDevice();
                            if (dev != null) {
                                String devName = dev.getName();
                                LogUtils.d("PenCommProxy return connected device " + devName + " mac:" + dev.getMac());
                                // For a BLE device with a null or empty name no version is set
                                // here, so mProtVersion keeps its previous value.
                                if (devName == null || "".equals(devName)) {
                                } else {
                                    if (devName.toLowerCase().startsWith("60hw") || devName.toLowerCase().startsWith("60ws")) {
                                        mProtVersion = "QPEN.1.0";
                                        mPenFunction.setProtocolVersion(mProtVersion);
                                    } else {
                                        mProtVersion = "P20.1.0";
                                        mPenFunction.setProtocolVersion(mProtVersion);
                                    }
                                }
                            } else {
                                LogUtils.e("penCommProxy return connected device is null");
                            }
                        }
                    } else if (mConnType == CONN_TYPE.SERIAL) {
                        mProtVersion = "P11.1.0";
                        mPenFunction.setProtocolVersion(mProtVersion);
                    }
                }
            }

            // The app listener hears every state, connected or not, after the bookkeeping above.
            if (mConnectListener != null) {
                mConnectListener.onConnectState(state);
            }
        }

        @Override
        public void receiveException(int exceptionType, String exceptionInfo) {
            LogUtils.e("receiveException error=" + exceptionType + ", message=" + exceptionInfo);
            if (mConnectListener != null) {
                mConnectListener.onReceiveException(exceptionType, exceptionInfo);
            }
        }

        @Override
        public void onUsbDeviceAttached(UsbDevice device) {
            if (mConnectListener != null) {
                mConnectListener.onUsbDeviceAttached(device);
            }
        }

        @Override
        public void onUsbDeviceDetached(UsbDevice device) {
            if (mConnectListener != null) {
                mConnectListener.onUsbDeviceDetached(device);
            }
        }
    };

    /**
     * 扫描
     *
     * @return the success or failure of scanning device
     */
    @Override
    public int startScanDevice() {
        // Without init there is no proxy, and ERR_SCAN_ERROR is returned instead of starting a
        // scan.
        if (mPenCommProxy == null) {
            return ErrorCode.ERR_SCAN_ERROR;
        }
        return mPenCommProxy.startScanDevice();
    }

    /**
     * 蓝牙设备扫描的过滤条件
     *
     * @param mStrFilterValue 过滤值
     */
    public void setBtScannerFilterValue(String mStrFilterValue) {
        // Goes to the shared Bluetooth scanner directly and does not need mPenCommProxy.
        BtScanLib.getInstance().setFilterValue(mStrFilterValue);
    }

    /**
     * 是否正在扫描
     *
     * @return true: scanning, otherwise not started
     */
    public boolean isScanning() {
        return BtScanLib.getInstance().isScanning();
    }

    /**
     * 获取mac地址对应的BluetoothDevice
     *
     * @param address null: 返回null
     * @return BluetoothDevice对象
     */
    public BluetoothDevice getRemoteDevice(String address) {
        // A null address returns null without touching the scanner.
        if (address == null) {
            return null;
        }
        return BtScanLib.getInstance().getRemoteBluetoothDevice(address);
    }

    /**
     * 连接
     *
     * @param device 设备对象
     */
    @Override
    public void connect(NQDeviceBase device) {
        if (mPenCommProxy == null) {
            return;
        }
        // The native resetPos runs before every connect attempt, but only when init has created a
        // proxy.
        resetPos();
        mPenCommProxy.connect(device);
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnect() {
        // Only the connected state triggers a disconnect; in any other state this returns without
        // calling the proxy.
        if (mPenCommProxy == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init
            return;
        }
        mPenCommProxy.disconnect();
    }

    /**
     * In this class it is set to closed by the constructor and otherwise only by
     * connectListener.connectState. disconnect, getConnectedDevice and the request methods compare
     * it with ConnectState.CONN_STATE_CONNECTED.
     */
    public int mConnState;
    /**
     * 判断是否连接设备
     *
     * @return 2: 已连接
     */
    public int getConnState() {
        return mConnState;
    }

    /**
     * 已连接的设备对象
     *
     * @return NQDevice 连接的设备对象，或者null
     */
    @Override
    public NQDeviceBase getConnectedDevice() {
        // Returns null unless connected, even if the proxy still holds a device.
        if (mPenCommProxy == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init
            return null;
        }
        return mPenCommProxy.getConnectedDevice();
    }

    /**
     * SPP/BLE/USB/SERIAL
     * @return 连接类型
     */
    public CONN_TYPE getConnType() {
        return mConnType;
    }

    public void setIRemoteCommunicate(IRemoteCommunicate iRemoteCommunicate) {
        mIRemoteCommunicate = iRemoteCommunicate;
    }

    public void setPenMsgListener(PenMsgListener listener) {
        mPenMsgListener = listener;
    }

    @Override
    public void requestBatInfo() {
        // Like the other device requests, this needs both a PenFunctionImpl from init and the
        // connected state; otherwise the call is ignored and no callback follows.
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        mPenFunction.requestBatInfo();
    }

    @Override
    public void requestFirWareVersion() {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        mPenFunction.requestFirWareVersion();
    }

    @Override
    public String requestMcuVersion() {
        // Version queries need only init, not a connection; before init or after release they
        // return an empty string.
        if (mPenFunction == null) {
            return "";
        }
        return mPenFunction.requestMcuVersion();
    }

    @Override
    public String requestSdkVersion() {
        if (mPenFunction == null) {
            return "";
        }
        return mPenFunction.requestSdkVersion();
    }

    @Override
    public void getFlashCapacity() {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        mPenFunction.getFlashCapacity();
    }

    /**
     * Routing flag read by onFlashUsedAmount: it decides whether the reported size goes to the
     * offline listener or to the message listener.
     */
    public boolean isReqOfflineDataLength = false;
    @Override
    public void getFlashUsedAmount() {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        // Cleared before the request so the answer is routed to mPenMsgListener.onFlashUsedAmount.
        isReqOfflineDataLength = false;
        mPenFunction.getFlashUsedAmount();
    }

    @Override
    public void requestOfflineDataWithRange(int start, int end) {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        mPenFunction.requestOfflineDataWithRange(start, end);
    }

    @Override
    public void requestOfflineDataLength() {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        // Set before the request so onFlashUsedAmount treats the answer as an offline data length.
        isReqOfflineDataLength = true;
        mPenFunction.requestOfflineDataLength();
    }

    @Override
    public void requestDeleteOfflineData() {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        mPenFunction.requestDeleteOfflineData();
    }

    @Override
    public void editBleDeviceName(String name) {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        // Renaming is sent only over BLE; for other connection types the call is ignored.
        if (mConnType == CONN_TYPE.BLE) {
            mPenFunction.editBleDeviceName(name);
        }
    }

    /**
     * 获取设备序列号
     */
    @Override
    public void readDeviceSerialNumber() {
        if (mPenFunction == null || getConnState() != ConnectState.CONN_STATE_CONNECTED) {
            // is not init or disconnected
            return;
        }
        if (mPenFunction != null) {
            mPenFunction.readDeviceSerialNumber();
        }
    }

    @Override
    public void setPenConnectListener(PenConnectListener listener) {
        mConnectListener = listener;
    }

    @Override
    public void setDotListener(PenDotListener listener) {
        mPenDotListener = listener;
    }

    @Override
    public void setPenOfflineDataListener(PenOfflineDataListener listener) {
        mPenOfflineDataListener = listener;
    }

    public void setScanListener(ScanListener listener) {
        mScanListener = listener;
    }

    public void setTestListener(TestListener listener) {
        mTestListener = listener;
    }

    @Override
    public void stopScan() {
        if (mPenCommProxy == null) {
            return;
        }
        mPenCommProxy.stopScan();
    }

    /**
     * init creates or clears this queue.
     */
    public volatile LinkedBlockingQueue<PathDataClass> mPathArrayList;

    /**
     * Index of the next body packet in the current image frame; onImageData writes it and passes
     * it to the progress callback.
     */
    public volatile int countOfBitmap;
    public boolean bNewFrame;
    /**
     * True while ThreadSaveImage writes the frame. Meanwhile onImageData drops body packets, and
     * saveBmp ignores calls until the flag turns false.
     */
    public volatile boolean savingBitmap;

    public void saveBmp() {
        // A new save thread starts only while no save is running; the worker clears the flag when
        // it finishes.
        if (!savingBitmap) {
            savingBitmap = true;
            Thread loopThread = new Thread(new ThreadSaveImage());
            loopThread.start();
        }
    }

    class ThreadSaveImage implements Runnable {

        @Override
        public void run() {
            // The loop body runs once, because it ends by clearing savingBitmap.
            while (savingBitmap) {
                LogUtils.d("to save image data after receive finished");
                Date date = new Date();
                String fileDirPath = FileUtils.CACHE_DIR_IMAGE;
                File file = new File(fileDirPath);
                if (!file.exists()) {
                    FileUtils.createDir(file);
                }

                // The name has one-second resolution, so two saves within the same second write
                // the same file.
                String fileName = fileDirPath + "/test-" + TimeUtils.format("HHmmss", date) + ".bmp";
                if (frameDatas != null) {
                    // Writes the current frame as an 8-bit 192 x 192 bitmap. If no frame has been
                    // received, nothing is written, but the finish callback still fires with the
                    // name.
                    BitmapUtil.getBmpWith8(frameDatas, fileName, IMAGE_WIDTH, IMAGE_HEIGHT);
                }
                LogUtils.d("receive image data finished, path=" + fileName);
                if (mTestListener != null) {
                    mTestListener.onSaveBmpFinish(fileName);
                }
                savingBitmap = false;
            }
        }
    }

    private void addDataToCacheList(byte[] array) {
        if (mPathArrayList != null) {
            PathDataClass path = new PathDataClass(array);
            mPathArrayList.offer(path);
        }
    }

    public boolean bWorkThreadProcess = false;
    public byte[] frameDatas = null;

    // create handler
    public Handler handler = new BTHandler(Looper.getMainLooper());

    /**
     * Posts the message to the main thread with what 2, so BTHandler handles it there whichever
     * thread calls this.
     */
    public void sendPenBtMsg(PenMsg penBtMsg) {
        Message msg = handler.obtainMessage(2, penBtMsg);
        msg.sendToTarget();
    }

    class BTHandler extends Handler {
        public BTHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                NQDot dot = (NQDot) msg.obj;
            }

            // Message types 4 and 3 are only logged; no listener is notified from here.
            if (2 == msg.what) {
                PenMsg penBtMsg = (PenMsg) msg.obj;

                // 4: 断开连接, 3: 连接失败
                int penBtMsgType = penBtMsg.penMsgType;
                if (penBtMsgType == 4
                        || penBtMsgType == 3) {
                    LogUtils.e(TAG, "[BTAdt/mHandler] PenMsgType.PEN_DISCONNECTED or PenMsgType.PEN_CONNECTION_FAILURE");
                }
            }
        }
    }

    /**
     * Last accepted down or move dot. It is used to measure jumps and to give up dots their
     * position; an up dot resets its x and y to 0.
     */
    public NQDot mLastDot = new NQDot();

    /**
     * 两点间最大距离
     */
    public final int MAX_DIST_TOW_POINTS = 350;

    public long revDataLength = 0L;

    private PageSize existPageSize(PageSize pageSize) {
        // Matches by bookNum only and overwrites the match's size and page range in place; null
        // means no entry has that bookNum.
        for (PageSize tmpSize: pageSizeList) {
            if (pageSize.bookNum == tmpSize.bookNum) {
                tmpSize.width = pageSize.width;
                tmpSize.height = pageSize.height;
                tmpSize.pageFrom = pageSize.pageFrom;
                tmpSize.pageTo = pageSize.pageTo;
                return tmpSize;
            }
        }
        return null;
    }

    /**
     * 添加纸张信息
     *
     * @param width
     * @param height
     * @param bookNum
     * @param pageFrom
     * @param pageTo
     */
    public void addPageSize(int width, int height, int bookNum, int pageFrom, int pageTo) {
        // 输入参数检查
        if (width <= 0 || height <= 0 || bookNum <= 0 || pageFrom < 0 || pageTo <= 0 || pageFrom > pageTo) {
            // Reached for a non-positive width, height, bookNum or pageTo, a negative pageFrom, or
            // pageFrom above pageTo; nothing is added then. A single page, with pageFrom equal to
            // pageTo, passes.
            LogUtils.e("Create PageSize exception");
            return;
        }
        LogUtils.d("add page size");
        PageSize pageSize = new PageSize();
        pageSize.bookNum = bookNum;
        pageSize.height = height;
        pageSize.width = width;
        pageSize.pageFrom = pageFrom;
        pageSize.pageTo = pageTo;
        // A bookNum that is already registered has its entry's size and range replaced rather than
        // gaining a second entry, so each bookNum added through these methods appears once.
        PageSize origPageSize = existPageSize(pageSize);
        if (origPageSize != null) {
            origPageSize.bookNum = pageSize.bookNum;
            origPageSize.width = pageSize.width;
            origPageSize.height = pageSize.height;
            origPageSize.pageFrom = pageSize.pageFrom;
            origPageSize.pageTo = pageSize.pageTo;
        } else {
            pageSizeList.add(pageSize);
        }
    }

    /**
     * 添加纸张信息
     *
     * @param paperWidth
     * @param paperHeight
     * @param bookNum
     * @param pageFrom
     * @param pageTo
     */
    public void addPageSizeByPaperSize(float paperWidth, float paperHeight, int bookNum, int pageFrom, int pageTo) {
        // 输入参数检查
        if (paperWidth <= 0 || paperHeight <= 0 || bookNum <= 0 || pageFrom < 0 || pageTo <= 0 || pageFrom > pageTo) {
            LogUtils.e("Create PageSize exception");
            return;
        }
        PageSize pageSize = new PageSize();
        pageSize.bookNum = bookNum;
        // Paper size is converted with Common.mm2dot; the converted width and height are what
        // checkDot compares coordinates against and flips y with.
        pageSize.height = Common.mm2dot(paperHeight);
        pageSize.width = Common.mm2dot(paperWidth);
        pageSize.pageFrom = pageFrom;
        pageSize.pageTo = pageTo;

        // The same replace-or-append rule as addPageSize applies; only a new bookNum is logged and
        // appended.
        PageSize origPageSize = existPageSize(pageSize);
        if (origPageSize != null) {
            origPageSize.bookNum = pageSize.bookNum;
            origPageSize.width = pageSize.width;
            origPageSize.height = pageSize.height;
            origPageSize.pageFrom = pageSize.pageFrom;
            origPageSize.pageTo = pageSize.pageTo;
        } else {
            LogUtils.d("add pageSize bookNum="+bookNum+", pageFrom="+pageFrom+", pageTo="+pageTo+", height="+pageSize.height+", width="+pageSize.width);
            pageSizeList.add(pageSize);
        }
    }

    /**
     * 移除纸张信息
     *
     * @param bookNum
     */
    public void removePageSize(int bookNum) {
        // Removes only the first entry with the bookNum. Breaking right after the removal stops
        // the for-each loop from continuing over a modified list, which could throw
        // ConcurrentModificationException.
        for (PageSize pageSizeTmp: pageSizeList) {
            if (bookNum == pageSizeTmp.bookNum) {
                pageSizeList.remove(pageSizeTmp);
                break;
            }
        }
    }

    /**
     * 根据bookNum获取纸张信息
     *
     * @return
     */
    public PageSize getPageSizeByBookNum(int bookNum) {
        // Returns the first entry with the bookNum, or null when none is registered.
        for (PageSize pageSize: pageSizeList) {
            if (bookNum == pageSize.bookNum) {
                return pageSize;
            }
        }
        return null;
    }

    /**
     * 处理采点数据并分发
     * @param type
     * @param x
     * @param y
     * @param page
     */
    public void checkDot(int type, int x, int y, int page, boolean isOffline) {
        // Resolves the raw page to a registered layout, or to getPageSizeByPage's default layout
        // when no range contains it.
        PageSize tmpPageSize = getPageSizeByPage(page);

        if (pageSizeList != null && pageSizeList.size() > 0
                && tmpPageSize == null) {
            // 当pageSizeList有数据，却没有得到PageSize，表示异常
            LogUtils.e("异常 error=117 : type=" + type + ", x=" + x + ", y=" + y + ", page=" + page + ", pageSizeList=" + pageSizeList);
            parserListener.error(ErrorCode.ERR_PAGESIZE_OUT_OF_RANGE);
            return;
        }

        // 坐标原点在左边顶部，标准左边系
        NQDot dot = new NQDot();
        dot.x = x;
        // Only the top-left origin mode uses the layout; the other mode passes y and page through
        // unchanged, with fixed defaults of 1700 by 2290 and book 1.
        if (mOriginPosition == ORIGIN_POSITION.LEFT_TOP) {
            if (tmpPageSize != null) {
                // Qpen已经处理好坐标原点位置，UI不需要处理
                if (isQpen) {
                    dot.y = y;
                } else {
                    // Non-QPen y values are flipped against the layout height; with the default
                    // height of 2291, a raw y of 100 becomes 2191.
                    dot.y = tmpPageSize.height - y;
                }
                // 纸张页: pageFrom不为0时从1开始计数
                if (tmpPageSize.pageFrom == 0) {
                    // Pages become relative to the layout. With pageFrom 0 the raw page is kept,
                    // so page 0 stays 0; with pageFrom 5, raw page 7 becomes 7 - 5 + 1 = 3,
                    // counting from 1.
                    dot.page = page - tmpPageSize.pageFrom;
                } else {
                    dot.page = page - tmpPageSize.pageFrom + 1;
                }
                // The relative page is capped at pageTo, the layout's last raw page number.
                if (dot.page > tmpPageSize.pageTo) {
                    dot.page = tmpPageSize.pageTo;
                }
                dot.book_width = tmpPageSize.width;
                dot.book_height = tmpPageSize.height;
                dot.bookNum = tmpPageSize.bookNum;
            } else {
                // 默认处理缺省信息
                dot.y = y;
                dot.page = page;
                dot.book_width = 1700;
                dot.book_height = 2290;
                dot.bookNum = 1;
            }
        } else {
            // 默认处理缺省信息
            dot.y = y;
            dot.page = page;
            dot.book_width = 1700;
            dot.book_height = 2290;
            dot.bookNum = 1;
        }
        // The timestamp is taken when the dot is processed, not from the pen.
        dot.time_stamp = System.currentTimeMillis();
        dot.type = type;

        // Dots outside 0..width or 0..height are reported as error 118 and are not dispatched. An
        // up dot is not checked: it takes the last dot's coordinates below.
        if (tmpPageSize != null && type != DotType.PEN_ACTION_UP) {
            // Bounds are inclusive: an x equal to the width or a y equal to the height is
            // accepted, while -1 or width + 1 is rejected.
            if (dot.y < 0 || dot.y > tmpPageSize.height
                    || dot.x < 0 || dot.x > tmpPageSize.width) {
                LogUtils.e("exception dot.y=" + dot.y + ", dot.x=" + dot.x
                        + ", pageSize.height=" + tmpPageSize.height + ", pageSize.width="+tmpPageSize.width
                        + ", dot.bookNum=" + dot.bookNum + ", page=" + dot.page);
                parserListener.error(ErrorCode.ERR_COORDINATE_EXCEPTION);
                return;
            }
        }
      
        // 纠错机制,最后一点和当前点间距太大算异常
        if (type == DotType.PEN_ACTION_DOWN) {
            // 落笔
            mLastDot.x = dot.x;
            mLastDot.y = dot.y;
            mLastDot.type = dot.type;
            mLastDot.page = dot.page;
            mLastDot.book_width = dot.book_width;
            mLastDot.book_height = dot.book_height;
            mLastDot.bookNum = dot.bookNum;
        } else if (type == DotType.PEN_ACTION_MOVE) {
            // 移动
            double d = Math.pow(Math.abs(dot.x - mLastDot.x), 2)
                    + Math.pow(Math.abs(dot.y - mLastDot.y), 2);
            // A move is measured from the last accepted dot by Euclidean distance: from (100, 100)
            // to (400, 400) gives sqrt(90000 + 90000) ≈ 424.3, above 350, so the dot is reported
            // as ERR_DISTANCE_TOO_LARGE and dropped. A down dot is never checked and just resets
            // the reference.
            double dist = Math.sqrt(d);
            // The check is skipped while the last dot's x or y is 0, as after an up dot, so a
            // first move without a preceding down is accepted.
            if (dist > MAX_DIST_TOW_POINTS && mLastDot.x != 0 && mLastDot.y != 0) {
                LogUtils.e("exception dot exception dist="+dist+", lastDot.x=" + mLastDot.x + ", lastDot.y="+mLastDot.y+", current dot.x=" + dot.x + ", dot.y=" + dot.y);
                parserListener.error(ErrorCode.ERR_DISTANCE_TOO_LARGE);
                return;
            }

            // Only accepted moves update the reference, so after a rejected jump the next move is
            // measured from the same earlier dot.
            mLastDot.x = dot.x;
            mLastDot.y = dot.y;
            mLastDot.type = dot.type;
            mLastDot.page = dot.page;
            mLastDot.book_width = dot.book_width;
            mLastDot.book_height = dot.book_height;
            mLastDot.bookNum = dot.bookNum;
        } else if (type == DotType.PEN_ACTION_UP) {
            // 抬笔
            if (mLastDot != null) {
                // A page change between the last dot and the up dot is reported, but the up dot is
                // still dispatched, with the last dot's page.
                if (dot.page != mLastDot.page) {
                    parserListener.error(ErrorCode.ERR_UP_DOT_PAGE);
                }

                // UP点使用最后一点的坐标
                mLastDot.type = DotType.PEN_ACTION_UP;
                // The up dot takes the last dot's position, size and page, so the stroke ends
                // where it was last drawn. The pen's own x and y for it are discarded, and bookNum
                // comes from the current layout.
                dot.book_height = mLastDot.book_height;
                dot.book_width = mLastDot.book_width;
                dot.page = mLastDot.page;
                dot.x = mLastDot.x;
                dot.y = mLastDot.y;
                dot.type = DotType.PEN_ACTION_UP;
                dot.time_stamp = System.currentTimeMillis();

                mLastDot.bookNum = dot.bookNum;
                // Zeroing the reference point disables the distance check until the next down or
                // move sets it again.
                mLastDot.x = 0;
                mLastDot.y = 0;
            }
        }

        // Offline dots go only to the offline listener and live dots only to the dot listener;
        // with no listener set, the dot is dropped.
        if (isOffline) {
            if (mPenOfflineDataListener != null) {
                mPenOfflineDataListener.offlineDataDidReceivePenData(dot);
            }
        } else {
            if (mPenDotListener != null) {
                mPenDotListener.onReceiveDot(dot);
            }
        }
    }

    /**
     * Scans from the last registered layout to the first and returns the first one whose inclusive
     * range holds the page.
     */
    private PageSize getPageSizeByPage(int page) {
        int size = pageSizeList.size();

        if (size > 0) {
            for (int i=size-1; i>=0; i--) {
                PageSize pageSize= pageSizeList.get(i);
                if (page >= pageSize.pageFrom && page <= pageSize.pageTo) {
                    return pageSize;
                }
            }
        }

        // With no match, a new default layout is built on each call: book 1, pages 0 to
        // 1000000000, 1700 wide and 2291 high. It is not added to pageSizeList.
        PageSize pageSize = new PageSize();
        pageSize.bookNum = 1;
        pageSize.pageFrom = 0;
        pageSize.pageTo = 1000000000;
        pageSize.height = 2291;
        pageSize.width = 1700;
        return pageSize;
    }

}

/*
 * Runs the pen SDK singleton over BLE, with Robolectric's Bluetooth shadows playing the pen.
 * connect builds a GATT service with write and notify characteristics. Commands are read back as
 * the last bytes written, and replies are pushed in through the GATT callback, with the main
 * looper idled after each one. Some tests skip the link and hand bytes straight to
 * parseByLocalLib. One Recorder is registered for every listener and turns each callback into a
 * short string, so most tests end by comparing the ordered event list. The helpers at the end
 * build P20, serial and QPen packets and dot records.
 */
package com.valtator.aipen.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.hardware.usb.UsbDevice;
import android.os.Looper;

import com.valtator.aipen.sdk.bean.NQDot;
import com.valtator.aipen.sdk.bean.device.NQBtDevice;
import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.comm.Protocol;
import com.valtator.aipen.sdk.comm.ScanListener;
import com.valtator.aipen.sdk.comm.bluetooth.BtScanLib;
import com.valtator.aipen.sdk.comm.bluetooth.ble.BleService;
import com.valtator.aipen.sdk.comm.bluetooth.ble.PenCommBle;
import com.valtator.aipen.sdk.listener.InitListener;
import com.valtator.aipen.sdk.listener.PenConnectListener;
import com.valtator.aipen.sdk.listener.PenDotListener;
import com.valtator.aipen.sdk.listener.PenMsgListener;
import com.valtator.aipen.sdk.listener.PenOfflineDataListener;
import com.valtator.aipen.sdk.listener.TestListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pen SDK from NQPenSDK.getInstance() over BLE, with Robolectric's Bluetooth shadows standing in
 * for the pen and packets in the layout of the parser stand-in (stubs/native/valtator_nqpensdk.c).
 */
@RunWith(RobolectricTestRunner.class)
public class PenSdkTest {
    /**
     * The pen's address. addScanResult gives the non-pen device a different address so the two
     * scan results stay distinct.
     */
    private static final String MAC = "00:11:22:33:44:55";
    /**
     * Synchronized so that callbacks arriving on other threads, such as the finished bmp save the
     * test polls for, can append while the test reads the list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Recorder rec = new Recorder();
    private Application app;
    private BluetoothAdapter adapter;
    private NQPenSDK sdk;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic tx;

    @Before
    public void setUp() {
        // The SDK, the BLE link and the scanner are singletons. Clearing them and the position
        // state gives each test a fresh SDK rather than one an earlier test left connected or
        // scanning.
        NQPenSDK.instance = null;
        PenCommBle.instance = null;
        BtScanLib.instance = null;
        NQPenSDK.resetPos();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The service is created once, and its binder is handed to any bindService call for it, so
        // the SDK binds to this instance.
        BleService service = Robolectric.setupService(BleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BleService.class), service.onBind(null));
        sdk = NQPenSDK.getInstance();
        sdk.setScanListener(rec);
        sdk.setPenConnectListener(rec);
        sdk.setDotListener(rec);
        sdk.setPenMsgListener(rec);
        sdk.setPenOfflineDataListener(rec);
        // Every listener is the same Recorder, so all callbacks land in one ordered list.
        sdk.setTestListener(rec);
    }

    @After
    public void tearDown() {
        // Bluetooth support is static shadow state, so it is restored here to keep a test that
        // turns it off from affecting the next one.
        ShadowBluetoothAdapter.setIsBluetoothSupported(true);
        sdk.release();
    }

    @Test
    public void initForBle() {
        sdk.init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        assertEquals(List.of("init BLE"), events);
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        // A second init with Bluetooth unsupported reports failure 100 through the same listener.
        NQPenSDK.getInstance().init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        assertEquals("fail 100", events.get(1));
    }

    @Test
    public void scanFiltersByNamePrefixAndStops() {
        addScanResult("SmartPen-01");
        addScanResult("Mouse");
        sdk.init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        // Alternatives are separated by |. SmartPen-01 passes the lowercase smartpen entry while
        // Mouse matches neither, so only one scan result is reported.
        sdk.setBtScannerFilterValue("qpen|smartpen");
        assertEquals(0, sdk.startScanDevice());
        // A start while already scanning returns 101 and reports it as a scan error, with no
        // second scanStart.
        assertEquals(101, sdk.startScanDevice());
        sdk.stopScan();
        assertEquals(List.of("init BLE", "scanStart", "scan SmartPen-01 " + MAC + " key=1234, value=ABCD",
                "scanErr 101", "scanStop"), events);
        shadowOf(adapter).setEnabled(false);
        assertEquals(106, sdk.startScanDevice());
    }

    @Test
    public void scanTimesOutAfterBluetoothIsTurnedOff() {
        sdk.init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        assertEquals(0, sdk.startScanDevice());
        // Bluetooth off, with no BLE-only scanning left on: the adapter has no LE scanner
        shadowOf(adapter).setBleScanAlwaysAvailable(false);
        shadowOf(adapter).setEnabled(false);
        // Advancing the main looper by 30 seconds lets the scan end on its own, and only scanStop
        // follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of("init BLE", "scanStart", "scanStop"), events);
    }

    @Test
    public void connectOverBle() {
        connect("SmartPen-01");
        assertEquals(List.of("init BLE", "state 2"), events);
        assertEquals(MAC, ((NQBtDevice) sdk.getConnectedDevice()).getMac());
        // With the name SmartPen-01, the connection uses the P20 protocol.
        assertEquals("P20.1.0", sdk.mProtVersion);
        // the service turned the pen's notifications on
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void commandsToPenWithoutProtocolSendNothing() {
        // An empty name leaves the pen with no protocol. The three commands below must write
        // nothing, so the last bytes written are still the descriptor write that enabled
        // notifications.
        connect("");
        sdk.requestOfflineDataLength();
        sdk.requestDeleteOfflineData();
        sdk.getFlashUsedAmount();
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void onlineDotsBecomeNQDots() {
        connect("SmartPen-01");
        sdk.addPageSize(1000, 2000, 3, 10, 20);
        events.clear();
        // The second notification carries a dot followed by four extra bytes, which must not yield
        // a dot of their own. With a 1000 by 2000 page for book 3 over pages 10 to 20, y 300 comes
        // out as 2000 - 300 = 1700, and page 12 comes out as page 3 of book 3.
        notifyPen(p20(0xD0, dot10(0, 100, 300, 12)), cat(p20(0xD0, dot10(1, 110, 310, 12)), new byte[4]));
        // the up dot's own coordinates are off the page: it takes the last dot's
        notifyPen(p20(0xD0, dot10(2, 0xFFFF, 0xFFFF, 12)));
        assertEquals(List.of("dot 0 100,1700 p3 b3", "dot 1 110,1690 p3 b3", "dot 2 110,1690 p3 b3"), events);
    }

    @Test
    public void checkDotRulesAndErrorCodes() {
        sdk.init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        sdk.addPageSize(1000, 2000, 3, 10, 20);
        events.clear();
        // Measured from the first dot at x 100: x 1500 lies past the width of 1000 and is refused
        // as 118, and x 500 is 400 away and is refused as 120. x 120 is taken. The down at 130,
        // sent with no up first, reports 119 and is then taken. The up on page 13 reports 121 and
        // is given the last dot's position.
        parseP20(dot10(0, 100, 100, 12), dot10(1, 1500, 100, 12), dot10(1, 500, 100, 12),
                dot10(1, 120, 100, 12), dot10(0, 130, 100, 12), dot10(2, 0, 0, 13));
        sdk.parseByLocalLib(p20(0xD0, dot10(0, 10, 10, 99)), NQPenSDK.PROTOCOL_P20);
        assertEquals(List.of("dot 0 100,1900 p3 b3",
                "err 118 coordinate exception",
                "err 120 the distance between tow points is too large",
                "dot 1 120,1900 p3 b3",
                "err 119 last stroke lack of DotType.Up", "dot 0 130,1900 p3 b3",
                "err 121 the up dot page error", "dot 2 130,1900 p3 b3",
                // a page out of every range falls back to book 1, 1700 x 2291
                "dot 0 10,2281 p99 b1"), events);
    }

    @Test
    public void p20CommandsAndReplies() {
        connect("SmartPen-01");
        events.clear();
        sdk.requestBatInfo();
        assertWritten(Protocol.P20.COMMAND_BAT_INFO);
        // Each reply is pushed only after its command has been checked, so the events follow
        // command order.
        notifyPen(p20(0xB1, new byte[]{85}));
        sdk.requestFirWareVersion();
        assertWritten(Protocol.P20.COMMAND_FW_VER);
        notifyPen(p20(0xA5, ascii("1.2.3")));
        sdk.readDeviceSerialNumber();
        assertWritten(Protocol.P20.COMMAND_READ_DEVICE_SN);
        notifyPen(cat(new byte[]{(byte) 0xFF, (byte) 0xFC, 0, 6}, ascii("SN0042")));
        sdk.editBleDeviceName("Pen2");
        assertWritten(ascii("AT+SNAM+Pen2"));
        sdk.requestOfflineDataLength();
        assertWritten(Protocol.P20.COMMAND_READ_OFFLINE_DATA_LENGTH);
        // The four bytes hold 500 big-endian. The length callback reports it as 50, and after
        // getFlashUsedAmount the same reply gives both len 50 and flash 500.
        notifyPen(p20(0xA4, new byte[]{0, 0, 1, (byte) 0xF4}));
        sdk.getFlashUsedAmount();
        notifyPen(p20(0xA4, new byte[]{0, 0, 1, (byte) 0xF4}));
        sdk.requestOfflineDataWithRange(0, 100);
        assertWritten(Protocol.P20.COMMAND_GET_OFFLINE_DATA);
        // An offline sync. A count packet of 2 starts it. Each dot record arrives as an offline
        // dot with y flipped against the default height of 2291, so 2291 - 20 = 2271. An empty
        // packet ends the sync.
        notifyPen(p20(0xA1, new byte[]{0, 0, 0, 2}), p20(0xA1, dot10(0, 10, 20, 1)),
                p20(0xA1, dot10(2, 10, 20, 1)), p20(0xA1, new byte[0]));
        sdk.requestDeleteOfflineData();
        assertWritten(Protocol.P20.COMMAND_DELETE_OFFLINE_DATA);
        notifyPen(p20(0xA2, new byte[0]));
        assertEquals(List.of("bat 85.0", "fw 1.2.3", "sn SN0042", "len 50", "len 50", "flash 500",
                "syncStart 2", "off 0 10,2271 p1", "off 2 10,2271 p1", "syncStop", "del"), events);
    }

    @Test
    public void qpenCommandsAndRepliesAcrossNotifications() {
        // With the name 60HW-Pen, the connection uses the QPen protocol.
        connect("60HW-Pen");
        assertEquals("QPEN.1.0", sdk.mProtVersion);
        events.clear();
        sdk.requestBatInfo();
        assertWritten(Protocol.QPen.getQPenCommandBattery());
        notifyPen(qpen(0x0005, new byte[]{40}));
        sdk.requestFirWareVersion();
        assertWritten(Protocol.QPen.getQPenCommandFwVer());
        notifyPen(qpen(0x0004, ascii("Q1.0")));
        sdk.requestOfflineDataLength();
        assertWritten(Protocol.QPen.getFlashUsedAmount());
        notifyPen(qpen(0x0008, new byte[]{0, 0, 0, 2}));
        sdk.requestOfflineDataWithRange(0, 16);
        assertWritten(Protocol.QPen.requestOfflineDataWithRange(0, 16));
        byte[] chunk = qpen(0x0009, cat(new byte[4], dot8(0, 30, 40, 2), dot8(2, 30, 40, 2)));
        // The offline chunk is split after 20 bytes into two notifications, so the parser must
        // join them before the two dots come out.
        notifyPen(Arrays.copyOf(chunk, 20), Arrays.copyOfRange(chunk, 20, chunk.length));
        sdk.requestDeleteOfflineData();
        assertWritten(Protocol.QPen.delOfflineData());
        notifyPen(qpen(0x0007, new byte[0]), qpen(0x0001, dot8(0, 5, 6, 7)));
        // QPen y is not flipped
        assertEquals(List.of("bat 40.0", "fw Q1.0", "len 2", "syncStart 2", "off 0 30,40 p2",
                "off 2 30,40 p2", "syncStop", "del", "dot 0 5,6 p7 b1"), events);
    }

    @Test
    public void p11SerialRepliesAcrossChunks() {
        sdk.init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        events.clear();
        byte[] stream = cat(serial(0x02, new byte[]{0, 0, 0, 42}), serial(0xDB, ascii("V2.01")),
                serial(0x08, new byte[]{1}), p20(0xD0, dot10(0, 5, 2000, 0)));
        // The stream is fed seven bytes at a time, so frames are cut at arbitrary points and must
        // be reassembled. The final P20 dot record is also recognised inside the P11 stream.
        for (int i = 0; i < stream.length; i += 7) {
            sdk.parseByLocalLib(Arrays.copyOfRange(stream, i, Math.min(i + 7, stream.length)), NQPenSDK.PROTOCOL_P11);
        }
        // y 2000 becomes 2291 - 2000 = 291 under the default book 1 height.
        assertEquals(List.of("devId 42", "devVer V2.01", "devSetId 1", "dot 0 5,291 p0 b1"), events);
    }

    @Test
    public void imageFramesReachTestListenerAndSaveBmp() throws Exception {
        sdk.init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        events.clear();
        byte[] head = new byte[64];
        head[0] = (byte) 0xFF;
        head[1] = (byte) 0xF0;
        byte[] tail = head.clone();
        tail[1] = (byte) 0xF1;
        byte[] body = new byte[64];
        Arrays.fill(body, (byte) 0x7F);
        // a stream that begins mid-frame: what comes before the first head is dropped
        sdk.parserListener.onImageData(body);
        sdk.parserListener.onImageData(tail);
        // Through P10 parsing, the head opens a frame, the two bodies bring progress 0 and 1, and
        // the tail closes it. The video data holds 128 non-zero bytes, which is exactly the two
        // 0x7F bodies, so the FF bytes of head and tail are not part of it.
        for (byte[] p : new byte[][]{head, body, body, tail}) {
            sdk.parseByLocalLib(p, NQPenSDK.PROTOCOL_P10);
        }
        assertEquals(List.of("progress 0", "progress 1", "video 128"), events);
        sdk.saveBmp();
        // saveBmp finishes on another thread. This loop polls for up to about two seconds, 100
        // waits of 20 ms, until the fourth event, the bmp path, arrives.
        for (int i = 0; i < 100 && events.size() < 4; i++) {
            Thread.sleep(20);
        }
        // substring(4) drops the "bmp " prefix the Recorder adds, which leaves the saved file's
        // path.
        assertTrue(new File(events.get(3).substring(4)).isFile());
    }

    @Test
    public void disconnectAndRelease() {
        connect("SmartPen-01");
        sdk.disconnect();
        idle();
        assertEquals(List.of("init BLE", "state 2", "state 0"), events);
        assertNull(sdk.getConnectedDevice());
        sdk.release();
        // After release, the SDK answers the MCU version with an empty string and holds no bound
        // service connection.
        assertEquals("", sdk.requestMcuVersion());
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    // --- the pen, through Robolectric's Bluetooth shadows ---

    private void addScanResult(String name) {
        BluetoothDevice device = adapter.getRemoteDevice(name.equals("Mouse") ? "00:11:22:33:44:66" : MAC);
        shadowOf(device).setName(name);
        // Every scan result shares this one advertising record. The scan test expects its extra
        // info as key=1234, value=ABCD.
        byte[] record = cat(new byte[]{2, 1, 6, 5, (byte) 0xFF, 0x34, 0x12, (byte) 0xAB, (byte) 0xCD});
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0));
    }

    /**
     * Builds the pen side: a GATT service with a writable RX characteristic and a notifying TX
     * characteristic that carries the CCCD descriptor. After init and connect, the first GATT
     * opened on the device is taken and told it is connected, and the looper is idled so that
     * discovery and notification setup can run.
     */
    private void connect(String name) {
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName(name);
        BluetoothGattService uart = new BluetoothGattService(BleService.RX_SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        uart.addCharacteristic(new BluetoothGattCharacteristic(BleService.RX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        tx = new BluetoothGattCharacteristic(BleService.TX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        tx.addDescriptor(new BluetoothGattDescriptor(BleService.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        uart.addCharacteristic(tx);
        // The interceptor runs when the SDK opens a GATT, so the service is discoverable and
        // notifications can be enabled on that connection.
        shadowOf(device).setGattConnectionInterceptor(g -> {
            shadowOf(g).addDiscoverableService(uart);
            shadowOf(g).allowCharacteristicNotification(tx);
        });
        sdk.init(app, NQPenSDK.CONN_TYPE.BLE, rec);
        idle();
        NQBtDevice pen = new NQBtDevice();
        pen.init(name, MAC, -50);
        sdk.connect(pen);
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(gatt).notifyConnection(MAC);
        idle();
    }

    private void notifyPen(byte[]... packets) {
        for (byte[] p : packets) {
            // tx also holds the value, for code that reads it from the characteristic rather than
            // from the callback argument.
            tx.setValue(p);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, tx, p);
            // Idling after each packet runs what that packet posted before the next one arrives.
            idle();
        }
    }

    /**
     * Only the most recent write is compared, so each command is checked right after it is sent.
     */
    private void assertWritten(byte[] command) {
        assertArrayEquals(command, shadowOf(gatt).getLatestWrittenBytes());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- packets in the stand-in layout ---

    private void parseP20(byte[]... records) {
        for (byte[] r : records) {
            sdk.parseByLocalLib(p20(0xD0, r), NQPenSDK.PROTOCOL_P20);
        }
    }

    /**
     * A P20 packet is FF FB, the command, a one-byte payload length, then the payload. A length
     * above 255 wraps when cast to a byte.
     */
    private static byte[] p20(int cmd, byte[] payload) {
        return cat(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) cmd, (byte) payload.length}, payload);
    }

    /**
     * A serial frame is FF FD, a length of 2 plus the data length, the command, the data length,
     * the data, and a trailing byte. That last byte is then set to the CRC-8 of everything before
     * it.
     */
    private static byte[] serial(int cmd, byte[] data) {
        byte[] f = cat(new byte[]{(byte) 0xFF, (byte) 0xFD, (byte) (2 + data.length), (byte) cmd,
                (byte) data.length}, data, new byte[1]);
        f[f.length - 1] = Protocol.calcCrc8(f, f.length - 1);
        return f;
    }

    /**
     * A QPen frame is FF FE, a two-byte command and a two-byte length (both big-endian), the
     * params, then the CRC-16 of everything after the first two bytes, and finally a closing FF
     * FD.
     */
    private static byte[] qpen(int cmd, byte[] params) {
        byte[] body = cat(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) (cmd >> 8), (byte) cmd,
                (byte) (params.length >> 8), (byte) params.length}, params);
        return cat(body, Protocol.calcCrc16(body, 2, body.length - 2), new byte[]{(byte) 0xFF, (byte) 0xFD});
    }

    /**
     * A ten-byte dot record: the type, a fixed 50, x and y as big-endian 16-bit values, and a
     * 32-bit big-endian page.
     */
    private static byte[] dot10(int type, int x, int y, int page) {
        return new byte[]{(byte) type, 50, (byte) (x >> 8), (byte) x, (byte) (y >> 8), (byte) y,
                (byte) (page >> 24), (byte) (page >> 16), (byte) (page >> 8), (byte) page};
    }

    /**
     * The same record with a 16-bit page, as the QPen packets use.
     */
    private static byte[] dot8(int type, int x, int y, int page) {
        return new byte[]{(byte) type, 50, (byte) (x >> 8), (byte) x, (byte) (y >> 8), (byte) y,
                (byte) (page >> 8), (byte) page};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /** Records every callback the SDK makes. */
    private class Recorder implements InitListener, ScanListener, PenConnectListener, PenDotListener,
            PenMsgListener, PenOfflineDataListener, TestListener {
        public void success(NQPenSDK.CONN_TYPE t) { events.add("init " + t); }
        public void failure(int code, String d) { events.add("fail " + code); }
        public void onScanStart() { events.add("scanStart"); }
        public void onScanResult(NQDeviceBase d) {
            NQBtDevice bt = (NQBtDevice) d;
            events.add("scan " + bt.getName() + " " + bt.getMac() + " " + bt.getExInfo());
        }
        public void onReceiveException(int code, String message) { events.add("scanErr " + code); }
        public void onScanStop() { events.add("scanStop"); }
        public void onUsbDeviceAttached(UsbDevice d) { events.add("usbIn"); }
        public void onUsbDeviceDetached(UsbDevice d) { events.add("usbOut"); }
        public void onConnectState(int s) { events.add("state " + s); }
        public void onReceiveDot(NQDot d) {
            events.add("dot " + d.type + " " + d.x + "," + d.y + " p" + d.page + " b" + d.bookNum);
        }
        public void onError(int code, String msg) { events.add("err " + code + " " + msg); }
        public void onFWVer(String s) { events.add("fw " + s); }
        public void onMCUVer(String s) { events.add("mcu " + s); }
        public void onSerialDevVer(String s) { events.add("devVer " + s); }
        public void onSerialDevFlash(byte[] data) { events.add("devFlash " + data.length); }
        public void onSerialDevId(String id) { events.add("devId " + id); }
        public void onSerialDevSetId(int code) { events.add("devSetId " + code); }
        public void onSerialDevSetFlash(int code) { events.add("devSetFlash " + code); }
        public void onFlashUsedAmount(int amount) { events.add("flash " + amount); }
        public void onSerialNumber(String num) { events.add("sn " + num); }
        public void onBatInfo(float bat) { events.add("bat " + bat); }
        public void offlineDataLength(int length) { events.add("len " + length); }
        public void offlineDataSyncStart(long total) { events.add("syncStart " + total); }
        public void offlineDataSyncStop() { events.add("syncStop"); }
        public void offlineDataDel() { events.add("del"); }
        public void offlineDataDidReceivePenData(NQDot d) {
            events.add("off " + d.type + " " + d.x + "," + d.y + " p" + d.page);
        }
        public void onVideoData(byte[] data) { events.add("video " + count(data)); }
        public void onSaveBmpProgress(int n) { events.add("progress " + n); }
        public void onSaveBmpFinish(String path) { events.add("bmp " + path); }
    }

    /**
     * Counts the non-zero bytes, so the video event reports how much image content arrived without
     * printing it.
     */
    private static int count(byte[] data) {
        int n = 0;
        for (byte b : data) {
            n += b != 0 ? 1 : 0;
        }
        return n;
    }
}

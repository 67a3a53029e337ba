/*
 * Drives the pen SDK end to end through each transport and checks the exact sequence of callbacks
 * it produces. Each test resets the SDK and transport singletons, registers one Recorder for every
 * listener, then plays the pen's side. USB connections, USB-serial connections and Bluetooth
 * sockets from Robolectric shadows are fed packets built by p20, dot and serial, while bytes
 * written to the pen are read back and compared with BAT. Because the transports read and report
 * on their own threads, the helpers poll: serialChunk retries until a read is pending, read waits
 * for outgoing bytes, and await waits for an exact event count while running the main looper.
 */
package com.valtator.aipen.sdk.comm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.ParcelUuid;

import com.valtator.aipen.sdk.NQPenSDK;
import com.valtator.aipen.sdk.bean.NQDot;
import com.valtator.aipen.sdk.bean.device.NQBtDevice;
import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.bean.device.NQSerialDevice;
import com.valtator.aipen.sdk.bean.device.NQUsbDevice;
import com.valtator.aipen.sdk.comm.bluetooth.BtScanLib;
import com.valtator.aipen.sdk.comm.bluetooth.spp.PenCommSpp;
import com.valtator.aipen.sdk.comm.serial.PenCommSerial;
import com.valtator.aipen.sdk.comm.serial.PenCommSerial_bak;
import com.valtator.aipen.sdk.comm.usb.PenCommUsb;
import com.valtator.aipen.sdk.comm.utils.BytesConvert;
import com.valtator.aipen.sdk.listener.InitListener;
import com.valtator.aipen.sdk.listener.PenConnectListener;
import com.valtator.aipen.sdk.listener.PenDotListener;
import com.valtator.aipen.sdk.listener.PenMsgListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The USB, USB-serial, SPP and device-file transports from NQPenSDK.getInstance(), with Robolectric's
 * USB and Bluetooth shadows and a plain file standing in for the pens; packets are in the layout of
 * the parser stand-in (stubs/native/valtator_nqpensdk.c).
 */
@RunWith(RobolectricTestRunner.class)
public class PenTransportsTest {
    /**
     * The battery request a transport must write: p20(0xB1) with an empty payload gives exactly
     * these four bytes, FF FB B1 and length 0.
     */
    private static final byte[] BAT = {(byte) 0xFF, (byte) 0xFB, (byte) 0xB1, 0};
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Callback log compared whole in each test; synchronized because transport threads add to it
     * while the test thread reads its size in await.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Scan results from onScanResult; they are not logged as events, and the list is never cleared
     * within a test, so indexes run on across scans.
     */
    private final List<NQDeviceBase> found = new ArrayList<>();
    private final Recorder rec = new Recorder();
    private Application app;
    private UsbManager usb;
    private NQPenSDK sdk;

    @Before
    public void setUp() {
        // The SDK and transports are singletons held in static fields; clearing them, and the
        // position state via resetPos, gives each test fresh instances rather than ones left
        // connected by an earlier test.
        NQPenSDK.instance = null;
        PenCommUsb.instance = null;
        PenCommSerial.instance = null;
        PenCommSpp.instance = null;
        BtScanLib.instance = null;
        NQPenSDK.resetPos();
        app = RuntimeEnvironment.getApplication();
        // The package manager reports USB host support for the whole test; the UsbManager shadow
        // below is where each test plugs in its devices.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        usb = app.getSystemService(UsbManager.class);
        // One Recorder takes every SDK callback, so events holds one ordered log across scanning,
        // connection, dots and messages.
        sdk = NQPenSDK.getInstance();
        sdk.setScanListener(rec);
        sdk.setPenConnectListener(rec);
        sdk.setDotListener(rec);
        sdk.setPenMsgListener(rec);
    }

    @Test
    public void usbPen() throws Exception {
        // A HID device with interrupt endpoints (type 3); usbErrors shows that an unknown vendor
        // and product pair is refused, so this pair is one the scan accepts.
        UsbDevice pen = device("/dev/bus/usb/001/002", 0x04D6, 0xE103, UsbConstants.USB_CLASS_HID, 3);
        shadowOf(usb).addOrUpdateUsbDevice(pen, true);
        sdk.init(app, NQPenSDK.CONN_TYPE.USB, rec);
        // The attach broadcast logs attached before scanning starts.
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, pen));
        // With the pen plugged in the scan returns 0; usbErrors gets 110 with nothing plugged in.
        assertEquals(0, sdk.startScanDevice());
        assertEquals(pen, ((NQUsbDevice) found.get(0)).getDevice());
        sdk.connect(found.get(0));
        // The open connection the transport holds; its shadow is both where BAT is read back and
        // where reports are fed in.
        UsbDeviceConnection connection = PenCommUsb.getInstance().mUsbDeviceConnection;
        sdk.requestBatInfo();
        assertArrayEquals(BAT, read(shadowOf(connection).getOutgoingDataStream(), 4));
        // Two dots in one report, then a third dot and a battery packet in the next; y is flipped
        // on the 2291-high page, so 200 becomes 2291 - 200 = 2091 and 210 becomes 2081.
        usbReport(connection, cat(dot(0, 100, 200), dot(1, 110, 210)));
        usbReport(connection, cat(dot(2, 110, 210), p20(0xB1, 85)));
        // Ten events: the six up to state 2, then three dots and the battery reading of 85.
        await(10);
        sdk.disconnect();
        // The disconnect logs detached and state 0, and the detach broadcast logs that pair again,
        // as the expected list shows.
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, pen));
        assertEquals(List.of("init USB", "attached", "scanStart", "scanStop", "state 1", "state 2",
                "dot 0 100,2091", "dot 1 110,2081", "dot 2 110,2081", "bat 85.0",
                "detached", "state 0", "detached", "state 0"), events);
        assertEquals("P10.1.0", sdk.mProtVersion);
    }

    @Test
    public void usbErrors() {
        sdk.init(app, NQPenSDK.CONN_TYPE.USB, rec);
        // With no USB device plugged in the scan returns 110.
        assertEquals(110, sdk.startScanDevice());
        // an unknown device is reported and not listed
        shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/003", 0x046D, 0xC077, 3, 3), true);
        sdk.startScanDevice();
        // Scanning the unknown vendor and product pair logs err 111 between start and stop and
        // adds nothing to found.
        assertEquals(List.of("init USB", "scanStart", "err 111", "scanStop"), events);
        // the pen without a HID interface and, first, without permission
        UsbDevice pen = device("/dev/bus/usb/001/002", 0x04D6, 0xE103, UsbConstants.USB_CLASS_VENDOR_SPEC, 2);
        // Added without permission, so the connection waits on the ACTION_USB_PERMISSION answer
        // broadcast below.
        shadowOf(usb).addOrUpdateUsbDevice(pen, false);
        sdk.startScanDevice();
        // Only the events from connect onwards are checked.
        events.clear();
        sdk.connect(found.get(0));
        Intent answer = new Intent(PenCommUsb.ACTION_USB_PERMISSION).putExtra(UsbManager.EXTRA_DEVICE, pen);
        // A copy carries the denial, leaving answer without the granted extra until the next step;
        // a denial logs nothing.
        broadcast(new Intent(answer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
        assertEquals(List.of(), events);
        broadcast(answer.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Once granted, the connect logs state 1 and then err 112, as this device offers only a
        // vendor-specific interface with bulk endpoints (type 2).
        assertEquals(List.of("state 1", "err 112"), events);
    }

    @Test
    public void usbSerialPen() throws Exception {
        // A USB-serial adapter with bulk endpoints, which the serial scan lists as an
        // NQSerialDevice whose driver wraps this device.
        UsbDevice adapter = device("/dev/bus/usb/001/004", 0x0403, 0x6001, UsbConstants.USB_CLASS_VENDOR_SPEC, 2);
        shadowOf(usb).addOrUpdateUsbDevice(adapter, true);
        sdk.init(app, NQPenSDK.CONN_TYPE.SERIAL, rec);
        assertEquals(0, sdk.startScanDevice());
        assertEquals(adapter, ((NQSerialDevice) found.get(0)).getSerialDriver().getDevice());
        PenCommSerial serial = PenCommSerial.getInstance();
        // Two rounds on the same found device check that connect works again after disconnect.
        for (int round = 0; round < 2; round++) {
            sdk.connect(found.get(0));
            sdk.requestBatInfo();
            // a reply and two dots, cut across two reads
            byte[] stream = cat(serial(0x02, 0, 0, 0, 42), new byte[44], dot(0, 5, 291), dot(2, 5, 291), new byte[46]);
            // The reply is 11 bytes and the zero fill moves the first dot to bytes 55 to 68, so
            // the split at 64 falls inside it; the stream is 129 bytes and the second read takes
            // bytes 64 to 127, dropping only a trailing zero.
            serialChunk(serial.connection, Arrays.copyOf(stream, 64));
            serialChunk(serial.connection, Arrays.copyOfRange(stream, 64, 128));
            // The battery request written after connect is still in the outgoing stream when
            // checked here.
            assertArrayEquals(BAT, read(shadowOf(serial.connection).getOutgoingDataStream(), 4));
            // Round 0 waits for 7 events: three from init and scan plus state 2, devId 42 and two
            // dots. Round 1 adds state 0 from the first disconnect and four more, 12 in all.
            await(7 + 5 * round);
            sdk.disconnect();
        }
        assertEquals(List.of("init SERIAL", "scanStart", "scanStop", "state 2", "devId 42", "dot 0 5,2000",
                "dot 2 5,2000", "state 0", "state 2", "devId 42", "dot 0 5,2000", "dot 2 5,2000", "state 0"), events);
    }

    @Test
    public void anotherDeviceUnpluggedLeavesPensConnected() throws Exception {
        // A detach broadcast for a different device: another vendor and product at another path.
        Intent mouseOut = new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, device("/dev/bus/usb/001/003", 0x046D, 0xC077, 3, 3));
        shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/002", 0x04D6, 0xE103, UsbConstants.USB_CLASS_HID, 3), true);
        sdk.init(app, NQPenSDK.CONN_TYPE.USB, rec);
        sdk.startScanDevice();
        sdk.connect(found.get(0));
        broadcast(mouseOut);
        usbReport(PenCommUsb.getInstance().mUsbDeviceConnection, dot(0, 100, 200));
        await(7);
        // The detach is logged, yet no state 0 follows and the dot sent after it still arrives.
        assertEquals(List.of("init USB", "scanStart", "scanStop", "state 1", "state 2", "detached", "dot 0 100,2091"), events);
        // the USB-serial pen likewise
        shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/004", 0x0403, 0x6001, UsbConstants.USB_CLASS_VENDOR_SPEC, 2), true);
        sdk.init(app, NQPenSDK.CONN_TYPE.SERIAL, rec);
        sdk.startScanDevice();
        // found still holds the USB pen from the first scan at index 0, so the serial adapter from
        // this scan is at index 1.
        sdk.connect(found.get(1));
        broadcast(mouseOut);
        // 2 is the connected state, the one logged as state 2 in the other tests.
        assertEquals(2, sdk.getConnState());
    }

    @Test
    public void serialDeviceSerializes() throws Exception {
        shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/004", 0x0403, 0x6001, UsbConstants.USB_CLASS_VENDOR_SPEC, 2), true);
        sdk.init(app, NQPenSDK.CONN_TYPE.SERIAL, rec);
        sdk.startScanDevice();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Round trip through Java serialization: the copy keeps its type and the device path as
        // its name.
        new ObjectOutputStream(bytes).writeObject(found.get(0));
        NQSerialDevice copy = (NQSerialDevice) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("serial", copy.getType());
        assertEquals("/dev/bus/usb/001/004", copy.getName());
    }

    @Test
    public void sppPen() throws Exception {
        // After connectSpp the log already holds init SPP and state 2.
        connectSpp();
        BluetoothSocket socket = PenCommSpp.getInstance().bluetoothSocket;
        sdk.requestBatInfo();
        assertArrayEquals(BAT, read(shadowOf(socket).getOutputStreamSink(), 4));
        // Six zero bytes follow the dot in the same write.
        shadowOf(socket).getInputStreamFeeder().write(cat(dot(0, 7, 91), new byte[6]));
        // Three events: init, state 2 and the dot, whose y is 2291 - 91 = 2200.
        await(3);
        disconnectSpp();
        assertEquals(List.of("init SPP", "state 2", "dot 0 7,2200", "state 0"), events);
        assertEquals("P11.1.0", sdk.mProtVersion);
    }

    @Test
    public void sppPenReadsAnyLengthAndReconnectsWhenItsStreamEnds() throws Exception {
        connectSpp();
        BluetoothSocket first = PenCommSpp.getInstance().bluetoothSocket;
        // two dots, cut across two writes away from a packet's end
        byte[] dots = cat(dot(0, 7, 91), dot(2, 7, 91));
        // The first write ends at byte 19, five bytes into the second 14-byte dot.
        shadowOf(first).getInputStreamFeeder().write(Arrays.copyOf(dots, 19));
        shadowOf(first).getInputStreamFeeder().write(Arrays.copyOfRange(dots, 19, dots.length));
        await(4);
        // the pen ends its stream: the session drops and the SDK connects again on a new socket
        shadowOf(first).getInputStreamFeeder().close();
        await(6);
        // The socket field is read again because it now holds the new socket.
        shadowOf(PenCommSpp.getInstance().bluetoothSocket).getInputStreamFeeder().write(dot(0, 8, 91));
        await(7);
        disconnectSpp();
        assertEquals(List.of("init SPP", "state 2", "dot 0 7,2200", "dot 2 7,2200", "err 0", "state 2",
                "dot 0 8,2200", "state 0"), events);
    }

    private void connectSpp() throws InterruptedException {
        // Location permission, an enabled adapter and a named device advertising DEVICE_UUID are
        // all set up before init and connect.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("SppPen");
        shadowOf(device).setUuids(new ParcelUuid[]{PenCommSpp.DEVICE_UUID});
        sdk.init(app, NQPenSDK.CONN_TYPE.SPP, rec);
        // The pen is given directly instead of being found by a scan.
        NQBtDevice pen = new NQBtDevice();
        pen.init("SppPen", "00:11:22:33:44:55", -50);
        sdk.connect(pen);
        // Two events: init SPP and state 2.
        await(2);
    }

    /** Disconnects SPP; once the SDK has closed the socket, the pen ends its stream, which ends the read. */
    private void disconnectSpp() throws Exception {
        BluetoothSocket socket = PenCommSpp.getInstance().bluetoothSocket;
        // disconnect runs on its own thread so that this thread stays free to close the feeder
        // once the socket field is cleared.
        Thread disconnect = new Thread(sdk::disconnect);
        disconnect.start();
        // Polls up to 250 times 20 ms, about 5 s, for the SDK to clear its socket field.
        for (int i = 0; i < 250 && PenCommSpp.getInstance().bluetoothSocket != null; i++) {
            Thread.sleep(20);
        }
        // Uses the socket captured before disconnect, since the field may already be null here.
        shadowOf(socket).getInputStreamFeeder().close();
        // Waits at most 5 s; the test goes on even if the thread has not finished.
        disconnect.join(5000);
    }

    @Test
    public void serialPortFile() throws Exception {
        // The port file starts with one dot for the transport to read.
        File port = tmp.newFile("ttyPEN0");
        Files.write(port.toPath(), dot(0, 1, 2));
        File drivers = tmp.newFile("drivers");
        // One driver entry whose device prefix is the temporary folder plus ttyPEN, which ttyPEN0
        // matches; the property points the transport at this file.
        Files.write(drivers.toPath(), ("pen  " + tmp.getRoot() + "/ttyPEN  188 0-3 serial\n").getBytes());
        System.setProperty("serialport.drivers", drivers.getPath());
        // This transport is built and given listeners directly, without the SDK; the Recorder is
        // passed for both listener arguments.
        PenCommSerial_bak bak = new PenCommSerial_bak();
        bak.init(rec, rec);
        bak.setScanListener(rec);
        bak.startScanDevice();
        bak.startScanDevice();
        // The two scans give two results; the second holds the port file's path.
        assertEquals(2, found.size());
        assertEquals(port.getPath(), ((NQSerialDevice) found.get(1)).getName());
        bak.connect(found.get(1));
        await(2);
        // Raw bytes are reported unparsed as hex: FF FB D0 0A, then type 00, 32 (50), x 0001, y
        // 0002 and 00000001, the 14 bytes dot(0, 1, 2) builds.
        assertEquals(List.of("state 2", "data FFFBD00A00320001000200000001"), events);
        bak.sendCommand(BAT);
        bak.disconnect();
        // After sendCommand and disconnect the file holds the dot followed by the four BAT bytes.
        assertArrayEquals(cat(dot(0, 1, 2), BAT), Files.readAllBytes(port.toPath()));
    }

    // --- the devices ---

    private static UsbDevice device(String name, int vendor, int product, int interfaceClass, int endpointType) {
        // One interface of the given class with an IN endpoint 0x81 and an OUT endpoint 0x02, both
        // of the given type, with 64-byte packets and interval 1; in UsbConstants type 3 is
        // interrupt and 2 is bulk.
        UsbInterface intf = new UsbInterface(0, 0, null, interfaceClass, 0, 0);
        intf.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x81, endpointType, 64, 1),
                new UsbEndpoint(0x02, endpointType, 64, 1)});
        UsbConfiguration config = new UsbConfiguration(1, null, 0, 50);
        config.setInterfaces(new UsbInterface[]{intf});
        // The serial-number reader returns the fixed value 0001 for any package.
        return new UsbDevice.Builder(name, vendor, product, 0, 0, 0, null, null, "1.0",
                new UsbConfiguration[]{config}, null, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
    }

    private void broadcast(Intent intent) {
        // Idling the main looper runs the receivers before returning, so their events are in the
        // log for the next assert.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One 64-byte HID report, once the transport's reader has its request queued. */
    private static void usbReport(UsbDeviceConnection connection, byte[] data) throws InterruptedException {
        // The packets are shorter than a report, so the rest of the 64 bytes are zeros.
        serialChunk(connection, Arrays.copyOf(data, 64));
    }

    private static void serialChunk(UsbDeviceConnection connection, byte[] data) throws InterruptedException {
        // writeIncomingData throws IllegalStateException until the reader has a request pending;
        // this retries every 20 ms and rethrows on the 251st failure, after about 5 s.
        for (int i = 0; ; i++) {
            try {
                shadowOf(connection).writeIncomingData(data);
                return;
            } catch (IllegalStateException notYetReading) {
                if (i == 250) {
                    throw notYetReading;
                }
                Thread.sleep(20);
            }
        }
    }

    /** What the transport wrote to the pen, up to n bytes; waits at most 5 s. */
    private static byte[] read(InputStream in, int n) throws Exception {
        byte[] b = new byte[n];
        int off = 0;
        for (int i = 0; i < 250 && off < n; i++) {
            if (in.available() > 0) {
                // Reads only what is available, so it never blocks; off may stay below n, and the
                // shorter array returned then fails assertArrayEquals while showing what did
                // arrive.
                off += in.read(b, off, n - off);
            } else {
                Thread.sleep(20);
            }
        }
        return Arrays.copyOf(b, off);
    }

    /** Waits for the transport's threads to have made n events. */
    private void await(int n) throws InterruptedException {
        // Idles the main looper on every pass, as some callbacks are delivered there.
        for (int i = 0; i < 250 && events.size() < n; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserts the exact count with the log as message, so a surplus event fails as well as a
        // missing one.
        assertEquals(events.toString(), n, events.size());
    }

    // --- packets in the stand-in layout ---

    private static byte[] p20(int cmd, int... payload) {
        // Layout: FF FB, the command, the payload length, then each payload value cut to one byte;
        // for example p20(0xB1, 85) gives FF FB B1 01 55.
        byte[] f = new byte[4 + payload.length];
        f[0] = (byte) 0xFF;
        f[1] = (byte) 0xFB;
        f[2] = (byte) cmd;
        f[3] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            f[4 + i] = (byte) payload[i];
        }
        return f;
    }

    /** An online dot on page 1, which falls to the default page (1700 x 2291, y flipped). */
    private static byte[] dot(int type, int x, int y) {
        // Ten payload bytes: type, 50, x and y as big-endian pairs, then 0, 0, 0, 1; for example y
        // 291 becomes 01 23, and the whole packet is 14 bytes.
        return p20(0xD0, type, 50, x >> 8, x & 0xFF, y >> 8, y & 0xFF, 0, 0, 0, 1);
    }

    private static byte[] serial(int cmd, int... data) {
        // Layout: FF FD, a length byte counting the command, the data-length byte and the data,
        // then the command, the data length, the data, and a CRC-8 over all bytes before it;
        // serial(0x02, 0, 0, 0, 42) is 11 bytes with length byte 7.
        byte[] f = new byte[6 + data.length];
        f[0] = (byte) 0xFF;
        f[1] = (byte) 0xFD;
        f[2] = (byte) (2 + data.length);
        f[3] = (byte) cmd;
        f[4] = (byte) data.length;
        for (int i = 0; i < data.length; i++) {
            f[5 + i] = (byte) data[i];
        }
        f[f.length - 1] = Protocol.calcCrc8(f, f.length - 1);
        return f;
    }

    private static byte[] cat(byte[]... parts) {
        // Grows the array once per part and copies that part in at its end.
        byte[] all = new byte[0];
        for (byte[] p : parts) {
            int at = all.length;
            all = Arrays.copyOf(all, at + p.length);
            System.arraycopy(p, 0, all, at, p.length);
        }
        return all;
    }

    /** Records the callbacks of the SDK and of the transports. */
    private class Recorder implements InitListener, ScanListener, PenConnectListener, PenDotListener,
            PenMsgListener, DeviceConnectListener, ReceiveDataListener {
        public void success(NQPenSDK.CONN_TYPE t) { events.add("init " + t); }
        public void failure(int code, String d) { events.add("fail " + code); }
        public void onScanStart() { events.add("scanStart"); }
        /**
         * Scan results go to found, not to the log.
         */
        public void onScanResult(NQDeviceBase d) { found.add(d); }
        public void onReceiveException(int code, String msg) { events.add("err " + code); }
        public void onScanStop() { events.add("scanStop"); }
        public void onUsbDeviceAttached(UsbDevice d) { events.add("attached"); }
        public void onUsbDeviceDetached(UsbDevice d) { events.add("detached"); }
        public void onConnectState(int s) { events.add("state " + s); }
        public void onReceiveDot(NQDot d) { events.add("dot " + d.type + " " + d.x + "," + d.y); }
        public void onError(int code, String msg) { events.add("dotErr " + code); }
        public void onBatInfo(float bat) { events.add("bat " + bat); }
        public void onSerialDevId(String id) { events.add("devId " + id); }
        /**
         * Version, flash and serial-number callbacks are ignored.
         */
        public void onFWVer(String s) { }
        public void onMCUVer(String s) { }
        public void onSerialDevVer(String s) { }
        public void onSerialDevFlash(byte[] data) { }
        public void onSerialDevSetId(int code) { }
        public void onSerialDevSetFlash(int code) { }
        public void onFlashUsedAmount(int amount) { }
        public void onSerialNumber(String num) { }
        /**
         * The transport callbacks log the same strings as onReceiveException and onConnectState,
         * so one expected list fits either source; receiveData logs raw bytes as hex.
         */
        public void receiveException(int code, String msg) { events.add("err " + code); }
        public void connectState(int s) { events.add("state " + s); }
        public void receiveData(byte[] data) { events.add("data " + BytesConvert.bytesToHex(data)); }
    }
}

package com.valtator.aipen.sdk.comm.bluetooth.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtator.aipen.sdk.comm.utils.BytesConvert;
import com.valtator.aipen.sdk.comm.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The pen's GATT link (a UART service: the host writes RX, the pen notifies TX). It connects,
 * turns the TX notifications on once the services are found, writes commands, and tells
 * PenCommBle what happens through local broadcasts.
 */
public class BleService extends Service {
    /**
     * Receivers match these actions as exact strings, so senders and receivers must change
     * together.
     */
    public static final String ACTION_GATT_CONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.nordicsemi.nrfUART.EXTRA_DATA";
    public static final String DEVICE_DOES_NOT_SUPPORT_UART = "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART";
    public static final String ACTION_GATT_CONN_EXCEPTION = "com.nordicsemi.nrfUART.ACTION_GATT_CONN_EXCEPTION";

    public static final UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * The standard Client Characteristic Configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it makes the pen send TX notifications.
     */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtils.d("onConnectionStateChange status=" + status + ", newState=" + newState);
            // A failed status closes the GATT whatever newState says; the close comes before the
            // broadcast, so mBluetoothGatt is already null when listeners hear of it.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                close();
                broadcast(ACTION_GATT_CONN_EXCEPTION);
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(ACTION_GATT_CONNECTED);
                // RX and TX can only be found after discovery; until then writeRXCharacteristic
                // only logs.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                close();
                broadcast(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Success needs both a discovered service and a TX characteristic; anything else
            // counts as no UART support.
            if (status == BluetoothGatt.GATT_SUCCESS && enableTXNotification()) {
                broadcast(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                broadcast(DEVICE_DOES_NOT_SUPPORT_UART);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Only TX notifications are forwarded, with their raw bytes in EXTRA_DATA.
            if (TX_CHAR_UUID.equals(characteristic.getUuid())) {
                Intent intent = new Intent(ACTION_DATA_AVAILABLE);
                intent.putExtra(EXTRA_DATA, characteristic.getValue());
                LocalBroadcastManager.getInstance(BleService.this).sendBroadcast(intent);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding also drops the connection.
        close();
        return super.onUnbind(intent);
    }

    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = manager == null ? null : manager.getAdapter();
        return mBluetoothAdapter != null;
    }

    /** Starts a GATT connection to the pen; the outcome arrives as a broadcast. */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        // Any earlier GATT is closed first, so at most one connection is held.
        close();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        return mBluetoothGatt != null;
    }

    public void disconnect() {
        if (mBluetoothGatt != null) {
            // Only requests the disconnect; the GATT is closed when STATE_DISCONNECTED reaches the
            // callback.
            mBluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    public void writeRXCharacteristic(byte[] value) {
        // Null before services are discovered and after close.
        BluetoothGattCharacteristic rx = characteristic(RX_CHAR_UUID);
        if (rx == null) {
            LogUtils.e("writeRXCharacteristic: no RX characteristic");
            return;
        }
        rx.setValue(value);
        // A false result, such as while another GATT operation is pending, is only logged and the
        // bytes are not sent again.
        boolean ok = mBluetoothGatt.writeCharacteristic(rx);
        LogUtils.d("writeRXCharacteristic " + BytesConvert.bytesToHex(value) + " ok=" + ok);
    }

    public void writeRXString(String text) {
        writeRXCharacteristic(text.getBytes(StandardCharsets.UTF_8));
    }

    private boolean enableTXNotification() {
        BluetoothGattCharacteristic tx = characteristic(TX_CHAR_UUID);
        if (tx == null) {
            return false;
        }
        // Enabling notifications locally is not enough; the CCCD write tells the pen to send them.
        mBluetoothGatt.setCharacteristicNotification(tx, true);
        BluetoothGattDescriptor descriptor = tx.getDescriptor(CCCD);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
        // True once TX is found, even with no CCCD or if the descriptor write is not accepted.
        return true;
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        if (mBluetoothGatt == null) {
            return null;
        }
        BluetoothGattService service = mBluetoothGatt.getService(RX_SERVICE_UUID);
        // Null when the pen offers no UART service.
        return service == null ? null : service.getCharacteristic(uuid);
    }

    private void broadcast(String action) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
    }
}

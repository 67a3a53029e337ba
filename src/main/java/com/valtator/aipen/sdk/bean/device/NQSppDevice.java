/*
 * Wraps a Bluetooth device for the spp connection type; type stays null until setDevice stores the
 * device and sets it to "spp".
 */
package com.valtator.aipen.sdk.bean.device;

import android.bluetooth.BluetoothDevice;

@Deprecated
public class NQSppDevice extends NQDeviceBase{
    public BluetoothDevice device;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
        type = "spp";
    }

    @Override
    public String getType() {
        return type;
    }
}

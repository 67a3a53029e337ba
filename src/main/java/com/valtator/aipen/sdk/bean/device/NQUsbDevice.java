/*
 * Wraps an Android UsbDevice; the empty constructor leaves type null until setDevice stores the
 * device and marks it "usb".
 */
package com.valtator.aipen.sdk.bean.device;

import android.hardware.usb.UsbDevice;

public class NQUsbDevice extends NQDeviceBase{
    public UsbDevice device;

    public NQUsbDevice() {

    }

    public UsbDevice getDevice() {
        return device;
    }

    public void setDevice(UsbDevice device) {
        this.device = device;
        type = "usb";
    }

    @Override
    public String getType() {
        return type;
    }
}

package com.valtator.aipen.sdk.bean.device;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

import java.io.Serializable;

/**
 * The type tag is fixed to "serial" at construction, unlike the other device kinds, which set it
 * when their device is assigned.
 */
public class NQSerialDevice extends NQDeviceBase implements Serializable {
    public String name;
    // The driver holds the live USB device and is not written; a read-back device has none.
    public transient UsbSerialDriver serialDriver;

    public NQSerialDevice() {
        type = "serial";
    }

    public String getName() {
        return name;
    }

    public UsbSerialDriver getSerialDriver() {
        return serialDriver;
    }

    /**
     * Both values are stored as given; null is not checked.
     */
    public void init(String name, UsbSerialDriver driver) {
        this.name = name;
        serialDriver = driver;
    }


    @Override
    public String getType() {
        return type;
    }
}

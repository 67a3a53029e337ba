package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for usb-serial-for-android's UsbSerialProber (not served here): finds the attached
 * USB-serial adapters it knows by vendor and product id (the FT232R, 0403:6001) and gives each a
 * {@link BulkSerialDriver}.
 */
public class UsbSerialProber {
    /**
     * The library's default prober knows many more adapters.
     */
    private static final int[][] KNOWN = {{0x0403, 0x6001}};

    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber();
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int[] id : KNOWN) {
                if (device.getVendorId() == id[0] && device.getProductId() == id[1]) {
                    drivers.add(new BulkSerialDriver(device));
                }
            }
        }
        return drivers;
    }
}

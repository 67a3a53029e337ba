package com.valtator.aipen.sdk.bean.device;

/**
 * A Bluetooth pen found by a scan: its name, MAC address and signal strength.
 */
public class NQBtDevice extends NQDeviceBase {
    public String name;
    public String mac;
    public int rssi;

    /**
     * The fields stay null and 0 until init sets them.
     */
    public NQBtDevice() {
    }

    public void init(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }
}

/*
 * Operations a pen transport offers: scan for devices, connect, send raw command bytes, disconnect
 * and release.
 */
package com.valtator.aipen.sdk.comm;

import com.valtator.aipen.sdk.bean.device.NQDeviceBase;

public interface IPenComm {

    int startScanDevice();

    void stopScan();

    void connect(NQDeviceBase penDevice);

    NQDeviceBase getConnectedDevice();

    void sendCommand(byte[] data);

    void disconnect();

    void unInit();
}

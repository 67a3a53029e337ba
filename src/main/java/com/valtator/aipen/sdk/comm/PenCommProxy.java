/*
 * Implements IPenComm by forwarding each of its seven calls unchanged to mPenComm and returning
 * that result. Because the field is public and not final, the transport can be swapped after
 * construction. A null transport makes every call throw NullPointerException.
 */
package com.valtator.aipen.sdk.comm;

import com.valtator.aipen.sdk.bean.device.NQDeviceBase;

public class PenCommProxy implements IPenComm {

    public IPenComm mPenComm;

    public PenCommProxy(IPenComm penComm) {
        this.mPenComm = penComm;
    }

    public int startScanDevice() {
        return mPenComm.startScanDevice();
    }

    public void connect(NQDeviceBase penDevice) {
        mPenComm.connect(penDevice);
    }

    @Override
    public void stopScan() {
        mPenComm.stopScan();
    }

    @Override
    public NQDeviceBase getConnectedDevice() {
        return mPenComm.getConnectedDevice();
    }

    public void sendCommand(byte[] data) {
        mPenComm.sendCommand(data);
    }

    public void disconnect() {
        mPenComm.disconnect();
    }

    public void unInit() {
        mPenComm.unInit();
    }

}

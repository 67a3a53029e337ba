package com.valtator.aipen.sdk.comm;

import android.hardware.usb.UsbDevice;

/**
 * Callback for USB attach and detach events, errors and connection state changes.
 */
public interface DeviceConnectListener {
    /**
     * 有新设备接入
     *
     * @param device {@link UsbDevice}
     */
    void onUsbDeviceAttached(UsbDevice device);

    /**
     * 设备被移除
     *
     * @param device {@link UsbDevice}
     */
    void onUsbDeviceDetached(UsbDevice device);

    /**
     * 接收到异常
     *
     * @param code 异常码
     */
    void receiveException(int code, String message);

    /**
     * 有最新的连接状态
     *
     * @param state {@link ConnectState}
     */
    void connectState(int state);
}

package com.valtator.aipen.sdk.listener;

import android.hardware.usb.UsbDevice;

/**
 * 后期优化，同类事件应该合并为1个事件，例如Usb、蓝牙，连接与断开皆为连接事件，可合并为一个事件
 */
public interface PenConnectListener {

    /**
     * 监听Usb设备连接事件
     *
     * @param usbDevice
     */
    void onUsbDeviceAttached(UsbDevice usbDevice);

    /**
     * 监听Usb设备断开事件
     *
     * @param usbDevice
     */
    void onUsbDeviceDetached(UsbDevice usbDevice);

    /**
     * 蓝牙连接、断开状态监听，如果已连接，请注意不要重复点击连接按钮
     * @param state
     */
    void onConnectState(int state);

    /**
     * 数据接收异常
     *
     * @param type
     * @param description
     */
    void onReceiveException(int type, String description);
}

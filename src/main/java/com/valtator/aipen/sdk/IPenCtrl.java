package com.valtator.aipen.sdk;

import com.valtator.aipen.sdk.bean.device.NQDeviceBase;
import com.valtator.aipen.sdk.listener.PenConnectListener;
import com.valtator.aipen.sdk.listener.PenDotListener;
import com.valtator.aipen.sdk.listener.PenOfflineDataListener;

/**
 * Description : 笔控制接口
 * 控制笔的基本功能
 */
public interface IPenCtrl extends IPenFunction {

    /**
     * 连接设备
     * @param device
     */
    void connect(NQDeviceBase device);

    /**
     * 关闭连接
     */
    void disconnect();

    /**
     * 扫描设备
     * @return 返回一个Error码
     * @see ErrorCode
     */
    int startScanDevice();

    /**
     * 停止扫描设备
     */
    void stopScan();

    /**
     * 获取已连接设备（可能为null）
     * @return
     */
    NQDeviceBase getConnectedDevice();

    /**
     * 绑定设备连接监听
     * @param pcListener
     */
    void setPenConnectListener(PenConnectListener pcListener);

    /**
     * 绑定笔点坐标返回监听
     * @param dotListener
     */
    void setDotListener(PenDotListener dotListener);

    /**
     * 设置设备离线数据获取监听
     * @param listener
     */
    void setPenOfflineDataListener(PenOfflineDataListener listener);
}

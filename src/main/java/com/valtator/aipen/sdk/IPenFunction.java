package com.valtator.aipen.sdk;

/**
 * Description : 笔支持的功能
 */
public interface IPenFunction {

    /**
     * 编辑BLE名称
     * @param name
     */
    void editBleDeviceName(String name);

    /**
     * 获取Flash容量
     */
    void getFlashCapacity();

    /**
     * 获取Flash使用量
     */
    void getFlashUsedAmount();

    /**
     * 读取设备序列号
     */
    void readDeviceSerialNumber();

    /**
     * 获取电量信息
     */
    void requestBatInfo();

    /**
     * 请求删除离线数据
     */
    void requestDeleteOfflineData();

    /**
     * 请求固件版本号
     */
    void requestFirWareVersion();

    /**
     * 请求MCU版本号
     * @return
     */
    String requestMcuVersion();

    /**
     * 请求获取离线数据长度
     */
    void requestOfflineDataLength();

    /**
     * 获取指定范围离线数据
     * @param startPos 开始的Pos
     * @param endPos 结束的Pos
     */
    void requestOfflineDataWithRange(int startPos, int endPos);

    /**
     * 获取SDK版本号
     * @return
     */
    String requestSdkVersion();
}

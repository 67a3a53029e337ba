/*
 * Callback interface through which parsed pen data reaches the caller: live pen dots, version and
 * battery info, activation and error codes, offline-data batches, image bytes and serial-device
 * query or set results.
 */
package com.valtator.aipen.sdk.listener;

public interface ParserListener {
    // 序列号
    void onSerialNumber(String serialNumber);

    // 笔点
    void onDot(int type, int x, int y, int page);

    void onInfoVer(String ver);

    void onBatInfo(float bat);

    void onDispatchActiveCode(int code);

    // 整个动态库的错误码
    void error(int code);

    void onOffLineDataStart(int total);

    /**
     * Takes the same type, coordinates and page as onDot, but for dots delivered as offline data.
     */
    void onOffLineData(int type, int x, int y, int page);

    void onOffLineDataStop();

    void onOffLineDataLength(int length);

    void onOffLineDataDelete();

    void onImageData(byte[] data);

    void onSerialDevVer(String ver);

    void onSerialDevFlash(byte[] data);

    void onSerialDevId(int id);

    void onSerialDevSetId(int code);

    void onSerialDevSetFlash(int code);

    void onFlashUsedAmount(int amount);
}

/*
 * Callback interface for pen device information: firmware and MCU versions, serial-device version,
 * flash contents and ID, results of setting ID or flash, flash usage, serial number and battery
 * level.
 */
package com.valtator.aipen.sdk.listener;

public interface PenMsgListener {
    void onFWVer(String s);

    void onMCUVer(String s);

    void onSerialDevVer(String s);

    void onSerialDevFlash(byte[] data);

    void onSerialDevId(String id);

    void onSerialDevSetId(int code);

    void onSerialDevSetFlash(int code);

    void onFlashUsedAmount(int amount);

    void onSerialNumber(String num);

    void onBatInfo(float bat);
}

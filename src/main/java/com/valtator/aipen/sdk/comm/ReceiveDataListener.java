package com.valtator.aipen.sdk.comm;

/**
 * Each call delivers one received data packet.
 */
public interface ReceiveDataListener {
    /**
     * 接收到数据
     *
     * @param data 数据包
     */
    void receiveData(byte[] data);
}

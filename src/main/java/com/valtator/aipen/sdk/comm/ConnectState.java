package com.valtator.aipen.sdk.comm;

/**
 * The numeric values are not in lifecycle order: connecting is 1 and connected is 2.
 */
public class ConnectState {
    /**
     * used to describe connection state
     * 设备断开状态
     */
    public static final int CONN_STATE_CLOSED = 0;
    /**
     * used to describe connection state
     * 设备已连接状态
     */
    public static final int CONN_STATE_CONNECTED = 2;
    /**
     * used to describe connection state
     * 设备连接中状态
     */
    public static final int CONN_STATE_CONNECTING = 1;
    /**
     * used to describe connection state
     * 设备断开中状态
     */
    public static final int CONN_STATE_DISCONNECTING = 3;
    
}

package com.valtator.aipen.sdk.listener;

import com.valtator.aipen.sdk.bean.NQDot;

/**
 * Offline dots go to offlineDataDidReceivePenData between offlineDataSyncStart and
 * offlineDataSyncStop.
 */
public interface PenOfflineDataListener {
    /**
     * 离线数据总长度
     *
     * @param length 离线数据总长度，0表示没有缓存数据
     */
    void offlineDataLength(int length);

    /**
     * 开始离线数据同步
     *
     * @param totalDotCount 离线数据的笔点总数
     */
    void offlineDataSyncStart(long totalDotCount);

    /**
     * 离线数据同步结束
     */
    void offlineDataSyncStop();

    /**
     * 离线数据删除
     */
    void offlineDataDel();

    /**
     * 接收离线数据
     *
     * @param dot
     */
    void offlineDataDidReceivePenData(NQDot dot);
}

package com.valtator.aipen.sdk.listener;

import com.valtator.aipen.sdk.NQPenSDK;

/**
 * 初始化/连接监听
 */
public interface InitListener {

    /**
     * 连接成功
     *
     * @param connType
     */
    void success(NQPenSDK.CONN_TYPE connType);

    /**
     * 连接失败
     *
     * @param type
     * @param description
     */
    void failure(int type, String description);
}

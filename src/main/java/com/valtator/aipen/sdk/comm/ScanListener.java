package com.valtator.aipen.sdk.comm;

import com.valtator.aipen.sdk.bean.device.NQDeviceBase;

/**
 * A scan reports onScanStart, then onScanResult once per device found, then onScanStop; errors
 * arrive with a code and a message.
 */
public interface ScanListener {
    /**
     * 开始扫描
     */
    void onScanStart();

    /**
     * 有扫描结果
     *
     * @param device {@link NQDeviceBase}
     */
    void onScanResult(NQDeviceBase device);

    /**
     * 扫描异常
     */
    void onReceiveException(int code, String message);

    /**
     * 停止扫描
     */
    void onScanStop();
}

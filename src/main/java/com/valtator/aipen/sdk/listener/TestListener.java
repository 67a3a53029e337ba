/*
 * Callbacks for raw video bytes, bitmap-saving progress and the saved file's path.
 */
package com.valtator.aipen.sdk.listener;

public interface TestListener {

    // 发送视频数据
    void onVideoData(byte[] data);

    // 保存图片进度
    void onSaveBmpProgress(int count);

    void onSaveBmpFinish(String path);
}

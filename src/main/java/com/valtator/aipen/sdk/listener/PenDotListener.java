/*
 * Callback for receiving pen dots as NQDot objects, or an error code with its message.
 */
package com.valtator.aipen.sdk.listener;

import com.valtator.aipen.sdk.bean.NQDot;

public interface PenDotListener {
    void onReceiveDot(NQDot nqDot);

    void onError(int code, String message);
}

/*
 * Adapts the Baidu recognizer's events for one task. Volume events are forwarded at once, and the
 * text of each final partial result is kept. The finish event reports that text or a failure code.
 * The kept text is cleared after every finish.
 */
package nq.com.ahlibrary.utils;

import com.baidu.speech.EventListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the events of the Baidu recognizer into the callbacks of one recognition task.
 */
public class RecordEventListener implements EventListener {

    private final String taskId;
    private final NQRecongzerUtils.INQASRCallback callback;
    private String result;

    public RecordEventListener(String taskId, NQRecongzerUtils.INQASRCallback callback) {
        this.taskId = taskId;
        this.callback = callback;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        try {
            // Absent or empty params become an empty object, so events without JSON still reach
            // the name checks.
            JSONObject json = params == null || params.isEmpty() ? new JSONObject() : new JSONObject(params);
            if ("asr.volume".equals(name)) {
                callback.onLevel(json.optDouble("volume-percent"));
            } else if ("asr.partial".equals(name) && "final_result".equals(json.optString("result_type"))) {
                result = json.getJSONArray("results_recognition").getString(0);
            } else if ("asr.finish".equals(name)) {
                // An error at finish wins over any kept text and gives -30001. No final text gives
                // -30003, and unparsable params or results give -30002 below.
                if (json.optInt("error") != 0) {
                    callback.onFailed(-30001, taskId);
                } else if (result == null || result.isEmpty()) {
                    callback.onFailed(-30003, taskId);
                } else {
                    callback.onSuccess(result, taskId);
                }
                result = null;
            }
        } catch (JSONException e) {
            callback.onFailed(-30002, taskId);
        }
    }
}

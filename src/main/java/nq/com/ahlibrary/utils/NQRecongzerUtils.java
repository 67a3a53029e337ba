/*
 * Turns 16 kHz mono 16-bit PCM audio into text by one of several routes and reports through
 * INQASRCallback. A single instance comes from getInstance. startRecording sends languages 9, 36
 * and 38 to the SpeechRecognizer engine when the caller allows it and the engine is usable. Every
 * other case records from the microphone in RecordThreadOld and streams the audio in one chunked
 * POST to Entity.ASR_URL. startRecordByStream instead uploads chunks that the caller pushes with
 * writeByte through the shared queue, using RecordByteThread. stopRecord clears isRecording, which
 * ends the worker loops so they finish the upload and deliver onSuccess or onFailed.
 */
package nq.com.ahlibrary.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import nq.com.ahlibrary.entity.Entity;
import nq.com.ahlibrary.utils.baidu.AutoCheck;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class NQRecongzerUtils {
    /**
     * Created by bdStartRecord. Cancelled and unregistered by unInitBaiduAI, and stopped by
     * stopRecord when present.
     */
    private EventManager asr;
    /**
     * Static, so it is shared by every instance and thread. It is replaced on each
     * byteToBdInputStream call and fed by RecordBdStreanThread.
     */
    private static FileAudioInputStream inputStream;
    private AudioRecord audioRecord;
    /**
     * Written by stopRecord on the caller's thread and read by the worker loops on pool threads.
     * Volatile makes the write visible, so the loops actually end.
     */
    private volatile boolean isRecording;
    /**
     * Set true when a session starts and cleared after the first onSuccess. The HTTP threads
     * therefore report at most one success per session.
     */
    private boolean msRecord;
    private int language;
    /**
     * Buffer size passed to AudioRecord. RecordThreadOld also uses it as the size of each read and
     * as the HTTP chunk length.
     */
    private int nMinBufSize;
    private int sampleRateInHz = 16000;
    /**
     * Fallback buffer size when getMinBufferSize reports an error. It is also the chunk length for
     * the stream upload and the segment threshold in RecordThread.
     */
    int seqSize = 4096;
    /**
     * Set true after each microphone read in RecordThread and reset by recognize. A final segment
     * is therefore sent only if audio arrived after the last upload.
     */
    private boolean hasSpeak = false;
    /**
     * Milliseconds, measured from the start of the worker thread. A session shorter than this gets
     * onFailed(-30003) and the server reply is never read.
     */
    public static int LIMIT_TIME = 500;       //5分钟 = 300000,3秒 = 3000
    private String imei;
    private String pkn;
    /**
     * Keys are segment numbers starting at 1, as assigned by RecordThread. getResultString walks
     * them as 1..size.
     */
    private TreeMap<Integer, String> resultMap = new TreeMap<>();//存放按顺讯结果集的集合
    /**
     * Segment number mapped to whether its reply has been handled. RecordThread puts false before
     * each upload, and recognize puts true once a response object exists.
     */
    private TreeMap<Integer, Boolean> responseMap = new TreeMap<>();
    /**
     * Static and bounded to 10 chunks. writeByte never blocks, and startRecordByStream empties the
     * queue so chunks from an earlier session are not uploaded.
     */
    private static BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>(10);
    private RecordThreadOld recordThread;
    private RecordByteThread recordByteThread;


    /**
     * The SpeechRecognizer reports its init result later through mInitListener, which sets
     * isCanIfly.
     */
    private NQRecongzerUtils(Context context) {
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
    }

    private static NQRecongzerUtils instance;

    /**
     * Double-checked creation. Only the context from the first call reaches the recognizer;
     * contexts passed later are ignored.
     */
    public static NQRecongzerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (NQRecongzerUtils.class) {
                if (instance == null) {
                    instance = new NQRecongzerUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 将字节数组（小端序）转换为短整型数组
     */
    private short[] byteArray2ShortArray(byte[] data, int items) {
        // Reads each pair of bytes low byte first. For example, bytes 0x34, 0x12 give 0x1234 =
        // 4660. items must not exceed data.length / 2.
        short[] retVal = new short[items];
        for (int i = 0; i < retVal.length; i++)
            retVal[i] = (short) (((data[i * 2 + 1] & 0xff) << 8) | (data[i * 2] & 0xff));
        return retVal;
    }

    /**
     * 计算分贝，实时显示用户说话音量
     */
    private double getDb(byte[] readBuffer, int readBytes) {
        // Sums the absolute values of the samples and divides by the byte count, not the sample
        // count, using integer division. For example, 4 bytes holding the samples 100 and -300
        // give (100 + 300) / 4 = 100. The result is a linear level, not a logarithmic one. It is 0
        // for an empty read.
        int db = 0;
        if (readBytes > 0 && readBuffer.length != 0) {
            short[] tempBuffer = byteArray2ShortArray(readBuffer, readBytes / 2);
            for (int j = 0; j < readBytes / 2; j++) {
                db = db + Math.abs(tempBuffer[j]);
            }
            db = db / readBytes;
        } else {
            return 0d;
        }
        Log.i("声音分贝：", "" + db);
        return db;
    }


    /***********************************百度语音识别**********************************************************************/

    private void bdStartRecord(Context context, String taskId, INQASRCallback callback) {
        // Each call creates a fresh EventManager and replaces eventListener, which is the listener
        // that unInitBaiduAI later unregisters.
        asr = EventManagerFactory.create(context, "asr");
        eventListener = new RecordEventListener(taskId, callback);
        asr.registerListener(eventListener);
    }

    RecordEventListener eventListener;


    /**
     * Builds the EventManager start parameters as JSON. The infile entry, added only when isOnline
     * is true, names a static factory for the audio source instead of the microphone. The Handler
     * binds to the calling thread's Looper, so this must run on a thread that has one. AutoCheck
     * reports problems with message 100, which is only logged.
     */
    private void start(Context context, boolean isOnline) {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("accept-audio-volume", true); // 实时数据回调

        params.put("vad.endpoint-timeout", 0);

        if (isOnline) {
            params.put("infile", "#nq.com.ahlibrary.utils.baidu.InFileStream.create16kStream()");
        }

        params.put("asr.audio", true);
        params.put("pid", 19362);


        AutoCheck autoCheck = new AutoCheck(context, new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        Log.w("NQRecordAutoCheckMessage", autoCheck.obtainErrorMessage());
                    }
                }
            }
        }, false);
        autoCheck.checkAsr(params);

        String json = new JSONObject(params).toString();
        asr.send("asr.start", json, null, 0, 0);
        Log.d("NQRecord", "输入参数：" + json);
    }

    /**
     * Returns false as soon as any segment 1..size is still unanswered. For example, {1: true, 2:
     * false} gives false. This relies on the keys being contiguous from 1.
     */
    private boolean getAllResponse() {
        Log.i("responseMap大小", "" + responseMap.size());
        for (int i = 1; i <= responseMap.size(); i++) {
            Log.i("response" + i, "" + responseMap.get(i));
            if (!responseMap.get(i)) {
                return false;
            }
        }
        return true;
    }


    //合成所有结果，获取识别结果
    private String getResultString() {
        // Joins the trimmed segment texts in index order and skips segments that stored nothing. A
        // trailing comma becomes a full stop. For example, {1: "hello,", 2: "world,"} becomes
        // "hello,world.", and a trailing "，" becomes "。".
        if (resultMap.size() == 0) {
            Log.e("getResultString:", "map是空的");
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 1; i <= resultMap.size(); i++) {
            if (resultMap.get(i) != null) {
                Log.i("识别结果：", "i =" + i + " " + resultMap.get(i));
                buffer.append(resultMap.get(i).trim());
            }
        }
        if (buffer.toString().endsWith(",")) {
            buffer.replace(buffer.length() - 1, buffer.length(), ".");
        }
        if (buffer.toString().endsWith("，")) {
            buffer.replace(buffer.length() - 1, buffer.length(), "。");
        }

        Log.i("识别结果：", buffer.toString());
        return buffer.toString();

    }

    //上传一段录音并按序号保存识别结果
    private void recognize(String requestUrl, ByteArrayOutputStream baos, int index, String language) {
        // Takes a snapshot of the buffer and resets it, so the recording loop continues into an
        // empty buffer. The POST is synchronous and holds up that loop until it returns.
        long startTime = System.currentTimeMillis();
        byte[] data = baos.toByteArray();
        Log.i("识别的数据长度", "" + data.length);
        hasSpeak = false;
        baos.reset();
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(requestUrl);
        post.setEntity(new ByteArrayEntity(data));
        HttpResponse response = null;
        try {
            // If execute throws, response stays null and the finally block below never runs. The
            // segment then stays false, and RecordThread waits the full 4 seconds.
            response = client.execute(post);
        } catch (IOException e) {
            Log.e("http.execute", "识别请求失败");
        }
        if (response != null) {
            try {
                JSONObject resultObj = new JSONObject(EntityUtils.toString(response.getEntity(), "utf-8"));
                Log.i(index + "识别结果：", resultObj.toString());
                Log.i(index + "识别用时:", "" + (System.currentTimeMillis() - startTime));
                if (!resultObj.getBoolean("success")) {
                    // A failed reply stores an empty text. The segment still counts in resultMap
                    // but adds nothing to the joined result.
                    resultMap.put(index, "");
                } else {
                    String result = resultObj.getString("data");
                    if (!TextUtils.isEmpty(result)) {
                        // Sentence ends inside a segment become commas, so that joined segments
                        // read as one sentence. getResultString restores a full stop only at the
                        // very end. The " \\n" literal matches a space followed by a backslash and
                        // the letter n, not a line break.
                        result = result.replace(".", ",");
                        result = result.replace("。", "，");
                        result = result.replace(" \\n", "");
                        if (!result.endsWith("。") && !result.endsWith(".") && !result.endsWith("？")
                                && !result.endsWith("?") && !result.endsWith("，") && !result.endsWith(",")
                                && !result.endsWith(" \\n")) {
                            // Appends a separator when the text lacks trailing punctuation. For
                            // example, "你好" with language "36" becomes "你好，", while "hello" with
                            // another language becomes "hello,".
                            if ("36".equalsIgnoreCase(language)) {
                                result = result + "，";
                            } else {
                                result = result + ",";
                            }
                        }
                        resultMap.put(index, result);
                    }
                }
            } catch (IOException e) {
                Log.e("EntityUtils.toString", "获取结果失败");
            } catch (JSONException e) {
                Log.e("JSONObject", "识别结果解析失败");
            } finally {
                responseMap.put(index, true);
            }
        }
    }


    // 语音识别对象
    private final SpeechRecognizer mIat;
    // 讯飞是否可用
    private boolean isCanIfly = true;

    /**
     * Resets all parameters before setting new ones. Only language 9 selects English; 36 and 38
     * both fall to zh_cn. vad_bos and vad_eos are in milliseconds. The captured audio is saved as
     * a WAV file under external storage.
     */
    public void setParam(int language) {
        // 清空参数
        mIat.setParameter("params", null);
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("result_type", "json");

        if (language == 9) {
            mIat.setParameter("language", "en_us");
        } else {
            mIat.setParameter("language", "zh_cn");
        }

        mIat.setParameter("accent", null);

        mIat.setParameter("vad_bos", "10000");
        mIat.setParameter("vad_eos", "10000");

        mIat.setParameter("asr_ptt", "1");

        mIat.setParameter("audio_format", "wav");
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");

    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        // A nonzero code disables the SpeechRecognizer route, so startRecording falls back to the
        // HTTP recording path.
        @Override
        public void onInit(int code) {
            Log.d("NQRecord", "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                Log.w("NQRecord", "生成失败");
                isCanIfly = false;
            } else {
                isCanIfly = true;
            }
        }
    };

    /**
     * Does nothing when no EventManager has been created.
     */
    private void unInitBaiduAI() {
        // 取消识别并注销监听
        if (asr != null) {
            asr.send("asr.cancel", "{}", null, 0, 0);
            asr.unregisterListener(eventListener);
        }

    }

    /**
     * The return code from startListening is only logged. Results and errors reach the caller
     * through NQRecognizerListener.
     */
    public void startIfly(int language, String taskId, INQASRCallback callback) {
        setParam(language);
        int ret = mIat.startListening(new NQRecognizerListener(callback, taskId));
        Log.w("NQRecord", "ret =" + ret);
    }

    /**
     * Created once per session and carries that session's callback and taskId into the
     * SpeechRecognizer callbacks.
     */
    class NQRecognizerListener implements RecognizerListener {
        INQASRCallback callback;
        String taskId;

        public NQRecognizerListener(INQASRCallback callback, String taskId) {
            this.callback = callback;
            this.taskId = taskId;
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.w("NQRecord", "开始说话");
            // Clears partial results so text from an earlier session does not leak into this one.
            mIatResults.clear();
        }

        @Override
        public void onError(SpeechError error) {
            // Tips：
            // 错误码：10118(您没有说话)，可能是录音机权限被禁，需要提示用户打开应用的录音权限。
            if (error.getErrorCode() == 14002) {
                Log.w("NQRecord", error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else if (error.getErrorCode() == 10118) {
                callback.onFailed(-30003, taskId);
            } else {
                if (error.getErrorCode() == 11201 || error.getErrorCode() == 11202
                        || error.getErrorCode() == 11203 || error.getErrorCode() == 11200
                        || error.getErrorCode() == 11206 || error.getErrorCode() == 11250) {
                    Log.w("NQRecord", "讯飞授权问题");
                    isCanIfly = false;
                }
                callback.onFailed(-30001, taskId);
            }

        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.w("NQRecord", "结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Each partial result is stored under its sn. On the last result, the parts are joined
            // in arrival order. An empty join reports -30003 instead of onSuccess.
            Log.w("NQRecord", results.getResultString() + ":" + isLast);
            printResult(results);

            if (isLast) {
                StringBuffer resultBuffer = new StringBuffer();
                for (String key : mIatResults.keySet()) {
                    resultBuffer.append(mIatResults.get(key));
                }
                String text = resultBuffer.toString();
                if (!TextUtils.isEmpty(text)) {
                    callback.onSuccess(text, taskId);
                } else {
                    callback.onFailed(-30003, taskId);
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.w("NQRecord", "当前正在说话，音量大小：" + volume);
            // Passes the engine's volume straight through as the level.
            callback.onLevel(volume);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    }

    /**
     * Insertion order gives arrival order. A repeated sn overwrites its earlier text in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    private void printResult(RecognizerResult results) {
        // optString yields an empty key when sn is absent. If the JSON fails to parse, the key
        // stays null, and a HashMap accepts null.
        String text = JsonParser.parseIatResult(results.getResultString());
        Log.w("NQRecord", "text  =" + text);

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
    }

    /**
     * A nonempty package name from the context overrides the pkn argument. Authorization is
     * checked first; if it fails, the call reports -20099 and nothing starts. Any EventManager
     * session is cancelled before either route begins.
     */
    public void startRecording(Context context, int language, String imei, String pkn, boolean needIfly,
                               final String taskId, INQASRCallback callback) {


        String packageName = AhUtil.getPackageName(context);
        if (!TextUtils.isEmpty(packageName)) {
            pkn = packageName;
        }
        if (!AuthManager.getInstance().isbAuthStatus()) {
            callback.onFailed(-20099, taskId);
            return;
        }
        NetworkUtil.judgeTheConnect("www.baidu.com");

        unInitBaiduAI();

        Log.w("NQRecord", "language =" + language + ":" + isCanIfly);

        if (mIat != null && needIfly && isCanIfly &&
                (language == 9 || language == 36 || language == 38)) {
            Log.w("NQRecord", "to ifly");
            startIfly(language, taskId, callback);
        } else {
            // These fields are read by RecordThreadOld on the pool thread, so they must be set
            // before the thread is executed.
            this.language = language;
            isRecording = true;
            msRecord = true;
            this.imei = imei;
            this.pkn = pkn;
            // Releases the recorder left from an earlier session before a new one claims the
            // microphone.
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            nMinBufSize = AudioRecord.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // getMinBufferSize returns a negative error code on failure, so the code falls back to
            // 4096 bytes.
            if (nMinBufSize < 0) {
                nMinBufSize = seqSize;
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                    sampleRateInHz, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, nMinBufSize);//声明AudioRecord
            NetworkUtil.judgeTheConnect("asr-service.example");
            // stopRecord sets recordThread to null, so after a stop each session builds a thread
            // with the current callback and taskId.
            if (recordThread == null) {
                recordThread = new RecordThreadOld(callback, taskId);
            }
            ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(recordThread);
            time = System.currentTimeMillis();
            Log.w("NQRecord", "start record " + time);
        }

    }


    /**
     * Non-blocking. Returns false when the queue already holds 10 chunks, and the chunk is then
     * not queued. Chunks should be 16-bit little-endian PCM, because getDb reads them that way.
     */
    public boolean writeByte(byte[] bytes) {
        return queue.offer(bytes);
    }

    /**
     * Start or stop timestamp, used only for logging how long the server took to reply.
     */
    private long time;

    /**
     * Same authorization check as startRecording, but with no engine choice and no AudioRecord.
     * Audio comes only from writeByte, so chunks written before this call are discarded by the
     * queue.clear below.
     */
    public void startRecordByStream(Context context, int language, String imei, String pkn, boolean needIfly,
                                    final String taskId, INQASRCallback callback) {


        String packageName = AhUtil.getPackageName(context);
        if (!TextUtils.isEmpty(packageName)) {
            pkn = packageName;
        }
        if (!AuthManager.getInstance().isbAuthStatus()) {
            callback.onFailed(-20099, taskId);
            return;
        }

        this.language = language;
        isRecording = true;
        msRecord = true;
        this.imei = imei;
        this.pkn = pkn;
        queue.clear();

        if (recordByteThread == null) {
            recordByteThread = new RecordByteThread(callback, taskId);
        }
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(recordByteThread);
        time = System.currentTimeMillis();
        Log.w("NQRecord", "start record " + time);

    }

    class RecordByteThread extends Thread {
        INQASRCallback callback;
        String taskId = null;

        public RecordByteThread(INQASRCallback callable, String taskId) {
            this.callback = callable;
            this.taskId = taskId;
        }

        @Override
        public void run() {
            // Opens a chunked POST, so audio is streamed without knowing its total length. The
            // 60-second read timeout covers the wait for the reply after upload. A failure while
            // opening reports -30001.
            long startTime = System.currentTimeMillis();
            URL url = null;
            HttpURLConnection conn = null;
            OutputStream os = null;
            BufferedReader reader = null;
            try {
                url = new URL(Entity.ASR_URL + "?language=" + language + "&imei=" + imei + "&pkgName=" + pkn + "&taskId=" + taskId);
                Log.i("ASRURL", url.toString());
                conn = (HttpURLConnection) url.openConnection();              //Http连接构造
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "audio/wav");
                conn.setReadTimeout(60000);
                conn.setChunkedStreamingMode(seqSize);//数据块传输模式
                conn.setDoOutput(true);// 使用 URL 连接进行输出
                conn.setDoInput(true);// 使用 URL 连接进行输入

                os = conn.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
                conn.disconnect();
                callback.onFailed(-30001, taskId);
                return;
            }


            byte[] buffer;
            int temp = 0;
            // poll returns at once when the queue is empty, so the loop keeps checking until
            // stopRecord clears isRecording. Chunks still queued at that moment are not sent.
            while (isRecording) {
                buffer = queue.poll();
                if (buffer != null) {
                    try {
                        double dbCount = getDb(buffer, buffer.length);
                        callback.onLevel(dbCount);
                        // temp takes the values 0, 1 and 2 for the first three chunks, which only
                        // feed the level and are not uploaded. The fourth chunk is the first one
                        // sent.
                        if (temp++ < 3) {
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        os.write(buffer, 0, buffer.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                time = System.currentTimeMillis();
                long Space = time - startTime;
                Log.i("NQRecord", "录音结束：" + Space);
                os.flush();             //缓冲写入
                os.close();             //关闭输出流
                long t = System.currentTimeMillis() - startTime;
                // t counts from the thread's start. A session under 500 ms ends with -30003 before
                // any reply is read.
                if (t < LIMIT_TIME) {
                    conn.disconnect();
                    callback.onFailed(-30003, taskId);
                    return;
                }
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String readLine = "";
                while ((readLine = reader.readLine()) != null) {
                    builder.append(readLine);
                }
                String response = builder.toString();
                Log.w("NQRecord", "response: " + response);

                JSONObject resultObj = new JSONObject(response);
                Log.w("NQRecord", "识别返回时间 = " + (System.currentTimeMillis() - time));
                String result = null;

                // Text is taken only when success is true and data is a nonempty string.
                if ((boolean) resultObj.get("success") && resultObj.get("data") != null && !"".equalsIgnoreCase((String) resultObj.get("data"))) {
                    result = (String) resultObj.get("data");
                }
                int code = resultObj.optInt("code");
                // Any code other than 10000000 is passed to onFailed unchanged, even when text was
                // found.
                if (code != 10000000) {
                    callback.onFailed(code, taskId);
                    return;
                }

                if ("".equals(result) || result == null) {
                    callback.onFailed(-30003, taskId);
                } else if (msRecord) {
                    callback.onSuccess(result, taskId);
                    msRecord = false;
                }
            } catch (Exception e) {
                // Any failure in flushing, reading, parsing or casting the reply reports -30002.
                callback.onFailed(-30002, taskId);
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads audio in segments instead of one stream. Each read adds up to 4096 bytes, and a
     * segment is sent once the buffer exceeds 4096 bytes. Two full reads therefore give 8192
     * bytes, about 256 ms at 32000 bytes per second. Segments are numbered from 1 in responseMap
     * and resultMap.
     */
    class RecordThread extends Thread {
        INQASRCallback callback;
        String taskId;

        public RecordThread(INQASRCallback callable) {
            this.callback = callable;
            this.taskId = taskId;
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            byte[] readBuffer = new byte[seqSize];
            audioRecord.startRecording();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int count = 0;
            String requestUrl = Entity.ASR_URL + "?language=" + language + "&imei=" + imei + "&pkgName=" + pkn + "&taskId=" + taskId;
            int i = 1;
            while (isRecording) {
                count = audioRecord.read(readBuffer, 0, seqSize);
                if (count > -1) {
                    try {
                        double dbCount = getDb(readBuffer, count);
                        callback.onLevel(dbCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hasSpeak = true;
                baos.write(readBuffer, 0, count);

                if (hasSpeak) {
                    if (baos.toByteArray().length > seqSize) {
                        responseMap.put(i, false);
                        recognize(requestUrl, baos, i, language + "");
                        i++;
                    }
                }
            }


            // Sends the leftover audio as the last segment, but only if bytes were read after the
            // previous upload.
            if (hasSpeak) {
                responseMap.put(i, false);
                recognize(requestUrl, baos, i, language + "");
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
                time = System.currentTimeMillis();
                long Space = time - startTime;
                Log.i("NQRecord", "录音结束：" + Space);
                baos.flush();
                baos.close();
                long t = System.currentTimeMillis();
                // 最多等待4秒，直到所有分段都已返回结果
                while ((System.currentTimeMillis() - t) <= 4000) {
                    if (getAllResponse()) {
                        break;
                    }
                }
                String result = getResultString();
                if (TextUtils.isEmpty(result)) {
                    callback.onFailed(-30003, taskId);
                    return;
                }
                // Both maps are cleared here so the next session numbers its segments from 1
                // again.
                responseMap.clear();
                resultMap.clear();
                if (msRecord) {
                    callback.onSuccess(result, taskId);
                    msRecord = false;
                }
            } catch (Exception e) {
                callback.onFailed(-30002, taskId);

            }
        }
    }

    /**
     * Stops every route at once, whichever one is running. The worker threads finish their uploads
     * on their own threads, so the result arrives through the callback after this returns. The
     * thread references are cleared so the next start builds new threads.
     */
    public void stopRecord() {
        isRecording = false;
        if (recordThread != null) {
            ThreadPoolProxyFactory.getNormalThreadPoolProxy().remove(recordThread);
            recordThread = null;
        }
        if (recordByteThread != null) {
            ThreadPoolProxyFactory.getNormalThreadPoolProxy().remove(recordByteThread);
            recordByteThread = null;
        }
        if (asr != null) {
            asr.send("asr.stop", null, null, 0, 0);
        }

        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /**
     * For the HTTP routes, every method is called on a pool thread, not on the caller's thread.
     */
    public interface INQASRCallback {
        void onSuccess(String result, String taskId);

        void onFailed(int errorCode, String taskId);

        void onLevel(double level);
    }

    /**
     * Streams live microphone audio in one chunked POST while it records. Starting the recorder
     * and opening the connection share one try block, so a failure in either releases the recorder
     * and reports -30001. Connect and read each time out after 10 seconds.
     */
    class RecordThreadOld extends Thread {
        INQASRCallback callback;
        String taskId = null;

        public RecordThreadOld(INQASRCallback callable, String taskId) {
            this.callback = callable;
            this.taskId = taskId;
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            byte[] readBuffer = new byte[nMinBufSize];
            int readBytes;
            URL url = null;
            HttpURLConnection conn = null;
            OutputStream os = null;
            BufferedReader reader = null;
            try {

                audioRecord.startRecording();

                String ASRUrl = Entity.ASR_URL + "?language=" + language + "&imei=" + imei + "&pkgName=" + pkn + "&taskId=" + taskId;
                url = new URL(ASRUrl);
                Log.i("ASRURL", url.toString());
                conn = (HttpURLConnection) url.openConnection();              //Http连接构造
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "audio/wav");
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);   //read timeout  ms
                conn.setChunkedStreamingMode(nMinBufSize);//数据块传输模式
                conn.setDoOutput(true);// 使用 URL 连接进行输出
                conn.setDoInput(true);// 使用 URL 连接进行输入
                os = conn.getOutputStream();
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
                if (conn != null) {
                    conn.disconnect();
                }
                audioRecord.release();
                audioRecord = null;
                callback.onFailed(-30001, taskId);
                return;
            }

            int temp = 0;
            while (isRecording) {
                // Guards against a cleared recorder; while it is null, the loop only spins until
                // isRecording becomes false.
                if (audioRecord != null) {
                    readBytes = audioRecord.read(readBuffer, 0, nMinBufSize);
                    if (readBytes > -1) {
                        try {
                            double dbCount = getDb(readBuffer, readBytes);
                            callback.onLevel(dbCount);

                            // 丢弃开头的几段数据
                            if (temp++ < 3) {
                                // Three buffers are dropped from the start of the recording. At
                                // 32000 bytes a second, three 4096-byte buffers would be about 384
                                // ms; the actual length depends on nMinBufSize.
                                continue;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        os.write(readBuffer, 0, readBytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            try {
                // The microphone is released before the reply is awaited, so it is free during the
                // server wait.
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
                time = System.currentTimeMillis();
                long Space = time - startTime;
                Log.i("NQRecord", "录音结束：" + Space);
                os.flush();             //缓冲写入
                os.close();             //关闭输出流
                long t = System.currentTimeMillis() - startTime;
                if (t < LIMIT_TIME) {
                    conn.disconnect();
                    callback.onFailed(-30003, taskId);
                    return;
                }
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String readLine = "";
                while ((readLine = reader.readLine()) != null) {
                    builder.append(readLine);
                }
                String response = builder.toString();
                Log.w("NQRecord", "response: " + response);

                JSONObject resultObj = new JSONObject(response);
                Log.w("NQRecord", "识别返回时间 = " + (System.currentTimeMillis() - time));
                String result = null;

                if ((boolean) resultObj.get("success") && resultObj.get("data") != null && !"".equalsIgnoreCase((String) resultObj.get("data"))) {
                    result = (String) resultObj.get("data");
                }
                int code = resultObj.optInt("code");
                if (code != 10000000) {
                    callback.onFailed(code, taskId);
                    return;
                }

                if ("".equals(result) || result == null) {
                    callback.onFailed(-30003, taskId);
                } else if (msRecord) {
                    callback.onSuccess(result, taskId);
                    msRecord = false;
                }
            } catch (Exception e) {
                callback.onFailed(-30002, taskId);
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Moves queued chunks into the shared FileAudioInputStream and reports their level. It sleeps
     * 100 ms per check until byteToBdInputStream has created the stream, and ends when isRecording
     * is cleared.
     */
    class RecordBdStreanThread extends Thread {
        INQASRCallback callback;

        public RecordBdStreanThread(INQASRCallback callable) {
            this.callback = callable;
        }

        @Override
        public void run() {
            while (isRecording) {
                if (inputStream != null) {
                    byte[] buffer = queue.poll();
                    if (buffer != null) {
                        Log.w("NQRecord", "?? buffer = " + buffer.length);
                        try {
                            double dbCount = getDb(buffer, buffer.length);
                            callback.onLevel(dbCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            inputStream.setByte(buffer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the shared stream, so RecordBdStreanThread writes to the stream returned
     * most recently.
     */
    public static InputStream byteToBdInputStream() {
        inputStream = new FileAudioInputStream();
        return inputStream;
    }
}

/*
 * Sends authorization, binding, unbinding, translation and usage-report requests to a backend and
 * passes each reply to an AhGetListener. Most request methods check their arguments first,
 * reporting bad ones through onFailure, then build a parameter map or query string and hand it to
 * HttpUtils. Static packageName and imei are shared across instances: a non-empty packageName
 * replaces the pkgName argument of getAH, getAHBinding, getAHBLE and unBind, and getIMEI prefers
 * imei to the device ID. The three authorization calls record success or failure in AuthManager,
 * and getAHBinding and getAHBLE also let onAuthResult rewrite Entity's ASR, TTS and translation
 * URLs from the reply.
 */
package nq.com.ahlibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import nq.com.ahlibrary.entity.Entity;
import nq.com.ahlibrary.model.DomainBean;
import nq.com.ahlibrary.model.NQResultBean;
import nq.com.ahlibrary.model.NQResultBeanVFour;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold no fields of their own; the only shared state is the two static fields below.
 */
public class AhUtil {

    /**
     * When non-empty, replaces the package name passed to getAH, getAHBinding, getAHBLE and
     * unBind, and is what getPackageName returns.
     */
    private static String packageName;
    /**
     * When non-empty, getIMEI returns this instead of reading the device ID.
     */
    private static String imei;
    /**
     * 获取蓝牙状态
     */
    private void getAHDate(final AhGetListener mAhGetListener) {
        if (null == mAhGetListener) {
            new IOException("Parameter error!");
            return;
        }

        // The only parameter is the current time in milliseconds as a decimal string, posted to
        // BLEURL.
        Map<String, String> para = new HashMap<>();
        para.put("sys", System.currentTimeMillis() + "");
        HttpUtils.doPost(Entity.BLEURL, para, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                mAhGetListener.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is passed on raw; unlike the authorization calls, this path leaves
                // AuthManager untouched.
                String res = response.body().string();
                mAhGetListener.onResponse(res);
            }
        });
    }

    /**
     * Static, so it affects every instance and every later call; setting null or an empty string
     * restores the caller-supplied or context package name.
     */
    public static void setPackageName(String pkgName) {
        packageName = pkgName;
    }

    /**
     * Static and shared like packageName; null or an empty string makes getIMEI fall back to the
     * device ID.
     */
    public static void setImei(String source) {
        imei = source;
    }

    /**
     * Callback for every request in this class: onResponse receives the raw response body,
     * onFailure either a validation message or the network exception's message.
     */
    public interface AhGetListener {

        void onResponse(String response);

        void onFailure(String reason);

        void onShowMate(String mateCode);

    }

    /**
     * Returns null without the READ_PHONE_STATE permission, so callers must handle a missing
     * identifier.
     */
    private static String getPhoneIMEI(Context context) {
        String deviceId = null;
        int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                deviceId = tm.getDeviceId();
            } catch (SecurityException e) {
                // Android 10 and later refuse the IMEI to regular apps; it stays null.
            }
        }
        return deviceId;
    }

    public static String getIMEI(Context context) {
        // An empty string set through setImei counts as unset, so the device ID is used instead,
        // and that may itself be null.
        return TextUtils.isEmpty(imei) ? getPhoneIMEI(context) : imei;
    }

    public static String getPackageName(Context context) {
        // An empty stored name counts as unset and falls back to the context's own package name.
        return TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;

    }

    /**
     * 查询设备状态
     *
     * @param imei
     *            IMEI
     * @param pkgName
     *            APP包名
     * @param ausn
     *            参与签名的 key
     * @param mAhGetListener
     *            回调
     */
    public void getAH(final String imei, String pkgName,
            final String ausn, final AhGetListener mAhGetListener) throws IOException {
        // The override happens before validation, so a stored package name also stands in for a
        // null or empty pkgName argument.
        if (!TextUtils.isEmpty(packageName)) {
            pkgName = packageName;
        }
        // With no listener there is nowhere to report, so the error is only printed and no request
        // is made.
        if (null == mAhGetListener) {
            new IOException("Parameter error!").printStackTrace();
            return;
        }
        // Each required argument that is null or empty ends the call through onFailure before any
        // request is built.
        if (null == imei || "".equals(imei)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == pkgName || "".equals(pkgName)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == ausn || "".equals(ausn)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }

        Map<String, String> para = new HashMap<>();
        para.put("imei", imei);
        para.put("pkgName", pkgName);
        para.put("key", ausn);

        StringBuffer signBuffer = new StringBuffer();

        // The signed text has a fixed order and unencoded values, for example
        // imei=123&pkgName=a.b&key=k; the server must see the same three values to match the sign.
        signBuffer.append("imei=").append(imei).append("&").append("pkgName=")
                .append(pkgName).append("&").append("key=").append(ausn);

        byte[] jscode;
        try {
            jscode = MD5.getMD5(signBuffer.toString()).getBytes();
        } catch (Exception e) {
            // A hashing failure is rethrown as IOException; this is the only way getAH throws.
            throw new IOException(e);
        }

        para.put("sign", new String(jscode));
        // The key only feeds the signature and is removed before sending, so the request carries
        // just imei, pkgName and sign.
        para.remove("key");

        HttpUtils.doPost(Entity.PURL, para, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                mAhGetListener.onFailure(e.getMessage());
                // A transport failure always marks authorization as failed.
                AuthManager.getInstance().setbAuthStatus(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // If the body is not JSON or has no boolean success field, the JSONException
                    // is printed and the status keeps its previous value, but the body still
                    // reaches the listener.
                    boolean success = jsonObject.getBoolean("success");
                    AuthManager.getInstance().setbAuthStatus(success);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mAhGetListener.onResponse(res);
            }
        });
    }

    /**
     * 查询设备状态并绑定
     * @param imie
     * @param pkgName
     * @param source
     * @param deviceId
     * @param mAhGetListener
     */
    public void getAHBinding(final String imie, String pkgName,
                             final String source,final String deviceId, final AhGetListener mAhGetListener) throws IOException {
        if (!TextUtils.isEmpty(packageName)) {
            pkgName = packageName;
        }
        if (null == mAhGetListener) {
            new IOException("Parameter error!").printStackTrace();
            return;
        }
        if (null == imie || "".equals(imie)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == pkgName || "".equals(pkgName)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        // deviceId is not validated and goes into the parameters as given.
        if (null == source || "".equals(source)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        Map<String, String> para = new HashMap<>();
        para.put("imei", imie);
        para.put("pkgName", pkgName);
        para.put("deviceId", deviceId);
        para.put("key", source);

        StringBuffer signBuffer = new StringBuffer();

        // Same signing scheme as getAH; deviceId is sent but takes no part in the sign.
        signBuffer.append("imei=").append(imie).append("&").append("pkgName=")
                .append(pkgName).append("&").append("key=").append(source);

        byte[] jscode;
        try {
            jscode = MD5.getMD5(signBuffer.toString()).getBytes();
        } catch (Exception e) {
            throw new IOException(e);
        }

        para.put("sign", new String(jscode));
        para.remove("key");

        HttpUtils.doPost(Entity.BINDIN_PURL, para, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mAhGetListener.onFailure(e.getMessage());
                AuthManager.getInstance().setbAuthStatus(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                // Unlike getAH, the body is parsed by onAuthResult, which may also replace the
                // service URLs, before the listener receives it.
                onAuthResult(res);
                mAhGetListener.onResponse(res);
            }
        });
    }

    /**
     * 蓝牙设备授权，ausn 可为 null
     */
    public void getAHBLE(final String imei , final String source,
            final String mac , String pkgName , final AhGetListener mAhGetListener) {
        if (!TextUtils.isEmpty(packageName)) {
            pkgName = packageName;
        }
        Log.e("@@@@@@mmmmmmmmm", "mmmmmmmmmmmmmmmmmm" + pkgName + "mmmmmmmmmmmmm----" + imei + "-----=========" + source + "=======" + mac + "======");
        if (null == mAhGetListener) {
            new IOException("Parameter error!").printStackTrace();
            return;
        }
        if (null == imei || "".equals(imei)) {
            mAhGetListener.onFailure("imei Parameter error!");
            return;
        }
        if (null == mac || "".equals(mac)) {
            mAhGetListener.onFailure("mac Parameter error!");
            return;
        }
        if (null == pkgName || "".equals(pkgName)) {
            mAhGetListener.onFailure("pk Parameter error!");
            return;
        }

        Map<String, String> para = new HashMap<>();
        para.put("mac", mac);
        // source is optional: with null, no ausn parameter is sent, which is how AhAuthenticator
        // calls this.
        if(source != null ){
            para.put("ausn",source);
        }
        para.put("pkgName", pkgName);
        para.put("imei", imei);
        para.put("osType","1");

        // The same timestamp string is both sent as time and hashed into secretKey, so both must
        // come from this one value.
        String time =  String.valueOf(System.currentTimeMillis());
        para.put("time", time);

        String secretKey = "" ;
        try {
            // secretKey is the MD5 of mac, a fixed salt and the timestamp joined with no
            // separators; if hashing throws UnsupportedEncodingException, the key stays empty and
            // the request is still sent.
            secretKey = MD5.getMD5(mac + "SECRET_SALT_PLACEHOLDER"  + time);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        para.put("secretKey", secretKey);
        Log.d(AhUtil.class.getSimpleName(), "url: " + Entity.BLEURL2);
        HttpUtils.doPost(Entity.BLEURL2, para, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                mAhGetListener.onFailure(e.getMessage());
                AuthManager.getInstance().setbAuthStatus(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                // AuthManager and possibly the service URLs are updated before the listener sees
                // the body, so code in onResponse already observes the new state.
                onAuthResult(res);
                mAhGetListener.onResponse(res);
            }
        });
    }

    /**
     * 解析授权结果，更新授权状态和服务地址
     * @param result
     */
    private void onAuthResult(String result) {
        // Any parse problem, such as a null data object or a url that is not a JSON array, is
        // caught and printed; steps already completed, such as setting the status, are kept.
        try {
            Gson gson = new Gson();
            NQResultBean bean = gson.fromJson(result, NQResultBean.class);
            Log.w("mmmmm", "mmmmmm success = " + bean.isSuccess());
            // The status is set before the URL list is read, so a reply without url still updates
            // it.
            AuthManager.getInstance().setbAuthStatus(bean.isSuccess());
            JsonParser parser = new JsonParser();
            // data.url holds a JSON array encoded as a string, so it is parsed a second time here.
            String srt = bean.getData().getUrl();
            if (TextUtils.isEmpty(srt)) {
                return;
            }
            JsonArray jsonArray = parser.parse(srt).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                DomainBean domain = gson.fromJson(jsonElement, DomainBean.class);
                int type = domain.getType();
                switch (type) {
                    case 1:
                        Entity.ASR_URL = "https://" + domain.getDomain() + Entity.ASR_S + domain.getVersion();
                        break;
                    case 2:
                        Entity.TTS_URL = "https://" + domain.getDomain() + Entity.TTS_S + domain.getVersion();
                        break;
                    case 3:
                        Entity.TRA_URL = "https://" + domain.getDomain() + Entity.TRN_S + domain.getVersion();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like onAuthResult for the NQResultBeanVFour reply shape, but also stores data.token in
     * AuthManager as the access token before the URL list is read.
     */
    private void onAuthResultV4(String result){
        try {
            Gson gson = new Gson();
            NQResultBeanVFour beanVFour = gson.fromJson(result, NQResultBeanVFour.class);
            AuthManager.getInstance().setbAuthStatus(beanVFour.isSuccess());
            AuthManager.getInstance().setAccessToken(beanVFour.getData().getToken());
            JsonParser parser = new JsonParser();
            String srt = beanVFour.getData().getUrl();
            if (TextUtils.isEmpty(srt)) {
                return;
            }
            JsonArray jsonArray = parser.parse(srt).getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                DomainBean domain = gson.fromJson(jsonElement, DomainBean.class);
                int type = domain.getType();
                switch (type) {
                    case 1:
                        Entity.ASR_URL = "https://" + domain.getDomain() + Entity.ASR_S + domain.getVersion();
                        break;
                    case 2:
                        Entity.TTS_URL = "https://" + domain.getDomain() + Entity.TTS_S + domain.getVersion();
                        break;
                    case 3:
                        Entity.TRA_URL = "https://" + domain.getDomain() + Entity.TRN_S + domain.getVersion();
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @return 硬件序列号
     */
    public String getSerialNumber() {
        // Prefers the gsm.serial system property and keeps at most its first 15 characters, so a
        // 20-character value keeps characters 0 to 14; a missing or empty property falls back to
        // Build.SERIAL.
        String serialnumber = SystemPropertiesUtils.getProperty("gsm.serial", "");
        if (null == serialnumber || serialnumber.equals("")) {
            serialnumber = Build.SERIAL;
        } else if (serialnumber.length() >= 15) {
            serialnumber = serialnumber.substring(0, 15);
        }
        return serialnumber;
    }


    /**
     *
     * @param source 必填备注
     * @param target 必填备注
     * @param imie 必填备注
     * @param app_sign 必填备注
     * @param input 必填备注
     * @param mAhGetListener
     * 在线翻译
     */
    public void getTranslatoion(final String source, final String target ,
                                final String imie ,  final String app_sign ,
                                final String input , final AhGetListener mAhGetListener){
        Log.e("mmmmmmmmm", "mmmmmmmmmmmmmmmmmm" + source + "mmmmmmmmmmmmm----" + target + "-----=========" + app_sign + "=======" + imie + "======" + input);
        StringBuilder stringBuilder =new StringBuilder(); ;
        if (null == mAhGetListener) {
            new IOException("Parameter error!").printStackTrace();
            return;
        }
        // Every argument is required; the first null or empty one ends the call through onFailure.
        if (null == source || "".equals(source)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == target || "".equals(target)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == imie || "".equals(imie)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == app_sign || "".equals(app_sign)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == input || "".equals(input)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        String url = "https://trans.backend.example/NQ/onlinetrans?";
        // Only input is URL-encoded, so "a b" is sent as "a+b"; source, target, imei and app_sign
        // are appended raw and must already be URL-safe.
        stringBuilder.append("source="+source).append("&target="+target).append("&imei="+imie).
                append("&app_sign="+app_sign).append("&input="+ URLEncoder.encode(input));
        url+=stringBuilder.toString();
        // A GET with everything in the query string; the reply is passed on raw, with no change to
        // AuthManager.
        HttpUtils.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mAhGetListener.onFailure(e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                mAhGetListener.onResponse(res);
            }
        });

    }


    /**
     * 反馈数据信息
     *
     * @param action         (ASR,TTS,NMT) 必填备注
     * @param engine    识别引擎类型（baidu百度、yunzhisheng云之声、iflytek科大讯飞、microsoft微软、google谷歌、caishang彩讯、iflk斯凌克)必填备注
     * @param opLossTime    响应时间(毫秒)  必填备注
     * @param opStatus   请求状态 Y/N  必填备注
     * @param exception    错误信息，超过 512 个字符时截断    必填备注
     * @param pkgName  包名  必填备注
     * @param deviceInfo     设备信息    必填备注
     * @param opTime      服务开始时间戳
     * @param mAhGetListener    汇报的回调接口
     */
    public void pushLocalBaseData(String action, String engine, String opLossTime, String opStatus,
                                  String exception, String pkgName, String deviceInfo,
                                  String opTime, final AhGetListener mAhGetListener) {
        Log.e("mmmmmmmmm", "mmmmmmmmmmmmmmmmmm" + action + "mmmmmmmmmmmmm----" + engine + "-----=========" + opStatus + "=======" + exception + "=======" + pkgName + "======" + deviceInfo + "======" + opTime);
        StringBuilder stringBuilder = new StringBuilder();
        if (null == mAhGetListener) {
            new IOException("Parameter error!").printStackTrace();
            return;
        }
        // Every parameter except opTime must be non-empty; opTime is appended as given, so null is
        // sent as the text "null".
        if (null == action || "".equals(action)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == engine || "".equals(engine)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == opLossTime || "".equals(opLossTime)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == opStatus || "".equals(opStatus)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == exception || "".equals(exception)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == pkgName || "".equals(pkgName)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        if (null == deviceInfo || "".equals(deviceInfo)) {
            mAhGetListener.onFailure("Parameter error!");
            return;
        }
        // OPRACTION already ends in "?", so the query string is appended directly.
        String url = Entity.OPRACTION;
        // exception is cut to its first 512 characters before encoding, so a 600-character message
        // sends characters 0 to 511; deviceInfo is encoded too, and the other values are appended
        // raw.
        stringBuilder.append("action=" + action).append("&engine=" + engine).append("&opLossTime=" + opLossTime).
                append("&opStatus=" + opStatus)
                .append("&exception=" + URLEncoder.encode(exception.length() > 512 ? exception.substring(0,512) : exception))
                .append("&pkgName=" + pkgName)
                .append("&deviceInfo=" + URLEncoder.encode(deviceInfo))
                .append("&opTime=" + opTime);
        url += stringBuilder.toString();
        HttpUtils.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mAhGetListener.onFailure(e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                mAhGetListener.onResponse(res);
            }
        });
    }


    /**
     * Posts pkgName, imei and mac to UNBIND; only the package name and sdkKey are checked, and
     * macStr goes out as given.
     */
    public void unBind(String pkg, String sdkKey, String macStr, final AhGetListener listener) {
        if (!TextUtils.isEmpty(packageName)) {
            pkg = packageName;
        }
        if (null == listener) {
            new IOException("Parameter error!").printStackTrace();
            return;
        }
        if (TextUtils.isEmpty(pkg)) {
            listener.onFailure("Parameter error!");
            return;
        }
        if (TextUtils.isEmpty(sdkKey)) {
            listener.onFailure("Parameter error!");
            return;
        }
        Map<String, String> para = new HashMap<>();
        para.put("pkgName", pkg);
        // The sdkKey argument is sent under the imei parameter name.
        para.put("imei", sdkKey);
        para.put("mac", macStr);
        HttpUtils.doPost(Entity.UNBIND, para, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                // The reply is passed on raw; authorization status and service URLs stay as they
                // were.
                listener.onResponse(res);
            }
        });
    }

    }

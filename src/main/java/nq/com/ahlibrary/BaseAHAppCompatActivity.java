/*
 * Runs the config, IMEI and binding sequence from onResume instead of onCreate, and only once
 * READ_PHONE_STATE is granted and an IMEI can be read. AhUtil.getAHBinding is called on a
 * background thread with NQ_APPID, NQ_APPSIGN, the IMEI and a serial number. Its callbacks travel
 * through listener to handler, on the thread that built the activity. A successful reply saves the
 * IMEI and a flag in SharedPreference and calls onImeiBound. A refused reply shows a retry dialog,
 * and any parsed reply's data.sn is kept in serialNumber.
 */
package nq.com.ahlibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import nq.com.ahlibrary.utils.AhUtil;
import nq.com.ahlibrary.utils.NetworkUtil;
import nq.com.ahlibrary.utils.SharedPreference;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAHAppCompatActivity extends AppCompatActivity {
    private String appId = null;
    private String appSign = null;
    private AhUtil util = null;
    /**
     * Filled from the sn field inside a binding reply's data object.
     */
    private String serialNumber;
    /**
     * handler is declared below but is only read when a callback fires, after both fields are set.
     */
    AhUtil.AhGetListener listener = new AhUtil.AhGetListener() {
        @Override
        public void onShowMate(String content) {
            handler.obtainMessage(3, content).sendToTarget();
        }

        @Override
        public void onResponse(String content) {
            handler.obtainMessage(1, content).sendToTarget();
        }

        @Override
        public void onFailure(String content) {
            handler.obtainMessage(2, content).sendToTarget();
        }
    };

    // 1: binding response, 2: failure, 3: message to show
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply reaching a destroyed activity (e.g. one rotated away) has no window to show in.
            if (isDestroyed()) {
                return;
            }

            String result = null;
            switch (msg.what) {
                case 1:
                    result = (String) msg.obj;
                    if (result != null) {
                        try {
                            Log.e("mmmmmmmmm", "mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmm----" + result
                                    + "-----======================");
                            JSONObject jb = new JSONObject(result);
                            // A missing or non-boolean success throws JSONException, which is
                            // printed, so neither a dialog nor the data step runs.
                            boolean success = jb.getBoolean("success");
                            if (success) {
                                // The IMEI saved here is what checkImei reads back as imeiSaved;
                                // the flag written next is always true on this path.
                                SharedPreference.getInstance(BaseAHAppCompatActivity.this).setPreferenceStr(AhUtil.getIMEI(BaseAHAppCompatActivity.this));
                                SharedPreference.getInstance(BaseAHAppCompatActivity.this).setPreferenceBool(success);

                                onImeiBound();
                            } else {
                                showNoImeiDialog();
                            }
                            // Runs after onImeiBound or the retry dialog, so serialNumber is not
                            // yet updated when onImeiBound is called. data is fetched as a string
                            // and parsed again as its own JSON object.
                            if (jb.has("data")) {
                                String data = jb.getString("data");
                                JSONObject jb2 = new JSONObject(data);
                                if (jb2.has("sn")) {
                                    serialNumber = jb2.getString("sn");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:

                    break;
                case 3:
                    result = (String) msg.obj;
                    if (result != null) {
                        showMessageDialog(result);
                    }

                    break;
            }
        }
    };

    private void checkImei() {
        String imeiSaved = SharedPreference.getInstance(this).getPreferenceStr();
        String IMEI = AhUtil.getIMEI(this);
        // onResume only gets here with a non-empty IMEI, but the retry button calls loadConfig
        // without that check, so this branch can still be reached.
        if (null == IMEI || "".equals(IMEI)) {
            showNoImeiDialog();
        } else {
            if (null == imeiSaved || "".equals(imeiSaved)) {
                startBindingIfOnline();
            } else if (imeiSaved.equals(IMEI)) {
                startBindingIfOnline();
            } else {
                startBindingIfOnline();
            }
        }
    }

    private void showNoImeiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView tv = new TextView(BaseAHAppCompatActivity.this);
        tv.setText(this.getString(R.string.no_imei_test) + "\n IMEI:" + AhUtil.getIMEI(getApplicationContext()) + "\nSN:" + util.getSerialNumber());
        builder.setView(tv);
        // Not cancelable. The retry button calls loadConfig directly, skipping the permission
        // check that onResume applies.
        builder.setCancelable(false);
        builder.setPositiveButton(this.getString(R.string.no_try_agin_test), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                loadConfig();
            }
        });
        builder.create();
        builder.show();
    }

    protected abstract void onImeiBound();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is requested here. util is created first so that the later loadConfig, the
        // dialogs and the no-config messages can read its serial number.
        util = new AhUtil();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // only proceeds once the phone state permission is granted and an IMEI can be read
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && !TextUtils.isEmpty(AhUtil.getIMEI(this))) {
            // onResume also runs whenever the activity returns to the foreground, so each return
            // repeats the whole sequence and can send another request.
            loadConfig();
        }
    }

    private void requestBinding() {
        try {
            // With no Wi-Fi or mobile connection no request is made; an IOException from
            // getAHBinding is only printed.
            if (NetworkUtil.isWifiConnected(this) || NetworkUtil.isMobileConnected(this)) {
                util.getAHBinding(AhUtil.getIMEI(this), appId, appSign, util.getSerialNumber(), listener);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void loadConfig() {
        Bundle metaData = null;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (null != appInfo) {
                metaData = appInfo.metaData;
            }
            if (null != metaData) {
                appId = metaData.getString("NQ_APPID");
                appSign = metaData.getString("NQ_APPSIGN");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // onShowMate is called on the UI thread here, so the dialog shows only when handler
            // later processes the message.
            listener.onShowMate(this.getString(R.string.no_config_test) + "\n IMEI:" + AhUtil.getIMEI(this) + "\nSN:" + util.getSerialNumber());
            return;
        }
        // Both values must be non-empty before the IMEI is checked; missing meta-data leaves both
        // null and lands in this first branch.
        if (null == appId || "".equals(appId)) {
            listener.onShowMate(this.getString(R.string.no_config_test) + "\n IMEI:" + AhUtil.getIMEI(this) + "\nSN:" + util.getSerialNumber());
        } else if ((null == appSign) || "".equals(appSign)) {
            listener.onShowMate(this.getString(R.string.no_config_test) + "\n IMEI:" + AhUtil.getIMEI(this) + "\nSN:" + util.getSerialNumber());
        } else {
            checkImei();
        }
    }

    public void startBindingIfOnline() {
        // Only 5G, Wi-Fi and 4G start a request; any other network type returns without a message.
        // Each qualifying call starts a separate thread.
        NetworkUtil.NetWorkType mNetWorkType = NetworkUtil.getNetworkType(this);
        switch (mNetWorkType) {
            case NET_5_G:
            case WIFI:
            case NET_4_G:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        requestBinding();
                    }
                }).start();
                break;
            default:
                break;

        }
    }

    public void showMessageDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView tv = new TextView(BaseAHAppCompatActivity.this);
        tv.setText(msg);
        builder.setView(tv);
        // Not cancelable; the empty OK listener still closes the dialog, since AlertDialog buttons
        // dismiss it on click.
        builder.setCancelable(false);
        builder.setPositiveButton(this.getString(R.string.no_ok_test), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        builder.create();
        builder.show();
    }

}

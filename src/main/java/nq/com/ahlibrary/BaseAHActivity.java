/*
 * Activity base that, on creation, reads NQ_APPID and NQ_APPSIGN from the manifest meta-data and
 * checks the device IMEI. On a Wi-Fi, 4G or 5G connection it asks AhUtil, on a background thread,
 * for a binding. AhUtil reports back through listener, which posts every callback to handler, so
 * the replies are handled on the thread that created the activity. A successful reply stores the
 * IMEI and a flag in SharedPreference and calls the subclass's onImeiBound. A refused reply or a
 * missing IMEI shows a retry dialog that runs loadConfig again, and missing configuration shows a
 * message dialog.
 */
package nq.com.ahlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.io.IOException;

import nq.com.ahlibrary.utils.AhUtil;
import nq.com.ahlibrary.utils.NetworkUtil;
import nq.com.ahlibrary.utils.SharedPreference;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAHActivity extends Activity {
    private String appId = null;
    private String appSign = null;
    private AhUtil util = null;
    /**
     * handler is declared below but is only read when a callback fires, by which time both fields
     * are set.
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
                            JSONObject jb = new JSONObject(result);
                            // getBoolean throws JSONException when success is missing or not
                            // convertible to a boolean; the exception is only printed and no
                            // dialog appears.
                            boolean success = jb.getBoolean("success");
                            if (success) {
                                // The IMEI saved here is what checkImei later reads as imeiSaved;
                                // the flag written next is always true on this path.
                                SharedPreference.getInstance(BaseAHActivity.this).setPreferenceStr(AhUtil.getIMEI(BaseAHActivity.this));
                                SharedPreference.getInstance(BaseAHActivity.this).setPreferenceBool(success);

                                onImeiBound();
                            } else {
                                showNoImeiDialog();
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

    private void showNoImeiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView tv = new TextView(BaseAHActivity.this);
        tv.setText(this.getString(R.string.no_imei_test) + "\n IMEI:" + AhUtil.getIMEI(getApplicationContext()) + "\nSN:" + util.getSerialNumber());
        builder.setView(tv);
        // Not cancelable, so the only way out is the retry button, which repeats the whole config,
        // IMEI and binding sequence.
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
        // util must exist before loadConfig, because its no-config messages and the dialogs read
        // the serial number from it.
        util = new AhUtil();

        loadConfig();
    }

    private void requestBinding() {
        try {
            // Connectivity is checked again on the worker thread. With neither Wi-Fi nor mobile
            // data connected, no request is made; an IOException from getAHBinding is only
            // printed.
            if (NetworkUtil.isWifiConnected(this) || NetworkUtil.isMobileConnected(this)) {
                util.getAHBinding(AhUtil.getIMEI(this), appId, appSign, util.getSerialNumber(), listener);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty IMEI goes straight to the retry dialog. Otherwise the stored IMEI, whether
     * empty, equal or different, leads to the same call to startBindingIfOnline.
     */
    private void checkImei() {
        String imeiSaved = SharedPreference.getInstance(this).getPreferenceStr();
        String IMEI = AhUtil.getIMEI(this);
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

    private void loadConfig() {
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
            // onShowMate is called directly on the UI thread, so the dialog appears only when
            // handler later takes the message from its queue.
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
        // Each qualifying call starts its own thread, so repeated calls send separate requests.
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
        TextView tv = new TextView(BaseAHActivity.this);
        tv.setText(msg);
        builder.setView(tv);
        // Not cancelable; the OK button's empty listener still closes the dialog, since
        // AlertDialog buttons dismiss it on click.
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

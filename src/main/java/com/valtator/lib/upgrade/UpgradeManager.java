/*
 * Checks a server for a newer app version, downloads the apk and installs it, reporting each
 * outcome to an UpgradeListener. checkUpgrade stores the activity, paths, Uri, listener and dialog
 * options in the shared singleton, posts the request and maps the response's upgrade code to
 * onCheckResult; downloadFile then fetches the apk into dir + name. Download callbacks post
 * messages to MyHandler, which reads progress, silence, dir and name back from the singleton to
 * update the horizontal ProgressDialog and, at the end, start either an installer intent or a
 * reflective silent install. checkUpgrade must run before downloadFile, since the download and the
 * handler rely on the state it stores.
 */
package com.valtator.lib.upgrade;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.valtator.lib.upgrade.bean.ResponseBean;
import com.valtator.lib.upgrade.utils.CommandExecution;
import com.valtator.lib.upgrade.utils.Config;
import com.valtator.lib.upgrade.utils.DialogUtil;
import com.valtator.lib.upgrade.utils.DownLoadRetrofitClient;
import com.valtator.lib.upgrade.utils.HttpUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import com.google.gson.JsonSyntaxException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <p/>
 * what：manager that handles update logic
 */

public class UpgradeManager {
    private static final String NQ_UPGRADE = "NQUpgrade";

    /**
     * Message codes handled by MyHandler.handleMessage; BEGIN carries its download url in the
     * message data under the key "url".
     */
    private static final int MSG_WHAT_DOWNLOAD_BEGIN = 1;
    private static final int MSG_WHAT_DOWNLOAD_PROGRESS = 2;
    private static final int MSG_WHAT_DOWNLOAD_END = 3;
    private static final int MSG_WHAT_DOWNLOAD_ERROR = 4;
    /**
     * MyHandler reaches all download state through this field, so it only sees the instance
     * returned by getInstance.
     */
    private static UpgradeManager instance;
    long sum = 0;
    /**
     * Max of the download dialog; showHorizontalLoadingDialog overwrites it with its maxProgress
     * argument.
     */
    public int PROGRESS_MAX = 100;
    private Activity activity;
    private UpgradeListener listener;
    /**
     * Latest value from the download's onProgress; the handler reads it when the message is
     * handled, so it shows the newest value rather than the one current at send time.
     */
    private int progress;
    private int progressTemp;
    private boolean breakThread = false;
    private boolean silence = false;
    private String dir;
    private String name;
    private MyHandler handler;
    /**
     * Uri given to checkUpgrade; the installer intent opens this, not the filePath passed to
     * install.
     */
    private Uri mUri;
    private int mTotalBytes;
    private int iconRes;
    private ProgressDialog progressDialog;
    /**
     * Gates both creating the download dialog and pushing progress into it.
     */
    private boolean bShowProgressDialog;

    /**
     * Double-checked creation under the class lock, so concurrent first calls build a single
     * instance.
     */
    public static UpgradeManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }


    /**
     * Returns the Uri stored by checkUpgrade for the installer intent.
     */
    private Uri getPathUri() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Uri uri = Uri.fromFile(new File(activity.getCacheDir() + File.separator + "update.apk"));
        }

        return mUri;
    }

    private void hideProgress() {
        Log.i(NQ_UPGRADE, "hideProgress ");
        // Only a showing dialog is dismissed and cleared; clearing the field makes later
        // setProgress calls skip it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * check whether new version exists
     *
     * @param activity         sustaining activity
     * @param silence          whether to install the new version silently
     * @param params           Params of the version check request
     * @param dir              save path
     * @param name             Name of the download file
     * @param url              Uri of the downloaded apk passed to the installer
     * @param listener         upgrade listener
     * @param bShowProgress    whether show a progress bar
     * @param defaultIconResID default to display progress bar ico
     */
    public void checkUpgrade(final Activity activity, final boolean silence,
                             final Map<String, String> params, final String dir,
                             final String name,
                             final Uri url,
                             final UpgradeListener listener,
                             final boolean bShowProgress,
                             final int defaultIconResID) {
        // Fields are stored before validation so onError can reach the listener; with a null
        // listener every error below is dropped because onError checks for null.
        this.activity = activity;
        // The no-argument Handler binds to the calling thread's Looper, so checkUpgrade must run
        // on a thread that has one, such as the main thread.
        handler = new MyHandler(activity);
        this.silence = silence;
        this.dir = dir;
        this.mUri = url;
        this.name = name;
        this.listener = listener;
        this.iconRes = defaultIconResID;
        this.bShowProgressDialog = bShowProgress;

        if (activity == null) {
            onError("activity is null");
            return;
        }
        if (params == null) {
            onError("params is null");
            return;
        }

        if (dir == null) {
            onError("dirPath is null");
            return;
        }

        if (name == null) {
            onError("fileName is null");
            return;
        }

        if (url == null) {
            onError("uri is null");
            return;
        }

        if (listener == null) {
            onError("upgradeListener is null");
            return;
        }

        // Posts params to the configured check URL; each failure path reports through onError, and
        // both callbacks call DialogUtil.dismiss.
        HttpUtils.doPost(Config.getURL(), params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(NQ_UPGRADE, "fail~");
                onError("download failed");
                DialogUtil.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DialogUtil.dismiss();
                if (response == null) {
                    onError("download failed response is null");
                    return;
                }

                if (response.body() == null) {
                    onError("download failed response.body() is null");
                    return;
                }

                String s = response.body().string();

                // parse to json object
                Gson gson = new Gson();
                try {
                    // Malformed JSON throws JsonSyntaxException, caught below; an empty body makes
                    // Gson return null, caught by the next check.
                    ResponseBean json = gson.fromJson(s, ResponseBean.class);

                    if (json == null) {
                        onError("download failed fromJson exception");
                        return;
                    }

                    if (json.isSuccess() == false) {
                        onError("download failed response result is failed");
                        return;
                    }

                    if (json.getData() == null) {
                        onError("download failed , data of result is null");
                        return;
                    }

                    // Upgrade code maps to the result: 0 latest, 1 optional update, 2 required
                    // update; any other code, e.g. 3, ends with no listener call at all.
                    if (json.getData().getUpgrade() == 0) {
                        onCheckResult(0, "Current version is latest", json.getData().getUrl());
                    } else if (json.getData().getUpgrade() == 1) {
                        onCheckResult(1, "Discover new version", json.getData().getUrl());
                    } else if (json.getData().getUpgrade() == 2) {
                        onCheckResult(2, "Discover new version, must to upgrade", json.getData().getUrl());
                    }
                } catch (JsonSyntaxException jsonSyntaxEx) {
                    onError("download failed, JsonSyntaxException");
                }
            }
        });

        Log.i(NQ_UPGRADE, "Check Thread is end");
    }

    /**
     * Listener forwarders; each drops the event when no listener is set.
     */
    private void onError(String msg) {
        if (listener != null)
            listener.onError(msg);
    }

    private void onCheckResult(int resultCode, String resultMsg, String url) {
        if (listener != null)
            listener.onCheckResult(resultCode, resultMsg, url);
    }

    private void onDownloadProgress(int progress) {
        if (listener != null)
            listener.onDownloadProgress(progress);
    }

    private void onDownloadCompleted() {
        if (listener != null)
            listener.onDownloadCompleted();
    }

    /**
     * download software, use retrofit
     *
     * @param url url to download software
     */
    public void downloadFile(String url) {
        // Counters are reset so a repeated download starts from zero; the method relies on
        // activity, dir, name, handler and listener stored by checkUpgrade.
        sum = 0;
        progress = 0;
        progressTemp = 0;
        breakThread = false;

        // show download progress dialog
        if (bShowProgressDialog) {
            // Dialog creation goes through runOnUiThread so downloadFile can be called from any
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showHorizontalLoadingDialog(activity, iconRes
                            , getAppName(activity) + activity.getString(R.string.nq_upgrade_loading_title)
                            , activity.getString(R.string.nq_upgrade_loading_message), false, PROGRESS_MAX);
                }
            });
        }

        // download file from server
        // then save to dir + name
        DownLoadRetrofitClient.getInstance().downloadFile(url, dir, name, new DownLoadRetrofitClient.DownloadCallBack2() {

            @Override
            public void onCompleted() {
                // Completion goes through the handler, so install runs on the handler's thread and
                // only while the activity is still alive.
                if (handler != null)
                    handler.sendEmptyMessage(MSG_WHAT_DOWNLOAD_END);
            }

            @Override
            public void onError(String msg) {
                // Errors bypass the handler: the dialog is hidden and the listener told directly.
                hideProgress();
                if (listener != null)
                    listener.onError(msg);
            }

            @Override
            public void onProgress(int progress, long total) {
                // The value is written to the singleton and the message carries none; the handler
                // reads the field when it runs.
                instance.progress = progress;
                if (handler != null)
                    handler.sendEmptyMessage(MSG_WHAT_DOWNLOAD_PROGRESS);
            }
        });
    }

    @Deprecated
    public void download(final String path, final String target) {

    }

    /**
     * Forwards the command and the wait flag unchanged to CommandExecution.execCommand.
     */
    public void execution(String commandInput, boolean bWaitForEnd) {
        CommandExecution.execCommand(commandInput, bWaitForEnd);
    }

    public void execution(String[] commandsInput, boolean bWaitForEnd) {
        CommandExecution.execCommand(commandsInput, bWaitForEnd);
    }

    /**
     * Sets the value against the dialog's max PROGRESS_MAX, e.g. 40 of 100 fills 40 percent;
     * nothing happens when the dialog is off or already hidden.
     */
    private synchronized void setProgress(int progress) {
        if (bShowProgressDialog && progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public void showHorizontalLoadingDialog(Context _context, int _resIconId,
                                            String _title, String _msg, Boolean _isCancelable, int _maxProgress) {
        // Replaces the stored dialog and must run on the UI thread since it shows at once;
        // downloadFile passes false for cancelable, so the user cannot dismiss it.
        progressDialog = new ProgressDialog(_context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(_isCancelable);
        progressDialog.setCanceledOnTouchOutside(_isCancelable);
        progressDialog.setIcon(_resIconId);
        progressDialog.setTitle(_title);
        progressDialog.setMessage(_msg);
        PROGRESS_MAX = _maxProgress;
        progressDialog.setMax(PROGRESS_MAX);
        progressDialog.show();
    }

    /**
     * install new apk
     *
     * @param filePath path of the downloaded apk
     */
    public boolean install(Context context, String filePath) {
        try {
            // An empty path or a missing file returns false before any intent is built.
            if (TextUtils.isEmpty(filePath)) {
                Log.e(NQ_UPGRADE, "filePath=" + filePath);
                return false;
            }

            if (!new File(filePath).exists()) {
                Log.e(NQ_UPGRADE, "file isn't exists, filePath=" + filePath);
                return false;
            }

            Intent updateIntent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a non-Activity context start the installer.
            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0 grant temporary read permission on the uri
                updateIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // filePath was only checked for existence; the installer opens the Uri from
            // checkUpgrade, so both must name the same apk.
            updateIntent.setDataAndType(getPathUri(), "application/vnd.android.package-archive");

            context.startActivity(updateIntent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (Error e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * install application silently
     * by calling the hidden PackageManager.installPackage through reflection,
     * so it only works for apps with system privileges.
     */
    public boolean silentInstallApkByReflect(Context context, String path) {
        Log.d(NQ_UPGRADE, "启动了静默升级！");
        try {
            // Looks up installPackage declared on the runtime PackageManager class and invokes it;
            // true means the call returned, not that the install finished.
            PackageManager pm = context.getPackageManager();
            Class<?> pmClz = pm.getClass();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lollipop and later pass a PackageInstallObserver built from its no-argument
                // constructor; earlier releases pass a null IPackageInstallObserver.
                Class<?> aClass = Class.forName("android.app.PackageInstallObserver");
                Constructor<?> aClassConstructor = aClass.getDeclaredConstructor();
                aClassConstructor.setAccessible(true);
                Object aClassObject = aClassConstructor.newInstance();
                Method method = pmClz.getDeclaredMethod("installPackage", Uri.class, aClass, int.class, String.class);
                method.setAccessible(true);
                method.invoke(pm, Uri.fromFile(new File(path)), aClassObject, 2, null);
            } else {
                Method method = pmClz.getDeclaredMethod("installPackage", Uri.class, Class.forName("android.content.pm.IPackageInstallObserver"), int.class, String.class);
                method.setAccessible(true);
                method.invoke(pm, Uri.fromFile(new File(path)), null, 2, null);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(NQ_UPGRADE, "silence install failed:" + e.getCause());
            return false;
        }
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // A label set only as a literal string has labelRes 0, so getString throws and the
            // method returns null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Message processing class, update UI necessary event processing mechanism
     */
    static class MyHandler extends Handler {
        /**
         * Weak reference so queued messages do not keep the activity alive; once it is collected
         * every message is dropped, including download end.
         */
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            System.out.println(msg);
            Activity baseActivity = mActivity.get();
            if (baseActivity == null) {
                return;
            }
            // End of download installs through an intent or, when silence is set, through
            // reflection, then hides the dialog either way. The path is dir + name with no
            // separator added, so dir must end in one, e.g. "/sdcard/up/" + "app.apk".
            if (msg.what == MSG_WHAT_DOWNLOAD_END) { // download finished
                if (!instance.silence) {
                    if (!instance.install(baseActivity, instance.dir + instance.name)) {
                        instance.onError("install failed");
                        instance.hideProgress();
                    } else {
                        instance.onDownloadCompleted();
                        instance.hideProgress();
                        Log.i(NQ_UPGRADE, "onDownloadCompleted");
                    }
                } else {
                    if (!instance.silentInstallApkByReflect(baseActivity, instance.dir + instance.name)) {
                        instance.onError("install failed");
                        instance.hideProgress();
                    } else {
                        instance.onDownloadCompleted();
                        instance.hideProgress();
                        Log.i(NQ_UPGRADE, "onDownloadCompleted");
                    }
                }
            } else if (msg.what == MSG_WHAT_DOWNLOAD_PROGRESS) // download
            {
                instance.onDownloadProgress(instance.progress);
                instance.setProgress(instance.progress);
            } else if (msg.what == MSG_WHAT_DOWNLOAD_BEGIN) {
                // BEGIN starts a download from the url stored in the message bundle.
                String url = msg.getData().getString("url");
                instance.downloadFile(url);
            } else if (msg.what == MSG_WHAT_DOWNLOAD_ERROR) {
                // ERROR only hides the dialog; the listener is not told here.
                instance.hideProgress();
            }
        }
    }
}

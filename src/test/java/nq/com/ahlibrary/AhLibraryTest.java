/*
 * Runs the library's client code under Robolectric against an AhServer started afresh for each
 * test. setUp writes the server URL into the ahlibrary.server system property, fakes a connected
 * Wi-Fi network and fixes the IMEI, and tearDown clears the property and stops the server. The
 * server's JSON replies carry the request under data, so tests check what the client sent.
 * Listener callbacks are queued as strings by collect, with prefixes that tell failures and mate
 * codes apart, and tests wait on that queue with a timeout. Dialogs are found by idling the main
 * looper and polling for a newly shown one.
 */
package nq.com.ahlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import nq.com.ahlibrary.entity.ActionType;
import nq.com.ahlibrary.entity.EngineType;
import nq.com.ahlibrary.entity.StatusType;
import nq.com.ahlibrary.example.AhExampleActivity;
import nq.com.ahlibrary.server.AhServer;
import nq.com.ahlibrary.utils.AhUtil;
import nq.com.ahlibrary.utils.AuthManager;
import nq.com.ahlibrary.utils.MD5;
import nq.com.ahlibrary.utils.NQRecongzerUtils;

/**
 * The library against its server stand-in: the licence refusal, the missing config, recognition and one other call;
 * late replies and a refused IMEI.
 */
@RunWith(RobolectricTestRunner.class)
public class AhLibraryTest {

    /**
     * Fed to AhUtil in setUp; tests expect it back in the sent data and at the start of dialog
     * texts.
     */
    private static final String IMEI = "355000000000001";
    private Application app;
    private AhServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 leaves the port choice to AhServer; its url() goes into the ahlibrary.server
        // property, which tearDown clears.
        server = AhServer.start(0);
        System.setProperty("ahlibrary.server", server.url());
        setNetwork(ConnectivityManager.TYPE_WIFI);
        AhUtil.setImei(IMEI);
    }

    @After
    public void tearDown() {
        System.clearProperty("ahlibrary.server");
        server.stop();
    }

    private void setNetwork(Integer type) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Null leaves no active network, which authorize reports as "network error". Any other
        // type gives a connected network of that type.
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Collects what reaches an AhGetListener, marking failures with "failure:". */
    private static AhUtil.AhGetListener collect(BlockingQueue<String> replies) {
        // The prefixes let one queue carry all three callbacks while the test tells them apart.
        // ArrayBlockingQueue.add throws once the queue's capacity is reached.
        return new AhUtil.AhGetListener() {
            public void onResponse(String response) { replies.add(response); }
            public void onFailure(String reason) { replies.add("failure:" + reason); }
            public void onShowMate(String mateCode) { replies.add("mate:" + mateCode); }
        };
    }

    private static AlertDialog awaitDialog(AlertDialog previous) throws InterruptedException {
        // Up to 200 rounds 50 ms apart, about 10 seconds, idling the main looper each time so
        // posted dialog work runs.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Skipping previous lets a caller wait for the dialog that replaces one already on
            // screen.
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    /** An app's screen on the plain Activity base. */
    public static class PlainAhActivity extends BaseAHActivity {
        /**
         * Does nothing on binding, since these tests only watch dialogs and listener replies.
         */
        @Override
        protected void onImeiBound() {
        }
    }

    private static String text(AlertDialog dialog) {
        // The dialog's view is expected to be a TextView holding the message.
        return ((TextView) shadowOf(dialog).getView()).getText().toString();
    }

    @Test
    public void bluetoothAuthorizationIsRefusedAndRecognitionWithIt() throws Exception {
        BlockingQueue<String> replies = new ArrayBlockingQueue<>(4);
        AhAuthenticator authenticator = new AhAuthenticator(app);
        // With no network, authorize fails at once, so a poll without a timeout is enough.
        setNetwork(null);
        authenticator.authorize("AA:BB:CC:DD:EE:FF", "com.valtator.aipen", collect(replies));
        assertEquals("failure:network error", replies.poll());

        setNetwork(ConnectivityManager.TYPE_WIFI);
        authenticator.authorize("AA:BB:CC:DD:EE:FF", "com.valtator.aipen", collect(replies));
        // Waits up to 10 seconds for the server reply.
        JSONObject reply = new JSONObject(replies.poll(10, TimeUnit.SECONDS));
        assertFalse(reply.getBoolean("success"));
        JSONObject sent = reply.getJSONObject("data");
        assertEquals(IMEI, sent.getString("imei"));
        assertEquals("1", sent.getString("osType"));
        assertFalse(sent.has("ausn"));
        // The key is expected to be the MD5 of the MAC, a fixed string and the time the client
        // sent, so the test rebuilds it from the sent time field.
        assertEquals(MD5.getMD5("AA:BB:CC:DD:EE:FF" + "SECRET_SALT_PLACEHOLDER" + sent.getString("time")),
                sent.getString("secretKey"));
        // The refusal must leave AuthManager unauthorised.
        assertFalse(AuthManager.getInstance().isbAuthStatus());

        int[] failed = new int[1];
        String[] task = new String[1];
        // With authorisation refused, recording is expected to fail through onFailed with -20099
        // and the task id passed in. The asserts run right after the call, so the failure must
        // arrive synchronously.
        NQRecongzerUtils.getInstance(app).startRecording(app, 36, IMEI, "pkg", true, "task-1",
                new NQRecongzerUtils.INQASRCallback() {
                    public void onSuccess(String result, String taskId) { }
                    public void onFailed(int errorCode, String taskId) { failed[0] = errorCode; task[0] = taskId; }
                    public void onLevel(double level) { }
                });
        assertEquals(-20099, failed[0]);
        assertEquals("task-1", task[0]);
    }

    @Test
    public void withTheImeiRefusedAndAfterDestroyNoReplyBreaksTheScreens() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Android 10 and later refuse the IMEI to regular apps even with READ_PHONE_STATE
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        // Clears the IMEI set in setUp, so the library has no IMEI while the TelephonyManager
        // refuses it.
        AhUtil.setImei(null);
        ActivityController<AhExampleActivity> example = Robolectric.buildActivity(AhExampleActivity.class).setup();
        ActivityController<PlainAhActivity> plain = Robolectric.buildActivity(PlainAhActivity.class).setup();
        // Runs the work the screens posted while starting up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Waiting for the binding", example.get().status.getText().toString());
        // The latest dialog at this point; the test ends by checking that no later reply replaced
        // it.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();

        // the binding replies come after the screens are gone, as after a rotation
        example.pause().stop().destroy();
        plain.pause().stop().destroy();
        ((BaseAHAppCompatActivity) example.get()).listener.onResponse("{\"success\":false}");
        // Both listeners are called after destroy. The replies must neither throw nor show a new
        // dialog.
        plain.get().listener.onShowMate("late");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bindingRefusalShowsTheRetryDialog() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // This app's id with a sign the server has not issued, so the binding request is refused.
        Bundle metaData = new Bundle();
        metaData.putString("NQ_APPID", app.getPackageName());
        metaData.putString("NQ_APPSIGN", "sign-not-issued");
        // Robolectric's package info is edited in place, so the meta-data is visible when the
        // application info is read.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        AhExampleActivity activity = Robolectric.buildActivity(AhExampleActivity.class).setup().get();
        AlertDialog refused = awaitDialog(null);
        // The message starts with the refusal text, then a newline and the IMEI.
        assertTrue(text(refused).startsWith(activity.getString(R.string.no_imei_test) + "\n IMEI:" + IMEI));
        // Not cancelable, so the dialog can only be left through its button.
        assertFalse(shadowOf(refused).isCancelable());
        assertEquals("Waiting for the binding", activity.status.getText().toString());
        assertFalse(AuthManager.getInstance().isbAuthStatus());

        assertEquals(activity.getString(R.string.no_try_agin_test), refused.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking retry is expected to run the binding again and show a fresh refusal dialog.
        assertNotSame(refused, awaitDialog(refused));
    }

    @Test
    public void missingConfigShowsTheNoConfigMessage() throws Exception {
        // No NQ_APPID or NQ_APPSIGN meta-data is set here, so the missing-config dialog is
        // expected.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AhExampleActivity activity = Robolectric.buildActivity(AhExampleActivity.class).setup().get();
        AlertDialog dialog = awaitDialog(null);
        assertTrue(text(dialog).startsWith(activity.getString(R.string.no_config_test) + "\n IMEI:" + IMEI));
        assertEquals(activity.getString(R.string.no_ok_test), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }

    @Test
    public void usageReportReachesTheServer() throws Exception {
        BlockingQueue<String> replies = new ArrayBlockingQueue<>(2);
        AhUtil util = new AhUtil();
        // An empty action is rejected before any request, so the failure is already queued when
        // poll runs.
        util.pushLocalBaseData("", "iflk", "12", "Y", "e", "p", "d", "1", collect(replies));
        assertEquals("failure:Parameter error!", replies.poll());

        // The get helpers turn the type constants into the strings the server receives, ASR and N
        // as asserted below.
        util.pushLocalBaseData(ActionType.getActionType(ActionType.ACTION_ASR), EngineType.getEngineType(EngineType.ENGINE_IFLK),
                "120", StatusType.getStatus(StatusType.STATUS_N), "timeout", app.getPackageName(), "Pixel 9 / Android 15",
                "1700000000000", collect(replies));
        JSONObject reply = new JSONObject(replies.poll(10, TimeUnit.SECONDS));
        assertTrue(reply.getBoolean("success"));
        JSONObject sent = reply.getJSONObject("data");
        assertEquals("ASR", sent.getString("action"));
        assertEquals("N", sent.getString("opStatus"));
        assertEquals("Pixel 9 / Android 15", sent.getString("deviceInfo"));
        assertEquals("1700000000000", sent.getString("opTime"));
    }
}

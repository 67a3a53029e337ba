/*
 * Runs the upgrade manager against an HTTP server on this machine: a check with client parameters,
 * its error paths, then a download that shows a progress dialog, saves the package and starts the
 * installer. setUp writes a 100,000-byte package file, serves it, and points the manager at the
 * server through a system property that tearDown clears. Each call reports through a Recorder
 * whose latch the test awaits or polls, and check hands back the last reported event as a string.
 */
package com.valtator.lib.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valtator.lib.upgrade.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.upgrade.UpgradeServer;

/** Check, download and install through the upgrade server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private UpgradeServer server;
    private byte[] apk;
    private Activity activity;
    private final Recorder listener = new Recorder();

    @Before
    public void setUp() throws Exception {
        // A repeating byte pattern, i * 31 cut to a byte, so the saved download can be compared
        // byte for byte.
        apk = new byte[100_000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        File file = tmp.newFile("aipen-5.apk");
        Files.write(file.toPath(), apk);
        // Serves the file just written; its name aipen-5.apk is the path the check answer points
        // to.
        server = new UpgradeServer(0, file, 5, 3);
        // The manager reads its check URL from this property.
        System.setProperty(Config.URL_PROPERTY, server.checkUrl());
        // A started activity for the manager to show dialogs on and start the installer from.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(Config.URL_PROPERTY);
    }

    private String check(Map<String, String> params) throws Exception {
        // A fresh latch for each call, as the previous one is spent after a single answer.
        listener.done = new CountDownLatch(1);
        // The save folder is given without a trailing separator: the package is saved as folder + name.
        UpgradeManager.getInstance().checkUpgrade(activity, false, params, tmp.getRoot() + "/up", "new.apk",
                Uri.fromFile(new File(tmp.getRoot(), "upnew.apk")), listener, true, 0);
        // Waits up to 10 s for an error or a check result, then takes that last event off the log.
        assertTrue("no answer", listener.done.await(10, TimeUnit.SECONDS));
        return listener.events.remove(listener.events.size() - 1);
    }

    @Test
    public void checkAnswersFromTheVersionSent() throws Exception {
        // The expected download URL is the check URL with its path replaced by the package's file
        // name.
        String url = server.checkUrl().replace(UpgradeServer.CHECK_PATH, "/aipen-5.apk");
        assertEquals("check 1 " + url, check(Collections.singletonMap("version", "4")));
        // Without a version parameter the server's answer is reported as an error.
        assertEquals("error download failed response result is failed", check(Collections.<String, String>emptyMap()));
    }

    @Test
    public void missingArgumentIsAnError() {
        UpgradeManager.getInstance().checkUpgrade(activity, false, null, "/", "a.apk", Uri.EMPTY, listener, false, 0);
        // Null parameters are reported before checkUpgrade returns, so no waiting is needed.
        assertEquals(Collections.singletonList("error params is null"), listener.events);
    }

    @Test
    public void malformedReplyIsAnError() throws Exception {
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/", exchange -> {
            // A truncated JSON body that ends just after the upgrade field.
            byte[] body = "{\"success\":true,\"data\":{\"upgrade\":1,".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        bad.start();
        try {
            // Redirected to this server for this test only; tearDown clears the property.
            System.setProperty(Config.URL_PROPERTY, "http://127.0.0.1:" + bad.getAddress().getPort() + "/check");
            assertEquals("error download failed, JsonSyntaxException", check(Collections.singletonMap("version", "1")));
        } finally {
            bad.stop(0);
        }
    }

    @Test
    public void downloadShowsProgressThenAsksToInstall() throws Exception {
        // The URL is the third word of the check event.
        String url = check(Collections.singletonMap("version", "4")).split(" ")[2];
        listener.done = new CountDownLatch(1);
        // The progress dialog is already showing when downloadFile returns.
        UpgradeManager.getInstance().downloadFile(url);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s, idling the main looper so that progress and completion callbacks
        // posted there run.
        while (listener.done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("completed", listener.events.get(listener.events.size() - 1));
        // check removed its own event, so more than three means at least two events came before
        // progress 100.
        assertTrue(listener.events.size() > 3);
        assertEquals("progress 100", listener.events.get(listener.events.size() - 2));
        assertEquals(100, dialog.getProgress());
        // The dialog is dismissed once the download completes.
        assertTrue(!dialog.isShowing());
        // The package is saved where the Uri given to checkUpgrade points, with every byte intact.
        assertArrayEquals(apk, Files.readAllBytes(new File(tmp.getRoot(), "upnew.apk").toPath()));
        // The install request views the saved file with the package-archive MIME type.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(Uri.fromFile(new File(tmp.getRoot(), "upnew.apk")), intent.getData());
    }

    private static class Recorder implements UpgradeListener {
        /**
         * Synchronized list of callback strings, read by the test thread.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        /**
         * Counted down by an error, a check result or completion, but not by progress.
         */
        CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onError(String msg) {
            events.add("error " + msg);
            done.countDown();
        }

        @Override
        public void onCheckResult(int resultCode, String resultMsg, String url) {
            events.add("check " + resultCode + " " + url);
            done.countDown();
        }

        @Override
        public void onDownloadProgress(int progress) {
            events.add("progress " + progress);
        }

        @Override
        public void onDownloadCompleted() {
            events.add("completed");
            done.countDown();
        }
    }
}

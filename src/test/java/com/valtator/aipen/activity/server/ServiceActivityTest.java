/*
 * Tests receiving notebooks over a TCP socket, with the test as the peer and ServiceActivity as
 * the client. Before each test a signed-in user row is inserted and a loopback server is bound.
 * The Wi-Fi gateway is set so the screen connects there, and the test accepts its socket. Messages
 * are JSON frames between two fixed byte markers: a code 2 list, code 3 zip headers each followed
 * by the zip and ACK, and a code -1 quit. Since the screen works on its own threads and posts to
 * the main looper, every wait idles that looper until a condition holds or 15 s pass.
 */
package com.valtator.aipen.activity.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.valtator.aipen.AiPenApplication;
import com.valtator.aipen.R;
import com.valtator.aipen.common.AppCommon;
import com.valtator.aipen.common.utils.StringUtils;
import com.valtator.aipen.db.model.NoteBookData;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.db.model.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Receiving notebooks over Wi-Fi: the test is the peer device at the Wi-Fi gateway address (this
 * machine), on port 5558, speaking the framed protocol.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {
    /**
     * The end marker that follows each zip, which the screen sends back once that notebook is
     * stored.
     */
    private static final byte[] ACK = StringUtils.hexStringToBytes("abcdeffedcba");
    /**
     * The code 2 list announces two notebooks, nb1 with one named page and nb2 with none, and the
     * screen then shows two rows.
     */
    private static final String LIST = "{\"code\":2,\"data\":["
            + "{\"notebook_id\":\"nb1\",\"book_no\":\"5\",\"cover_id\":\"c1\",\"notebook_name\":\"Maths\","
            + "\"pages\":[{\"page_no\":\"1\",\"page_name\":\"Intro\"}]},"
            + "{\"notebook_id\":\"nb2\",\"book_no\":\"5\",\"cover_id\":\"c2\",\"notebook_name\":\"Notes\",\"pages\":[]}]}";
    /**
     * The screen closes when it receives this frame, and sends the same frame when the user
     * leaves.
     */
    private static final String QUIT = "{\"code\":-1,\"length\":0}";

    private ServerSocket server;
    private Socket peer;
    private ActivityController<ServiceActivity> controller;
    private ServiceActivity activity;
    /**
     * Written from whichever thread logs the connect message and read by the test thread, hence a
     * copy-on-write list.
     */
    private final List<Thread> connecting = new CopyOnWriteArrayList<>();

    @Before
    public void connect() throws Exception {
        // Files land under this user's folder, so receive and the stroke path checks use "u7".
        UserInfoData user = new UserInfoData();
        user.userUid = "u7";
        table(UserInfoData.class).insert(user);
        server = new ServerSocket();
        // Reuse lets each test bind port 5558 again right after the previous test closed it.
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 5558));
        // accept and reads time out after 15 s, so a screen that never connects fails the test
        // rather than hanging it.
        server.setSoTimeout(15000);
        // The screen logs "ConnectThread" once its connection is made, on the thread that made it.
        ShadowLog.stream = new PrintStream(new ByteArrayOutputStream()) {
            @Override
            public void println(String line) {
                if (line.endsWith("/ConnectThread: ConnectThread")) {
                    connecting.add(Thread.currentThread());
                }
            }
        };
        // The activity is built but not set up, so the DHCP gateway is in place before its
        // lifecycle starts and it connects.
        controller = Robolectric.buildActivity(ServiceActivity.class);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f; // this machine, in the byte order Formatter.formatIpAddress reads
        shadowOf((WifiManager) controller.get().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        activity = controller.setup().get();
        // Accepted only after setup, because the screen opens the connection itself once started.
        peer = server.accept();
        peer.setSoTimeout(15000);
    }

    @After
    public void close() throws Exception {
        // The log stream is reset so the capturing stream does not carry into the next test.
        ShadowLog.stream = null;
        // A test may already have destroyed the screen, and destroying it twice is avoided.
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
        peer.close();
        server.close();
    }

    @Test
    public void receivesTwoNotebooksThenBackSendsTheQuitFrame() throws Exception {
        // A stale nb1 with a page is stored first. The checks below show it replaced by the
        // received name, cover and pages.
        NoteBookData old = new NoteBookData();
        old.notebookId = "nb1";
        old.noteName = "old copy";
        old.userUid = "u7";
        table(NoteBookData.class).insert(old);
        AppCommon.createPageData(activity, "nb1", 5, 9, "old page");

        send(frame(LIST));
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.fragment_service_recycler);
            return list != null && list.getAdapter().getItemCount() == 2;
        });
        // nb1's zip holds pages 1 and 3. Page 1 keeps its listed name "Intro" and page 3, which
        // the list does not name, becomes "Page 3".
        receive("nb1", zip("1/strokes.json", "3/strokes.json"));
        // The header and a small whole file may come in one read.
        byte[] nb2 = zip("2/strokes.json");
        // Header, zip and ACK arrive in one write, unlike receive, which waits between the header
        // and the zip.
        send(join(frame("{\"code\":3,\"notebook_id\":\"nb2\",\"length\":" + nb2.length + "}"), nb2, ACK));
        assertArrayEquals(ACK, read(ACK.length));
        waitFor(() -> pages("nb2").size() == 1);

        // The signed-in user's page is where the replay reads it.
        assertEquals("3/strokes.json", new String(Files.readAllBytes(new File(AppCommon.getStrokesPath("nb1", 3)).toPath())));
        // The zip under the user's folder is gone once it has been unpacked.
        assertFalse(new File(AppCommon.NQ_SAVE_ROOT_PATH + "/u7", "nb1.zip").exists());
        // The where clause "1" matches every row and leaves only the ordering.
        List<NoteBookData> books = table(NoteBookData.class).queryList("1 ORDER BY `notebookId`");
        assertEquals(2, books.size());
        assertEquals("Maths", books.get(0).noteName);
        assertEquals("c1", books.get(0).noteCover);
        assertEquals("Notes", books.get(1).noteName);
        List<PageData> pages = pages("nb1");
        assertEquals(2, pages.size());
        assertEquals("Intro", pages.get(0).name);
        assertEquals(3, pages.get(1).pageNum);
        assertEquals("Page 3", pages.get(1).name);
        assertEquals("Page 2", pages("nb2").get(0).name);
        waitFor(() -> "All notebooks received".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> ((TextView) activity.findViewById(R.id.fragment_service_txt)).getText().toString()
                .startsWith("Received 2 of 2"));

        // Once every notebook has arrived, back finishes at once with no dialog and sends the quit
        // frame.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertArrayEquals(frame(QUIT), read(frame(QUIT).length));
    }

    @Test
    public void connectsOffTheMainThread() throws Exception {
        waitFor(() -> !connecting.isEmpty());
        // The thread that logged the connection is not the main looper's, so connecting does not
        // block the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), connecting.get(0));
    }

    @Test
    public void leavingTheScreenEndsItsParsingThread() throws Exception {
        // The parsing thread has to be running before destroy for the test to show that destroy
        // stops it, within the 5 s join.
        waitFor(activity.thread::isAlive);
        controller.destroy();
        activity.thread.join(5000);
        assertFalse(activity.thread.isAlive());
    }

    @Test
    public void theQuitMessageClosesTheScreen() throws Exception {
        send(frame(LIST));
        // A dialog appears once the list arrives, marking a transfer in progress before quit is
        // sent.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(activity.isFinishing());
        send(frame(QUIT));
        waitFor(activity::isFinishing);
    }

    @Test
    public void backDuringATransferAsksBeforeSendingTheQuitFrame() throws Exception {
        send(frame(LIST));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Waits until the alert's buttons exist, since the dialog may not be built in the same
        // looper pass as the key press.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // Cancelling leaves the screen open and sends nothing to the peer.
        assertEquals(0, peer.getInputStream().available());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming finishes the screen and sends the quit frame.
        assertTrue(activity.isFinishing());
        assertArrayEquals(frame(QUIT), read(frame(QUIT).length));
    }

    /** Announces a notebook's zip, sends it with the end marker once the screen expects it, and reads the answer. */
    private void receive(String id, byte[] zip) throws Exception {
        File zipFile = new File(AppCommon.NQ_SAVE_ROOT_PATH + "/u7", id + ".zip");
        send(frame("{\"code\":3,\"notebook_id\":\"" + id + "\",\"length\":" + zip.length + "}"));
        // The zip file appearing shows the screen has read the header and is waiting for data.
        // Sending the zip sooner would test the combined read that nb2 covers instead.
        waitFor(zipFile::exists);
        send(join(zip, ACK));
        assertArrayEquals(ACK, read(ACK.length));
    }

    /**
     * Each entry's content is its own name, so the received stroke file for page 3 reads
     * "3/strokes.json".
     */
    private static byte[] zip(String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    /**
     * Each frame is the UTF-8 JSON between a fixed start marker and a fixed end marker.
     */
    private static byte[] frame(String json) {
        return join(StringUtils.hexStringToBytes("12345678"), json.getBytes(StandardCharsets.UTF_8),
                StringUtils.hexStringToBytes("87654321"));
    }

    private static byte[] join(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private void send(byte[] bytes) throws IOException {
        peer.getOutputStream().write(bytes);
        peer.getOutputStream().flush();
    }

    /** Reads n bytes from the screen, running its main looper while they are on their way. */
    private byte[] read(int n) throws Exception {
        // Waiting until n bytes are buffered means readFully below returns without blocking. The
        // looper keeps running meanwhile, because the screen's writes may depend on main-thread
        // work.
        waitFor(() -> peer.getInputStream().available() >= n);
        byte[] bytes = new byte[n];
        new DataInputStream(peer.getInputStream()).readFully(bytes);
        return bytes;
    }

    /** Runs the main looper until done holds, as the screen's threads post to it. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Each round idles the main looper, then sleeps 20 ms so the screen's threads can advance,
        // and fails once 15 s have passed.
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static List<PageData> pages(String notebookId) {
        // Sorted by page number so tests can index pages in order.
        return table(PageData.class).queryList("`noteBookId`=? ORDER BY `pageNum`", notebookId);
    }

    private static <T> ModelAdapter<T> table(Class<T> model) {
        return AiPenApplication.getDatabase().getModelAdapter(model);
    }
}

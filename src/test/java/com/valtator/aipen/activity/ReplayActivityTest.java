/*
 * Tests stroke replay of sample page 2 on the board bitmap that QPenManager exposes. Replay runs
 * dots on a worker thread that posts to the main looper, so the tests mix real sleeps with looper
 * idling. Checks read single pixels at dots from SampleData to follow play, pause and resume, and
 * seeking by the seek bar.
 */
package com.valtator.aipen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valtator.aipen.R;
import com.valtator.aipen.SampleData;
import com.valtator.aipen.qpen.QPenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplayActivityTest {

    /**
     * The screen gets no extras, so it depends on the sample data being seeded first. Idling for
     * 100 ms runs work it posts with short delays.
     */
    private static ReplayActivity start() {
        new SampleData().run();
        ReplayActivity activity = Robolectric.buildActivity(ReplayActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Whether dot i of stroke s of the sample page shows on the board in its stroke's colour. */
    private static boolean drawn(int s, int i) {
        Bitmap board = QPenManager.getInstance().getCurrentBitmap();
        int[] dot = SampleData.dot(s, i);
        // Page coordinates are scaled to the board the same way the page viewer test scales them,
        // with 1165 by 1661 as the page size.
        return board.getPixel(dot[0] * board.getWidth() / 1165, dot[1] * board.getHeight() / 1661) == SampleData.COLORS[s];
    }

    /** Lets the replay worker's dots reach the board until done holds, for up to 10 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, which is the 10 s limit. The sleep gives the real worker
        // thread time, and idle delivers the dots it posted.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop so a timeout fails with an assertion rather than
        // passing silently.
        assertTrue(done.getAsBoolean());
    }

    private static String text(ReplayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playDrawsDotByDotPausesResumesAndBackLeaves() throws Exception {
        ReplayActivity activity = start();
        // The sample's strokes start one second apart over two seconds, and the total shows as
        // "00:01".
        assertEquals("00:01", text(activity, R.id.record_total_time));
        View play = activity.findViewById(R.id.fl_play);
        play.performClick();
        // The second click pauses playback right after the first one starts it, so no drawing
        // should happen in the next 300 ms.
        play.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("paused", drawn(0, 20));

        play.performClick();
        until(() -> drawn(0, 20));
        // When dot 20 of the circle first shows, the line's last dot, the page's 90th, must not be
        // drawn yet.
        assertFalse("dot by dot", drawn(2, 17));
        until(() -> drawn(1, 35) && drawn(2, 17));
        // The extra second lets the end-of-play updates posted to the main looper run before the
        // bar and clock are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.record_seek_bar)).getProgress());
        assertEquals("00:01", text(activity, R.id.record_current_time));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void droppingTheSeekBarRedrawsUpToThatPointAndGoesOn() throws Exception {
        ReplayActivity activity = start();
        SeekBar bar = activity.findViewById(R.id.record_seek_bar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();

        // Calling start and stop tracking around setProgress acts like a user drag, which is what
        // makes the screen redraw to the new point.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(100);
        listener.onStopTrackingTouch(bar);
        assertTrue("whole page at once", drawn(0, 0) && drawn(1, 20) && drawn(2, 17));

        // 40 of 100 on a page of 90 dots is dot 36, the end of the circle.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(40);
        listener.onStopTrackingTouch(bar);
        // Dot 34 shows and the wave's dot 20 does not, so the board stops at the seek point and
        // then plays on to the end.
        assertTrue(drawn(0, 0) && drawn(0, 34));
        assertFalse(drawn(1, 20));
        until(() -> drawn(1, 20) && drawn(2, 17));

        listener.onStartTrackingTouch(bar);
        // Seeking to 0 clears the board, so even circle dots show up again only as play reaches
        // them.
        bar.setProgress(0);
        listener.onStopTrackingTouch(bar);
        assertFalse("from the start", drawn(0, 34));
        until(() -> drawn(0, 34) && drawn(2, 17));
    }

    @Test
    public void withoutAStrokeFileTheScreenCloses() {
        // Without SampleData no stroke file exists, and the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(ReplayActivity.class).setup().get().isFinishing());
    }
}

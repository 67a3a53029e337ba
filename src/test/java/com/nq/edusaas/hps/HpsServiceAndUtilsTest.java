/*
 * Robolectric tests that MediaService2 is declared in the manifest, can be started, and is created
 * with a player that is not playing. They also check that TimeFormatter renders milliseconds as
 * mm:ss below an hour and as hh:mm:ss from an hour up.
 */
package com.nq.edusaas.hps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.nq.edusaas.hps.service.MediaService2;
import com.nq.edusaas.hps.utils.TimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media service as the manifest declares it and the duration format. */
@RunWith(RobolectricTestRunner.class)
public class HpsServiceAndUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mediaServiceIsDeclaredAndRunsWhenStarted() {
        Intent intent = new Intent(app, MediaService2.class);
        // resolveService finds nothing unless the manifest declares the service.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        app.startService(intent);
        assertEquals(intent.getComponent(), shadowOf(app).getNextStartedService().getComponent());
        // buildService drives onCreate and onStartCommand directly, because Robolectric's
        // startService only records the intent.
        MediaService2 service = Robolectric.buildService(MediaService2.class, intent).create().startCommand(0, 1).get();
        assertFalse(service.isPlaying());
        assertNotNull(service.player);
    }

    @Test
    public void durationsFormatAsMinutesOrHours() {
        // Durations are cut to whole seconds, so 999 ms is still 00:00.
        assertEquals("00:00", TimeFormatter.formatDuration(999));
        assertEquals("01:05", TimeFormatter.formatDuration(65_000));
        assertEquals("01:02:05", TimeFormatter.formatDuration(3_725_000));
        // Hours are not capped at two digits: 360009 s is 100 h and 9 s.
        assertEquals("100:00:09", TimeFormatter.formatDuration(360_009_000L));
    }
}

/*
 * Robolectric tests of three popups shown over an activity. GpsTipsPopup routes its negative and
 * positive buttons to cancel and confirm, and MessagePopup shows its text and reports a confirm.
 * PenProgressPopup binds its message, runs its loading animation from construction and stops it on
 * dismiss. After each show, the test idles the main looper so that pending main-thread work runs
 * before the views are checked.
 */
package com.nq.edusaas.hps.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nq.edusaas.pensdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The hps popups over the activity's window: their content, buttons and dismissal. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    /**
     * setupActivity takes the activity through create, start and resume, so the popups have a
     * window to attach to.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void gpsTipsButtonsReachTheListener() {
        GpsTipsPopup popup = new GpsTipsPopup(activity);
        List<String> calls = new ArrayList<>();
        popup.setListener(new GpsTipsPopup.ActionListener() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void confirm(View v) {
                // confirm receives the clicked view, and the check records whether it is the
                // positive button.
                calls.add("confirm " + (v.getId() == R.id.dialog_positive));
            }
        });
        popup.showPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.findViewById(R.id.dialog_positive).isShown());
        popup.findViewById(R.id.dialog_negative).performClick();
        popup.findViewById(R.id.dialog_positive).performClick();
        // The order shows that each button reached its own callback exactly once.
        assertEquals(List.of("cancel", "confirm true"), calls);
    }

    @Test
    public void messageShowsItsTextAndConfirms() {
        MessagePopup popup = new MessagePopup(activity, "Pen connected", true);
        int[] confirmed = {0};
        // A one-element array lets the lambda count confirms, because lambdas capture only
        // effectively final locals.
        popup.setListener(() -> confirmed[0]++);
        popup.showPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pen connected", ((TextView) popup.findViewById(R.id.dialog_content)).getText().toString());
        popup.findViewById(R.id.dialog_positive).performClick();
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void progressBindsItsMessageAndAnimatesUntilDismissed() {
        PenProgressPopup popup = new PenProgressPopup(Robolectric.setupActivity(AppCompatActivity.class), "Syncing");
        assertEquals("Syncing", ((TextView) popup.findViewById(R.id.message_text)).getText().toString());
        AnimationDrawable loading = (AnimationDrawable) ((ImageView) popup.findViewById(R.id.loading_image)).getDrawable();
        // The animation already runs after construction, before the popup is shown.
        assertTrue(loading.isRunning());
        popup.showPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.findViewById(R.id.message_text).isShown());
        popup.dismiss();
        assertFalse(loading.isRunning());
        // 400 ms of looper time lets the dismissal finish, after which the content must be
        // detached from the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(popup.findViewById(R.id.message_text).isAttachedToWindow());
    }
}

package com.valtator.aipen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valtator.aipen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three screens whose views ButterKnife binds through their _ViewBinding classes. */
@RunWith(RobolectricTestRunner.class)
public class ButterKnifeScreensTest {

    @Test
    public void pageShowBindsItsViewsAndBackLeaves() {
        PageShowActivity activity = Robolectric.setupActivity(PageShowActivity.class);
        assertSame(activity.findViewById(R.id.tv_title), activity.mNoteName);
        assertSame(activity.findViewById(R.id.tv_page_num), activity.pageNumText);
        assertSame(activity.findViewById(R.id.tv_create_time), activity.createTime);
        assertSame(activity.findViewById(R.id.tv_page_labels), activity.labelsText);
        assertSame(activity.findViewById(R.id.vp_note_page), activity.mNotePage);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        // The debouncing click listener re-arms itself on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewBackLeavesAndASecondUnbindThrows() {
        WebViewActivity activity = Robolectric.setupActivity(WebViewActivity.class);
        activity.findViewById(R.id.iv_back).performClick();
        // The debouncing click listener re-arms itself on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        WebViewActivity_ViewBinding binding = new WebViewActivity_ViewBinding(activity);
        binding.unbind();
        IllegalStateException e = assertThrows(IllegalStateException.class, binding::unbind);
        assertEquals("Bindings already cleared.", e.getMessage());
    }

    @Test
    public void welcomeGuideBindsItsViewsAndUnbindClearsThem() {
        WelcomeGuideActivity activity = Robolectric.setupActivity(WelcomeGuideActivity.class);
        assertSame(activity.findViewById(R.id.guide_vp), activity.vp);
        assertSame(activity.findViewById(R.id.btn_login), activity.startBtn);
        assertSame(activity.findViewById(R.id.ll), activity.ll);

        WelcomeGuideActivity_ViewBinding binding = new WelcomeGuideActivity_ViewBinding(activity);
        binding.unbind();
        assertEquals(null, activity.vp);
    }
}

/*
 * Robolectric tests for the page viewer, the web page screen and the welcome guide. Each test
 * starts one screen with an intent and checks the views bound in it, and some also check what a
 * tap does. Back taps are followed by idling the main looper before the test checks that the
 * screen is finishing.
 */
package com.valtator.aipen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valtator.aipen.R;
import com.valtator.aipen.SampleData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The three screens whose views ButterKnife binds through their _ViewBinding classes. */
@RunWith(RobolectricTestRunner.class)
public class ButterKnifeScreensTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * setup() runs the activity through create, start and resume, so the bound views are filled
     * before any assertion.
     */
    private static PageShowActivity showPage(String notebookId, int pageNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageShowActivity.class)
                .putExtra("notebook_id", notebookId).putExtra("page_num", pageNum);
        return Robolectric.buildActivity(PageShowActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pageShowOpensTheNotebookAtTheGivenPageAndBackLeaves() {
        new SampleData().run();
        // Page numbers start at 1 but ViewPager items start at 0, so page 2 is item 1.
        PageShowActivity activity = showPage(SampleData.NOTEBOOK, 2);
        assertEquals("Sample notebook", text(activity.mNoteName));
        assertEquals(4, activity.mNotePage.getAdapter().getCount());
        assertEquals(1, activity.mNotePage.getCurrentItem());
        assertEquals("Page 2", text(activity.pageNumText));
        // The createTime view shows page 2's stored last modify time.
        assertEquals("2024-05-02 09:00:00", text(activity.createTime));
        assertEquals("Sketch", text(activity.labelsText));
        // The page shown draws its strokes: the first dot of the red circle.
        ViewPager pager = activity.mNotePage;
        Bitmap shown = Bitmap.createBitmap(pager.getWidth(), pager.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        // Moving the canvas left by the pager's scroll puts the current page at the bitmap's
        // origin.
        canvas.translate(-pager.getScrollX(), 0);
        pager.draw(canvas);
        int[] dot = SampleData.dot(0, 0);
        // Page coordinates are scaled from the A5 size 1165 by 1661 to the bitmap. For a pager 582
        // wide, dot (600, 450) maps to x 600*582/1165 = 299 after integer division.
        assertEquals(SampleData.COLORS[0], shown.getPixel(dot[0] * shown.getWidth() / 1165, dot[1] * shown.getHeight() / 1661));
        activity.mNotePage.setCurrentItem(2);
        assertEquals("Page 3", text(activity.pageNumText));

        // A notebook id with no rows gives an empty adapter and an empty page number, yet back
        // still works.
        PageShowActivity unknown = showPage("none", 2);
        assertEquals(0, unknown.mNotePage.getAdapter().getCount());
        assertEquals("", text(unknown.pageNumText));
        unknown.findViewById(R.id.iv_back).performClick();
        // The debouncing click listener re-arms itself on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void webViewLoadsTheUrlBackLeavesAndASecondUnbindThrows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "file:///android_asset/help.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/help.html",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        activity.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A second binding made on the same activity shows that unbinding twice fails with the
        // stated message.
        WebViewActivity_ViewBinding binding = new WebViewActivity_ViewBinding(activity);
        binding.unbind();
        IllegalStateException e = assertThrows(IllegalStateException.class, binding::unbind);
        assertEquals("Bindings already cleared.", e.getMessage());
    }

    @Test
    public void welcomeGuideShowsItsPagesAndStartOpensThePageScreen() {
        WelcomeGuideActivity activity = Robolectric.setupActivity(WelcomeGuideActivity.class);
        assertEquals(3, activity.vp.getAdapter().getCount());
        // Start both opens PageShowActivity and finishes the guide.
        activity.startBtn.performClick();
        assertEquals(PageShowActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

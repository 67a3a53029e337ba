/*
 * Checks three helpers: the mapping from pen battery levels to percentages, name lookup for the
 * handwriting engine enum with its fallback, and the pixels BezierView draws. Native graphics mode
 * is on so that drawing into a Bitmap produces real pixels that can be read back.
 */
package com.valtator.aipen.common;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valtator.aipen.R;
import com.valtator.aipen.view.BezierView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonHelpersTest {

    @Test
    public void batteryLevelsMapToPercents() {
        // Each pair is a level and its expected percent. Levels 3 and below, down to 0, all report
        // 10.
        int[][] cases = {{9, 100}, {8, 70}, {7, 50}, {5, 30}, {3, 10}, {2, 10}, {0, 10}};
        for (int[] c : cases) {
            assertEquals("level " + c[0], c[1], CommonBusUtils.bat2Percent(c[0]));
        }
    }

    @Test
    public void engineNamesRoundTripAndUnknownIsHanvon() {
        for (HwrEngineEnum e : HwrEngineEnum.values()) {
            assertEquals(e, HwrEngineEnum.getEnum(e.toString()));
        }
        assertEquals(HwrEngineEnum.HANVON, HwrEngineEnum.getEnum("other"));
        assertEquals(HwrEngineEnum.HANVON, HwrEngineEnum.getEnum(null));
    }

    @Test
    public void bezierViewDrawsItsWaveInTheButtonColour() {
        BezierView view = new BezierView(RuntimeEnvironment.getApplication());
        view.setStrokeWidth(6);
        view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 240, 100);
        // The bitmap matches the view's laid-out size, so pixel coordinates equal view
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(240, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int color = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.app_click_btn_color);
        // Each arc peaks a quarter of the height off the middle: up at x 60, down at x 180.
        assertEquals(color, bitmap.getPixel(60, 25));
        assertEquals(color, bitmap.getPixel(180, 75));
        // Below the left peak the bitmap stays fully transparent, so only the stroke is painted
        // there.
        assertEquals(0, bitmap.getPixel(60, 75));
    }
}

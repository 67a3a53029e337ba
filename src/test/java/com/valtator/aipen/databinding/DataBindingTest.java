/*
 * Checks the generated data binding classes and the RingColorPicker view under Robolectric. One
 * test walks every layout resource and keeps those the binder mapper knows by their layout tag. It
 * inflates and binds each one in portrait and in landscape, then checks the class chosen, the
 * root, and that the public view fields are filled. The other tests check nested bindings for
 * included layouts, the refusal when a view is bound to another layout's class, and how the picker
 * responds to touches, tint and long presses.
 */
package com.valtator.aipen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skydoves.colorpickerview.RingColorPicker;
import com.valtator.aipen.DataBinderMapperImpl;
import com.valtator.aipen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Layouts bind to their mapper's binding classes through the data binding runtime; RingColorPicker picks. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    // The landscape fragment_main has no root id and no tvInit; its binding passes null for both.
    private static final List<String> NULL_IN_LAND = Arrays.asList("FragmentMainBinding.rlRoot", "FragmentMainBinding.tvInit");

    @Test
    public void everyMappedLayoutBindsToItsClassWithItsViewsSet() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Each orientation runs on its own pass. The inflater is taken after setQualifiers so that
        // it inflates that configuration's layout variant.
        for (String orientation : new String[] {"port", "land"}) {
            RuntimeEnvironment.setQualifiers(orientation);
            LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
            int layouts = 0;
            for (Field layout : R.layout.class.getFields()) {
                String name = layout.getName();
                // A zero id means the mapper has no binding for this layout's default tag. Such a
                // layout is not a data binding layout and is left out of the count below.
                if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                    continue;
                }
                layouts++;
                // The LandImpl class is expected only in landscape, and only when the mapper knows
                // a layout-land tag for this name. Every other layout uses the same Impl in both
                // orientations.
                boolean land = orientation.equals("land") && mapper.getLayoutId("layout-land/" + name + "_0") != 0;
                View root = inflater.inflate(layout.getInt(null), null);
                ViewDataBinding binding = DataBindingUtil.bind(root);
                // For example, activity_label_edit gives ActivityLabelEditBinding, so the expected
                // class is ActivityLabelEditBindingImpl or ActivityLabelEditBindingLandImpl.
                String base = camel(name) + "Binding";
                assertEquals(base + (land ? "LandImpl" : "Impl"), binding.getClass().getSimpleName());
                assertSame(root, binding.getRoot());
                // The public view fields are declared on the abstract binding, which is the
                // superclass of the generated Impl, so they are read from there. A null field is
                // reported with the binding, field name and orientation.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers())
                            && !(land && NULL_IN_LAND.contains(base + "." + field.getName()))) {
                        assertNotNull(base + "." + field.getName() + " " + orientation, field.get(binding));
                    }
                }
            }
            // Both orientations must find the same 62 mapped layouts.
            assertEquals(62, layouts);
        }
    }

    @Test
    public void includedLayoutsGetTheirOwnBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLabelEditBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_label_edit);
        // The included top bar gets its own binding, whose root sits directly inside the activity
        // binding's root.
        assertSame(binding.getRoot(), binding.includeTopBar.getRoot().getParent());
        assertTrue(binding.includeTopBar instanceof TplTopHeadWithEditBindingImpl);
        // Views two includes deep are reached through the nested binding fields, and they are the
        // same objects findViewById returns.
        assertSame(activity.findViewById(R.id.et_name), binding.includeTopBar.includeNotebookNameEdit.etName);
        assertSame(activity.findViewById(R.id.tv_right), binding.includeTopBar.tvRight);
    }

    @Test
    public void aLayoutWhoseTagIsAnotherLayoutsIsRefused() {
        View recordHead = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.tpl_top_record, null);
        try {
            TplTopHeadBinding.bind(recordHead);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for tpl_top_head is invalid. Received: layout/tpl_top_record_0", e.getMessage());
        }
    }

    @Test
    public void aTouchOnTheRingPicksTheColourUnderIt() {
        Context context = RuntimeEnvironment.getApplication();
        RingColorPicker picker = new RingColorPicker(context);
        new FrameLayout(context).addView(picker);
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 200, 200);
        int[] picked = new int[2];
        picker.setOnRingColorPickerChangeListener(new RingColorPicker.RingColorPickerChangeListener() {
            // picked[0] counts pick starts, and picked[1] keeps the colour read when a pick ends.
            @Override public void onColorPickStarted(RingColorPicker p) { picked[0]++; }
            @Override public void onColorPickEnded(RingColorPicker p) { picked[1] = p.getCurrentColor(); }
            @Override public void onAngleChanged(RingColorPicker p, float angle, boolean fromUser) { }
        });
        // Centre (100, 100), ring radii 76..96: (14, 100) is on the ring at 9 o'clock, hue 180.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 14, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 14, 100, 0));
        assertEquals(1, picked[0]);
        assertEquals(Color.CYAN, picked[1]);
        assertEquals(270f, picker.getAngle(), 0f);

        // Widened to 40, the ring takes (40, 100), 60 from the centre; a set colour redraws the mark.
        picker.setRingWidth(40);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 40, 100, 0));
        // The second start shows that the touch at radius 60, which lies inside the original inner
        // radius of 76, is now taken by the widened ring.
        assertEquals(2, picked[0]);
        // The shadow's invalidation flag is cleared first so that the check below sees only what
        // setCurrentColor caused.
        shadowOf(picker).clearWasInvalidated();
        picker.setCurrentColor(Color.GREEN);
        assertTrue(shadowOf(picker).wasInvalidated());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCentreImageShowsWithItsTint() {
        RingColorPicker picker = new RingColorPicker(RuntimeEnvironment.getApplication());
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 200, 200);
        // A solid red bitmap used as an adaptive icon, so any pixel drawn at the centre is red
        // when no tint is set.
        Bitmap red = Bitmap.createBitmap(108, 108, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        picker.setImageIcon(Icon.createWithAdaptiveBitmap(red));
        Bitmap shown = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(100, 100));
        // Once a tint is set, the centre pixel reads blue.
        picker.setTintColor(Color.BLUE);
        picker.draw(new Canvas(shown));
        assertEquals(Color.BLUE, shown.getPixel(100, 100));
    }

    @Test
    public void aLongPressAtTheCentreClicksOnTheUiThreadUnlessCancelled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingColorPicker picker = new RingColorPicker(activity);
        activity.setContentView(picker);
        // Idling the main looper runs the pending layout, so getWidth and getHeight below hold the
        // picker's laid-out size.
        shadowOf(Looper.getMainLooper()).idle();
        List<Thread> clicks = new ArrayList<>();
        picker.setOnLongClickListener(v -> clicks.add(Thread.currentThread()));
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight() / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The wait is in real time, not looper time. The idle afterwards runs whatever the long
        // press posted to the main looper, and the listener records the thread it ran on.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), clicks);

        picker.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_DOWN, x, y, 0));
        // A cancel before the long-press wait ends must stop the press, so after the same wait the
        // click count stays at 1.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_CANCEL, x, y, 0));
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks.size());
    }

    /**
     * Turns a layout name into its class name stem, for example tpl_top_head into TplTopHead. Each
     * underscore-separated part must be non-empty, because charAt(0) on an empty part throws.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}

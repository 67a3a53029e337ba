package com.valtator.aipen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start in its host: Robolectric stands in for Android and starts an activity as Android would.
 * Run as {@code mvn -B -q test -Dtest=Launch -Dactivity=<class> [-Dextras=key=value,...] [-Dsetup=<class>] [-Dtap=<id>]};
 * without -Dactivity it starts the manifest's launcher. It prints the texts shown in the window and writes a PNG of the window to
 * target/screens/&lt;Activity&gt;.png. Not named *Test, so the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Setup runs before the activity is built, so the screen finds the data it made.
        String setup = System.getProperty("setup", "");
        if (!setup.isEmpty()) {
            // Data made for the run: a Runnable test class, a short name looked up in com.valtator.aipen.
            ((Runnable) Class.forName(setup.contains(".") ? setup : "com.valtator.aipen." + setup)
                    .getDeclaredConstructor().newInstance()).run();
        }
        String name = System.getProperty("activity", "");
        Intent intent;
        // With no -Dactivity, the launcher intent already names its component, and its class name
        // is read from there.
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (intent == null) {
                System.out.println("No activity has joined the build yet: the manifest names no launcher.");
                return;
            }
            name = intent.getComponent().getClassName();
        } else {
            // A short name is looked up in com.valtator.aipen.activity; a name with a dot is taken
            // as a full class name.
            if (!name.contains(".")) {
                name = "com.valtator.aipen.activity." + name;
            }
            intent = new Intent();
        }
        Class<?> cls;
        // An unknown class ends the run with a message instead of a failure.
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("Activity " + name + " has not joined the build yet.");
            return;
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        // Pairs without '=' or with an empty key are skipped. Up to nine digits, with an optional
        // minus, always fit an int. So "page_num=2,notebook_id=nb-1" gives int 2 and String
        // "nb-1"; a ten-digit value and "k=" stay Strings.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        Activity activity = show(cls, intent);
        String tap = System.getProperty("tap", "");
        if (!tap.isEmpty()) {
            // A tap on the view of that id; the activity it starts, if any, is started and shown in turn.
            activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            // The click's posted work must run before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("Tapped " + tap + (next == null ? ": no activity started" : ""));
            if (next != null) {
                show(Class.forName(next.getComponent().getClassName()), next);
            }
        }
    }

    /** Starts the activity, prints its texts and writes the picture of its window. */
    private static Activity show(Class<?> cls, Intent intent) throws IOException {
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
        // The full lifecycle up to visible gives the window a decor view to print and draw.
        Activity activity = controller.create().start().resume().visible().get();
        // Runs what the activity posted while starting, so texts set there show too.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + cls.getName() + (activity.isFinishing() ? " (it finished itself)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view may not have been laid out here; a 1080 by 1920 window is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // Measured and laid out at exactly that size, so draw fills the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, cls.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getPath());
        return activity;
    }

    private static void printTexts(View view) throws IOException {
        // Invisible and gone views are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  text: " + text);
            }
        }
        if (view instanceof WebView) {
            // The host's WebView has no web engine: it prints the page it was given, and a local page's text.
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            System.out.println("  web page: " + url);
            if (url != null && url.startsWith("file:")) {
                String html = new String(Files.readAllBytes(Paths.get(URI.create(url))), StandardCharsets.UTF_8);
                // The backreference closes each head, script or style element with its own tag,
                // and these are dropped whole. Then every other tag goes and spaces collapse:
                // "<p>Hi <b>you</b></p>" prints "Hi you".
                System.out.println("  web text: " + html.replaceAll("(?s)<(head|script|style).*?</\\1>|<[^>]*>", " ")
                        .replaceAll("\\s+", " ").trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, with children in their order, so texts print as the tree holds them.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

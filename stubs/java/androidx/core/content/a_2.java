package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for the shrunk name of androidx's ContextCompat that the code calls; hands on to
 * ContextCompat from the androidx core package.
 */
public class a_2 {
    /** checkSelfPermission: 0 (PERMISSION_GRANTED) when the permission is held. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getColor (CanvasDrawView). */
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

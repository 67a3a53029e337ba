package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for the renamed androidx helper {@code androidx.core.content.a_2}: the two members the
 * app calls, handed on to the served {@link ContextCompat}.
 */
public final class a_2 {
    private a_2() {
    }

    /** Permission check, as {@link ContextCompat#checkSelfPermission}. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Colour lookup, as {@link ContextCompat#getColor}. */
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

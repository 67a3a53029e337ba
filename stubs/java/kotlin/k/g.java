package kotlin.k;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for the renamed Kotlin range helpers (kotlin.ranges.RangesKt); each call is handed to the real one.
 */
public class g {
    public static int a(int value, int minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static int b(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    public static c_2 c(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new c_2(range.getFirst(), range.getLast());
    }
}

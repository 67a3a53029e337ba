package kotlin.ranges;

/**
 * Static forwards to RangesKt; each result is returned unchanged.
 */
public final class RangesLite {
    /**
     * coerceAtLeast(3, 5) returns 5, and coerceAtMost(7, 5) returns 5.
     */
    public static int coerceAtLeast(int value, int minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /**
     * until excludes end, so until(0, 3) covers 0, 1 and 2.
     */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}

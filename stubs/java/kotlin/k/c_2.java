package kotlin.k;

import kotlin.ranges.IntProgression;

/**
 * Stand-in for the renamed kotlin.ranges.IntRange (final, so it cannot be extended): a real progression
 * from first to last with step 1.
 */
public final class c_2 extends IntProgression {
    public c_2(int first, int last) {
        super(first, last, 1);
    }
}

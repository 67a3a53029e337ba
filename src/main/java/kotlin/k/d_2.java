package kotlin.k;

/**
 * Static forwards to g; each result is returned unchanged.
 */
public final class d_2 extends g {
    public static int a(int first, int second) {
        return g.a(first, second);
    }

    public static int b(int first, int second) {
        return g.b(first, second);
    }

    public static c_2 c(int start, int end) {
        return g.c(start, end);
    }
}

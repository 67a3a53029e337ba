package io.reactivex.exceptions;

/**
 * Stand-in for RxJava's renamed Exceptions: b is the real throwIfFatal.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}

package io.reactivex.y.a;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Stand-in for RxJava's renamed ObjectHelper: a is the real requireNonNull.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}

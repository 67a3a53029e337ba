package io.reactivex.a0;

import io.reactivex.k;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stand-in for RxJava's renamed RxJavaPlugins: a hands the observable to the real onAssembly hook.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> k<T> a(k<T> source) {
        return (k<T>) RxJavaPlugins.onAssembly(source);
    }
}

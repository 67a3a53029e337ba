package io.reactivex.z;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.g2;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class a_2<T> extends Observable<T> {
    public abstract void a(Consumer<? super Disposable> connection);

    /**
     * a() wraps this in g2; subclasses only supply the connection step.
     */
    public Observable<T> a() {
        return RxJavaPlugins.onAssembly(new g2<>(this));
    }
}

/*
 * An Observable whose subclasses implement connect, which takes a consumer for the connection's
 * Disposable. refCount wraps this object in ObservableRefCountLite.
 */
package io.reactivex.observables;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableRefCountLite;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class ConnectableObservableLite<T> extends Observable<T> {
    public abstract void connect(Consumer<? super Disposable> connection);

    /**
     * refCount() wraps this in ObservableRefCountLite; subclasses only supply the connection step.
     */
    public Observable<T> refCount() {
        // onAssembly lets an installed RxJavaPlugins hook wrap or replace the result.
        return RxJavaPlugins.onAssembly(new ObservableRefCountLite<>(this));
    }
}

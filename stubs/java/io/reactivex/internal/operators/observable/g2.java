package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.z.a_2;

/**
 * Stand-in for RxJava's renamed ObservableRefCount: the real ObservableRefCount shares one connection of the
 * source among its subscribers, connecting on the first and disconnecting after the last.
 */
public final class g2<T> extends Observable<T> {
    final Observable<T> a;

    public g2(a_2<T> source) {
        this.a = new ObservableRefCount<>(new ConnectableObservable<T>() {
            @Override
            public void connect(Consumer<? super Disposable> connection) {
                source.a(connection);
            }

            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        });
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        a.subscribe(observer);
    }
}

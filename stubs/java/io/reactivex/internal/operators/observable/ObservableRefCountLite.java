package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.observables.ConnectableObservableLite;

/**
 * Stand-in for RxJava's ObservableRefCount over a ConnectableObservableLite: the real ObservableRefCount shares one
 * connection of the source among its subscribers, connecting on the first and disconnecting after the last.
 */
public final class ObservableRefCountLite<T> extends Observable<T> {
    final Observable<T> refCount;

    public ObservableRefCountLite(ConnectableObservableLite<T> source) {
        this.refCount = new ObservableRefCount<>(new ConnectableObservable<T>() {
            @Override
            public void connect(Consumer<? super Disposable> connection) {
                source.connect(connection);
            }

            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        });
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        refCount.subscribe(observer);
    }
}

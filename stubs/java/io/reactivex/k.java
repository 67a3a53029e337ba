package io.reactivex;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava's renamed Observable: a real Observable whose subclasses take q observers.
 */
public abstract class k<T> extends Observable<T> {
    protected abstract void subscribeActual(q<? super T> observer);

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subscribeActual(observer instanceof q ? (q<? super T>) observer : new q<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}

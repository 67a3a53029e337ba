package io.reactivex;

/**
 * Stand-in for RxJava's renamed Single: a real Single whose subclasses take t observers in b.
 */
public abstract class s<T> extends Single<T> {
    protected abstract void b(t<? super T> observer);

    @Override
    protected final void subscribeActual(SingleObserver<? super T> observer) {
        b(new t<T>() {
            @Override
            public void onSubscribe(io.reactivex.v.b_2 d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(T t) {
                observer.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}

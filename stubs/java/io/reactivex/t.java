package io.reactivex;

/**
 * Stand-in for RxJava's renamed SingleObserver, taking the renamed Disposable (io.reactivex.v.b_2).
 */
public interface t<T> {
    void onSubscribe(io.reactivex.v.b_2 d);

    void onSuccess(T t);

    void onError(Throwable e);
}

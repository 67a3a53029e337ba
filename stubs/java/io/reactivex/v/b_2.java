package io.reactivex.v;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava's renamed Disposable: the real interface, where implementers give dispose only.
 */
public interface b_2 extends Disposable {
    @Override
    default boolean isDisposed() {
        throw new UnsupportedOperationException("isDisposed");
    }
}

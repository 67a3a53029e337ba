package io.reactivex.disposables;

/**
 * Stand-in for RxJava's Disposable as the fragments implement it: the real interface, where implementers give dispose only.
 */
public interface DisposableLite extends Disposable {
    @Override
    default boolean isDisposed() {
        throw new UnsupportedOperationException("isDisposed");
    }
}

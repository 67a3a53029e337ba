package io.reactivex.y.b;

import io.reactivex.disposables.Disposable;

/**
 * One type that meets both c_2 and Disposable.
 */
public interface b_2<T> extends c_2<T>, Disposable {}

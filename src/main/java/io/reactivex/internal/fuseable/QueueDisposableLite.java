package io.reactivex.internal.fuseable;

import io.reactivex.disposables.Disposable;

/**
 * One type that meets both QueueFuseableLite and Disposable.
 */
public interface QueueDisposableLite<T> extends QueueFuseableLite<T>, Disposable {}

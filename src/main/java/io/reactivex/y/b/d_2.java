package io.reactivex.y.b;

import org.reactivestreams.Subscription;

/**
 * One type that meets both c_2 and Subscription.
 */
public interface d_2<T> extends c_2<T>, Subscription {}

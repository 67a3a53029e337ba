package io.reactivex.internal.fuseable;

import org.reactivestreams.Subscription;

/**
 * One type that meets both QueueFuseableLite and Subscription.
 */
public interface QueueSubscriptionLite<T> extends QueueFuseableLite<T>, Subscription {}

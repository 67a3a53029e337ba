package io.reactivex.internal.fuseable;

public interface QueueFuseableLite<T> extends SimpleQueueLite<T> {
    /**
     * Adds requestFusion to the SimpleQueueLite contract; modes go in and out as plain ints.
     */
    int requestFusion(int mode);
}

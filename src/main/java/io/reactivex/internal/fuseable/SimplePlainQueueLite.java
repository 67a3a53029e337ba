package io.reactivex.internal.fuseable;

public interface SimplePlainQueueLite<T> extends SimpleQueueLite<T> {
    /**
     * Narrows SimpleQueueLite.poll by dropping the checked Exception, so callers need no try.
     */
    @Override
    T poll();
}

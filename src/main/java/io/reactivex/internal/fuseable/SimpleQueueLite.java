package io.reactivex.internal.fuseable;

public interface SimpleQueueLite<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    /**
     * poll may throw a checked Exception; SimplePlainQueueLite is the variant that does not.
     */
    T poll() throws Exception;
}

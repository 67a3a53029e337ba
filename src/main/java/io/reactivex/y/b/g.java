package io.reactivex.y.b;

public interface g<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    /**
     * poll may throw a checked Exception; f is the variant that does not.
     */
    T poll() throws Exception;
}

package io.reactivex.y.b;

public interface c_2<T> extends g<T> {
    /**
     * Adds requestFusion to the g contract; modes go in and out as plain ints.
     */
    int requestFusion(int i);
}

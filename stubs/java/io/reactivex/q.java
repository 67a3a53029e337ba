package io.reactivex;

/**
 * Stand-in for RxJava's renamed Observer: the real interface under the name the fragments use.
 */
public interface q<T> extends Observer<T> {
}

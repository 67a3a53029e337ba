package io.reactivex.x;

/**
 * Stand-in for RxJava's renamed Consumer: the real interface under the name the fragments use.
 */
public interface g<T> extends io.reactivex.functions.Consumer<T> {
}

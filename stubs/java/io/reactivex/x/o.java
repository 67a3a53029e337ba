package io.reactivex.x;

/**
 * Stand-in for RxJava's renamed Function: the real interface under the name the fragments use.
 */
public interface o<T, R> extends io.reactivex.functions.Function<T, R> {
}

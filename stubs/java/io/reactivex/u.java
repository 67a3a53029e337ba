package io.reactivex;

/**
 * Stand-in for RxJava's renamed SingleSource: a is its subscribe.
 */
public interface u<T> {
    void a(t<? super T> observer);
}

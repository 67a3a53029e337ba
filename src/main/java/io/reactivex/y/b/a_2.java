package io.reactivex.y.b;

import io.reactivex.Observable;

/**
 * Implementers expose a single Observable<T> through a(); nothing else is required.
 */
public interface a_2<T> {
    Observable<T> a();
}

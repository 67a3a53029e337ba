package io.reactivex.y.b;

import io.reactivex.k;

/**
 * Implementers expose a single k<T> through a(); nothing else is required.
 */
public interface a_2<T> {
    k<T> a();
}

package io.reactivex.internal.fuseable;

import io.reactivex.Observable;

/**
 * Implementers expose a single Observable<T> through fuseToObservable(); nothing else is required.
 */
public interface FuseToObservableLite<T> {
    Observable<T> fuseToObservable();
}

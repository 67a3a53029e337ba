/*
 * An Observable that carries a fixed key, set once at construction.
 */
package io.reactivex.observables;

import io.reactivex.Observable;

public abstract class GroupedObservableLite<K, T> extends Observable<T> {
    final K key;

    protected GroupedObservableLite(K key) {
        this.key = key;
    }
}

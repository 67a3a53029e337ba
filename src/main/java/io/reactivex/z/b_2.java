package io.reactivex.z;

import io.reactivex.Observable;

public abstract class b_2<K, T> extends Observable<T> {
    /**
     * The key is set once in the constructor and never changes.
     */
    final K a;

    protected b_2(K key) {
        this.a = key;
    }
}

package io.reactivex.z;

import io.reactivex.internal.operators.observable.g2;
import io.reactivex.functions.Consumer;
import io.reactivex.k;

public abstract class a_2<T> extends k<T> {
    public abstract void a(Consumer<? super io.reactivex.v.b_2> connection);

    /**
     * a() wraps this in g2; subclasses only supply the connection step.
     */
    public k<T> a() {
        return io.reactivex.a0.a_2.a(new g2(this));
    }
}

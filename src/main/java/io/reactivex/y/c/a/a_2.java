package io.reactivex.y.c.a;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.s;
import io.reactivex.t;
import io.reactivex.u;

/**
 * Passes the one value from source a through mapper b before handing it downstream.
 */
public final class a_2<T, R> extends s<R> {
    final u<? extends T> a;
    final Function<? super T, ? extends R> b;

    static final class a_3<T, R> implements t<T> {
        final t<? super R> a;
        final Function<? super T, ? extends R> b;

        a_3(t<? super R> observer, Function<? super T, ? extends R> mapper) {
            this.a = observer;
            this.b = mapper;
        }

        @Override
        public void onError(Throwable th) {
            this.a.onError(th);
        }

        @Override
        public void onSubscribe(io.reactivex.v.b_2 disposable) {
            this.a.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T t) {
            R result;
            // Both the mapper call and the null check sit inside the try, so a failure in either
            // reaches onError and onSuccess is skipped.
            try {
                result = this.b.apply(t);
                ObjectHelper.requireNonNull(result, "The mapper function returned a null value.");
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                onError(th);
                return;
            }
            this.a.onSuccess(result);
        }
    }

    public a_2(u<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    protected void b(t<? super R> observer) {
        // A new a_3 is made for each subscriber, so no state is shared between subscriptions.
        this.a.a(new a_3<>(observer, this.b));
    }
}

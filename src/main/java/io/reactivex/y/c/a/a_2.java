package io.reactivex.y.c.a;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Passes the one value from source a through mapper b before handing it downstream.
 */
public final class a_2<T, R> extends Single<R> {
    final SingleSource<? extends T> a;
    final Function<? super T, ? extends R> b;

    static final class a_3<T, R> implements SingleObserver<T> {
        final SingleObserver<? super R> a;
        final Function<? super T, ? extends R> b;

        a_3(SingleObserver<? super R> observer, Function<? super T, ? extends R> mapper) {
            this.a = observer;
            this.b = mapper;
        }

        @Override
        public void onError(Throwable th) {
            this.a.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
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

    public a_2(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        // A new a_3 is made for each subscriber, so no state is shared between subscriptions.
        this.a.subscribe(new a_3<>(observer, this.b));
    }
}

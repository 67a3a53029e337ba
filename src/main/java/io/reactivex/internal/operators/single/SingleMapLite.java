/*
 * A Single operator that applies the mapper to the source's one success value before passing it
 * on. Each subscriber gets a MapSingleObserver, which forwards onSubscribe and onError unchanged
 * and turns a mapper that throws or returns null into onError.
 */
package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Passes the one value from the source through the mapper before handing it downstream.
 */
public final class SingleMapLite<T, R> extends Single<R> {
    final SingleSource<? extends T> source;
    final Function<? super T, ? extends R> mapper;

    static final class MapSingleObserver<T, R> implements SingleObserver<T> {
        final SingleObserver<? super R> downstream;
        final Function<? super T, ? extends R> mapper;

        MapSingleObserver(SingleObserver<? super R> observer, Function<? super T, ? extends R> mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream Disposable is passed on unchanged, so a dispose from downstream reaches
            // the source directly.
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T t) {
            R result;
            try {
                result = this.mapper.apply(t);
                // A null result becomes a NullPointerException here, because RxJava values may not
                // be null.
                ObjectHelper.requireNonNull(result, "The mapper function returned a null value.");
            } catch (Throwable th) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being sent
                // downstream.
                Exceptions.throwIfFatal(th);
                onError(th);
                return;
            }
            // This runs outside the try, so an exception thrown by downstream's own onSuccess is
            // not caught and sent to onError as well.
            this.downstream.onSuccess(result);
        }
    }

    public SingleMapLite(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        // A new MapSingleObserver is made for each subscriber, so no state is shared between subscriptions.
        this.source.subscribe(new MapSingleObserver<>(observer, this.mapper));
    }
}

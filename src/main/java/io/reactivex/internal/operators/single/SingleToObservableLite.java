/*
 * Turns a Single into an Observable that emits the one value and then completes, or emits only the
 * error. Each subscriber gets its own SingleToObservableObserver, which sits between source and
 * downstream and is the Disposable that downstream sees.
 */
package io.reactivex.internal.operators.single;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.DisposableLite;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToObservableLite<T> extends Observable<T> {
    final SingleSource<? extends T> source;

    static final class SingleToObservableObserver<T> implements SingleObserver<T>, DisposableLite {
        final Observer<? super T> downstream;
        /**
         * Null until onSubscribe stores it.
         */
        Disposable upstream;

        SingleToObservableObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            // upstream is set in onSubscribe, so dispose assumes that has already run.
            this.upstream.dispose();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Keeps the disposable only when validate accepts it, then hands this wrapper
            // downstream so that dispose goes through upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // A Single success becomes exactly one onNext followed by onComplete.
            this.downstream.onNext(t);
            this.downstream.onComplete();
        }
    }

    public SingleToObservableLite(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription to the Observable subscribes to the Single again.
        this.source.subscribe(new SingleToObservableObserver<>(observer));
    }
}

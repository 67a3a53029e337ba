package io.reactivex.y.c.a;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.DisposableLite;
import io.reactivex.internal.disposables.DisposableHelper;

public final class b_2<T> extends Observable<T> {
    final SingleSource<? extends T> a;

    static final class a_2<T> implements SingleObserver<T>, DisposableLite {
        final Observer<? super T> a;
        Disposable b;

        a_2(Observer<? super T> observer) {
            this.a = observer;
        }

        @Override
        public void dispose() {
            // b is set in onSubscribe, so dispose assumes that has already run.
            this.b.dispose();
        }

        @Override
        public void onError(Throwable th) {
            this.a.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Keeps the disposable only when validate accepts it, then hands this wrapper
            // downstream so that dispose goes through b.
            if (DisposableHelper.validate(this.b, disposable)) {
                this.b = disposable;
                this.a.onSubscribe(this);
            }
        }

        /**
         * One success becomes exactly one onNext followed by onComplete.
         */
        @Override
        public void onSuccess(T t) {
            this.a.onNext(t);
            this.a.onComplete();
        }
    }

    public b_2(SingleSource<? extends T> source) {
        this.a = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.a.subscribe(new a_2<>(observer));
    }
}

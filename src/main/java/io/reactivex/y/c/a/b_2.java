package io.reactivex.y.c.a;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.k;
import io.reactivex.q;
import io.reactivex.t;
import io.reactivex.u;

public final class b_2<T> extends k<T> {
    final u<? extends T> a;

    static final class a_2<T> implements t<T>, io.reactivex.v.b_2 {
        final q<? super T> a;
        io.reactivex.v.b_2 b;

        a_2(q<? super T> observer) {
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
        public void onSubscribe(io.reactivex.v.b_2 disposable) {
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

    public b_2(u<? extends T> source) {
        this.a = source;
    }

    @Override
    public void subscribeActual(q<? super T> observer) {
        this.a.a(new a_2<>(observer));
    }
}

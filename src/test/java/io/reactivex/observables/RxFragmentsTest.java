/*
 * Exercises three small Rx pieces through TestObserver: a mapping Single, a Single-to-Observable
 * adapter and a ref-counting connectable source. The Hot source counts how many times it is
 * connected and disconnected. It forwards each emitted value only to the observers subscribed at
 * that moment, so the refCount test can check that one connection is shared and ends with the last
 * subscriber. The adapter test swaps the global RxJavaPlugins error handler and resets it in
 * finally, so the swap does not outlive the test.
 */
package io.reactivex.observables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleMapLite;
import io.reactivex.internal.operators.single.SingleToObservableLite;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class RxFragmentsTest {
    /**
     * Calls onSubscribe before onSuccess, as the Single protocol requires, and succeeds
     * synchronously with 5 on every subscription.
     */
    private final SingleSource<Integer> five = o -> {
        o.onSubscribe(Disposables.empty());
        o.onSuccess(5);
    };

    /** A hot source that counts its connections and hands each value to the observers subscribed at the time. */
    static final class Hot extends ConnectableObservableLite<Integer> {
        final List<Observer<? super Integer>> observers = new ArrayList<>();
        int connects;
        int disconnects;

        @Override
        public void connect(Consumer<? super Disposable> connection) {
            connects++;
            try {
                // The disposable handed over counts a disconnect when disposed, so tests can read
                // from connects and disconnects when the shared connection starts and ends.
                connection.accept(Disposables.fromRunnable(() -> disconnects++));
            } catch (Exception e) {
                // Consumer.accept declares Exception, so a checked failure is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }

        @Override
        protected void subscribeActual(Observer<? super Integer> observer) {
            observers.add(observer);
            // Disposing this subscription removes the observer from the list, so later emit calls
            // skip it.
            observer.onSubscribe(Disposables.fromRunnable(() -> observers.remove(observer)));
        }

        void emit(int value) {
            // Walks a copy, so an observer that disposes itself during onNext does not change the
            // list being iterated.
            for (Observer<? super Integer> observer : new ArrayList<>(observers)) {
                observer.onNext(value);
            }
        }
    }

    @Test
    public void mapOverASingleHandsOnTheMappedValueOrAnError() {
        new SingleMapLite<Integer, String>(five, v -> "v" + v).test().assertResult("v5");
        IOException boom = new IOException("boom");
        new SingleMapLite<Integer, String>(five, v -> {
            throw boom;
        }).test().assertNoValues().assertError(boom);
        // A null from the mapper is expected as a NullPointerException with this exact message,
        // not as a null value.
        new SingleMapLite<Integer, String>(five, v -> null).test().assertNoValues()
                .assertError(NullPointerException.class).assertErrorMessage("The mapper function returned a null value.");
    }

    @Test
    public void singleToObservableEmitsOnceCompletesAndDisposesTheSource() {
        AtomicBoolean disposed = new AtomicBoolean();
        TestObserver<Integer> observer = new SingleToObservableLite<Integer>(o -> {
            o.onSubscribe(Disposables.fromRunnable(() -> disposed.set(true)));
            o.onSuccess(5);
        }).test();
        observer.assertResult(5);
        observer.dispose();
        assertTrue(disposed.get());

        List<Throwable> reported = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(reported::add);
        try {
            AtomicBoolean second = new AtomicBoolean();
            new SingleToObservableLite<Integer>(o -> {
                o.onSubscribe(Disposables.empty());
                // A second onSubscribe breaks the protocol. The test expects the extra disposable
                // to be disposed, the value still delivered, and a ProtocolViolationException
                // passed to the plugin error handler.
                o.onSubscribe(Disposables.fromRunnable(() -> second.set(true)));
                o.onSuccess(1);
            }).test().assertResult(1);
            assertTrue(second.get());
            assertTrue(reported.get(0) instanceof ProtocolViolationException);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void refCountSharesOneConnectionUntilTheLastDispose() {
        Hot hot = new Hot();
        Observable<Integer> shared = hot.refCount();
        TestObserver<Integer> first = shared.test();
        TestObserver<Integer> second = shared.test();
        assertEquals(1, hot.connects);
        hot.emit(7);
        // After first disposes, second still holds the connection, so disconnects stays 0 and only
        // second receives 8.
        first.dispose();
        assertEquals(0, hot.disconnects);
        hot.emit(8);
        first.assertValues(7);
        second.assertValues(7, 8);
        second.dispose();
        assertEquals(1, hot.disconnects);
        // A subscriber arriving after the count fell to zero opens a fresh connection, taking
        // connects from 1 to 2.
        shared.test();
        assertEquals(2, hot.connects);
    }
}

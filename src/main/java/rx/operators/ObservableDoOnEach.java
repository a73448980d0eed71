/*
 * Runs side-effect callbacks on each event and then passes the event on: a consumer for each
 * value, another for an error, an action on completion, and one more action after the terminal
 * event reaches downstream. Subscribing wraps the downstream observer in DoOnEachObserver and
 * hands the wrapper to b.d. The done flag limits the terminal path to a single run. A throwing
 * callback becomes an error event. Errors that arrive after termination, or that the
 * after-terminate action throws, go to kq.a_2.b instead of downstream.
 */
package rx.operators;

import androidx.datastore.preferences.protobuf.RxExceptions;

import app.ui.clicks.EventCallback;

import io.reactivex.exceptions.CompositeException;

import rp.l_2;

public final class ObservableDoOnEach<T> extends dq.a_2<T, T> {
    public final vp.b_2<? super T> onNextConsumer;
    public final vp.b_2<? super Throwable> onErrorConsumer;
    public final vp.a_2 onCompleteAction;
    /**
     * Set to the same object as onCompleteAction, so a normal completion runs that action twice:
     * once before and once after downstream.onComplete.
     */
    public final vp.a_2 onAfterTerminate;

    public ObservableDoOnEach(rp.k_2 source, EventCallback onNext) {
        super(source);
        this.onNextConsumer = onNext;
        this.onErrorConsumer = xp.a_2.d;
        this.onCompleteAction = xp.a_2.c;
        this.onAfterTerminate = this.onCompleteAction;
    }

    @Override
    public final void e(l_2<? super T> observer) {
        // A new wrapper is made for each subscriber, so done and upstream are never shared between
        // subscriptions.
        b.d(new DoOnEachObserver<>(observer, this.onNextConsumer, this.onErrorConsumer, this.onCompleteAction, this.onAfterTerminate));
    }

    public static final class DoOnEachObserver<T> implements l_2<T>, tp.c_2 {
        public final l_2<? super T> downstream;

        public final vp.b_2<? super T> onNextConsumer;

        public final vp.b_2<? super Throwable> onErrorConsumer;

        public final vp.a_2 onCompleteAction;

        public final vp.a_2 onAfterTerminate;
        public tp.c_2 upstream;
        /**
         * Set before any terminal callback runs, so a re-entrant onError or onComplete takes the
         * already-terminated path.
         */
        public boolean done;

        public DoOnEachObserver(l_2<? super T> downstream, vp.b_2<? super T> onNextConsumer, vp.b_2<? super Throwable> onErrorConsumer, vp.a_2 onCompleteAction, vp.a_2 onAfterTerminate) {
            this.downstream = downstream;
            this.onNextConsumer = onNextConsumer;
            this.onErrorConsumer = onErrorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public final void b(tp.c_2 disposable) {
            // Only a disposable that validate accepts is stored and passed downstream as this
            // wrapper, so downstream disposal goes through dispose() below.
            if (wp.b_2.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.b(this);
            }

        }

        @Override
        public final void a(T value) {
            if (!this.done) {
                try {
                    this.onNextConsumer.accept(value);
                } catch (Throwable error) {
                    RxExceptions.e(error);
                    // Upstream is disposed before onError so no more values arrive. onError then
                    // runs the error consumer and the after-terminate action.
                    this.upstream.dispose();
                    this.onError(error);
                    return;
                }

                // A value is forwarded only after its consumer returned normally.
                this.downstream.a(value);
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                kq.a_2.b(error);
            } else {
                this.done = true;
                try {
                    this.onErrorConsumer.accept(error);
                } catch (Throwable consumerError) {
                    RxExceptions.e(consumerError);
                    // A throwing error consumer does not hide the first error: downstream receives
                    // both inside one CompositeException.
                    error = new CompositeException(error, consumerError);
                }

                this.downstream.onError(error);

                try {
                    this.onAfterTerminate.run();
                } catch (Throwable actionError) {
                    RxExceptions.e(actionError);
                    kq.a_2.b(actionError);
                }
            }

        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                try {
                    // The complete action runs while done is still false, so if it throws, onError
                    // delivers that error in place of completion.
                    this.onCompleteAction.run();
                } catch (Throwable error) {
                    RxExceptions.e(error);
                    this.onError(error);
                    return;
                }

                this.done = true;
                // done is set just before downstream completes, so later values are ignored.
                this.downstream.onComplete();

                try {
                    this.onAfterTerminate.run();
                } catch (Throwable error) {
                    RxExceptions.e(error);
                    kq.a_2.b(error);
                }
            }

        }

        @Override
        public final void dispose() {
            // Disposes only upstream. done is unchanged, so a terminal event already in flight
            // still runs its callbacks.
            this.upstream.dispose();
        }
    }
}

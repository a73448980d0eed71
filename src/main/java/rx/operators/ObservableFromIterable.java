/*
 * Emits each item of an Iterable to a subscriber, getting a new iterator for every subscription.
 * hasNext is called once before subscribing. An empty Iterable, or one whose iterator() or
 * hasNext() throws, is finished through wp.c_2 with no IterableEmitter. Otherwise the emitter is
 * handed to the observer as its disposable. Then either the loop here pushes the items, or, if the
 * observer set fused through requestFusion, the observer pulls them with poll(). disposed is
 * volatile, so a dispose from another thread stops the push loop between items.
 */
package rx.operators;

import androidx.datastore.preferences.protobuf.RxExceptions;

import java.util.Iterator;

import rp.l_2;

public final class ObservableFromIterable<T> extends rp.k_2<T> {
    public final Iterable<? extends T> source;

    public ObservableFromIterable(Iterable<? extends T> iterable) {
        this.source = iterable;
    }

    @Override
    public final void e(l_2<? super T> observer) {
        Iterator iterator;
        try {
            iterator = this.source.iterator();
        } catch (Throwable error) {
            RxExceptions.e(error);
            wp.c_2.error(error, observer);
            return;
        }

        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable error) {
            RxExceptions.e(error);
            wp.c_2.error(error, observer);
            return;
        }

        if (!hasNext) {
            // An empty Iterable completes straight away. Without an emitter, poll() is never used
            // for it.
            wp.c_2.complete(observer);
        } else {
            IterableEmitter<T> iterableEmitter = new IterableEmitter<>(observer, iterator);
            observer.b(iterableEmitter);
            // a fused consumer pulls the values through poll() instead
            if (!iterableEmitter.fused) {
                do {
                    // Checked before each next(), so a dispose made inside observer.b stops the
                    // loop before any item.
                    if (iterableEmitter.disposed) {
                        return;
                    }

                    Object next;
                    try {
                        next = iterableEmitter.iterator.next();
                        ez.c_2.c(next, "The iterator returned a null value");
                    } catch (Throwable error) {
                        RxExceptions.e(error);
                        // Errors from next() or the check go straight to downstream and end the
                        // loop. Nothing is left to dispose.
                        iterableEmitter.downstream.onError(error);
                        return;
                    }

                    iterableEmitter.downstream.a((T) next);
                    // Checked again after each emission, so a dispose from inside downstream.a
                    // stops the loop before hasNext is called.
                    if (iterableEmitter.disposed) {
                        return;
                    }

                    try {
                        hasNext = iterableEmitter.iterator.hasNext();
                    } catch (Throwable error) {
                        RxExceptions.e(error);
                        iterableEmitter.downstream.onError(error);
                        return;
                    }
                } while(hasNext);

                // Completion is skipped if the observer disposed during the last item.
                if (!iterableEmitter.disposed) {
                    iterableEmitter.downstream.onComplete();
                }
            }
        }
    }

    public static final class IterableEmitter<T> extends zp.c_2<T> {
        public final l_2<? super T> downstream;
        public final Iterator<? extends T> iterator;
        public volatile boolean disposed;
        public boolean fused;
        public boolean done;
        /**
         * False only until the first poll(), which skips hasNext because e() already saw at least
         * one item.
         */
        public boolean firstRun;

        public IterableEmitter(l_2<? super T> downstream, Iterator<? extends T> iterator) {
            this.downstream = downstream;
            this.iterator = iterator;
        }

        @Override
        public final int requestFusion(int mode) {
            // Only mode bit 1 is accepted: mode 3 sets fused and returns 1, while mode 2 returns
            // 0, so the push loop in e() runs.
            if ((mode & 1) != 0) {
                this.fused = true;
                return 1;
            }
            return 0;
        }

        @Override
        public final void dispose() {
            // Only raises the flag. The push loop and later polls are what act on it.
            this.disposed = true;
        }

        @Override
        public final T poll() {
            if (this.done) {
                return null;
            } else {
                // hasNext() was already checked before the first element
                if (this.firstRun) {
                    if (!this.iterator.hasNext()) {
                        this.done = true;
                        return null;
                    }
                } else {
                    this.firstRun = true;
                }

                // With [x, y], the first poll returns x without hasNext, the second sees hasNext
                // true and returns y, and the third finds none, sets done and returns null.
                T next = this.iterator.next();
                ez.c_2.c(next, "The iterator returned a null value");
                return next;
            }
        }

        @Override
        public final boolean isEmpty() {
            // Stays false until a poll has returned null or clear ran, even if the iterator has no
            // items left.
            return this.done;
        }

        @Override
        public final void clear() {
            // Later polls return null without touching the iterator again.
            this.done = true;
        }

    }
}

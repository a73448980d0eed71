/*
 * Adapts a callback source to a Single. Each subscription wraps the observer in a CreateEmitter,
 * gives it to the observer through onSubscribe, and then passes it to source.a. An exception from
 * source.a is delivered through tryOnError, or to RxJavaPlugins.onError when the emitter is
 * already disposed or terminated.
 */
package reactive;

import androidx.datastore.preferences.protobuf.RxExceptions;
import androidx.room.RxSingleOnSubscribe;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import text.TextUtils2;

import io.reactivex.plugins.RxJavaPlugins;

public final class SingleCreate<T> extends Single<T> {
    public final RxSingleOnSubscribe source;

    public SingleCreate(RxSingleOnSubscribe source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        CreateEmitter<T> parent = new CreateEmitter<>(observer);
        // onSubscribe comes before source.a so the observer can dispose before the source starts.
        observer.onSubscribe(parent);
        try {
            this.source.a(parent);
        } catch (Throwable ex) {
            RxExceptions.e(ex);
            if (!parent.tryOnError(ex)) {
                RxJavaPlugins.onError(ex);
            }
        }
    }

    /**
     * The reference holds the current resource, or DISPOSED once disposed or terminated by an
     * error.
     */
    public static final class CreateEmitter<T> extends AtomicReference<Disposable> implements Disposable {
        private static final long serialVersionUID = -2467358622224974244L;
        public final SingleObserver<? super T> observer;

        public CreateEmitter(SingleObserver<? super T> observer) {
            this.observer = observer;
        }

        public final boolean tryOnError(Throwable t) {
            Disposable disposable = get();
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            if (disposable == disposableHelper) {
                return false;
            }
            // getAndSet lets only one caller move the reference to DISPOSED and deliver the error.
            // A resource held there is disposed after onError, inside finally so this happens even
            // if onError throws, and a second call then returns false.
            Disposable d = getAndSet(disposableHelper);
            if (d == DisposableHelper.DISPOSED) {
                return false;
            }
            try {
                this.observer.onError(t);
                return true;
            } finally {
                if (d != null) {
                    d.dispose();
                }
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final String toString() {
            return TextUtils2.concat(CreateEmitter.class.getSimpleName(), "{", super.toString(), "}");
        }
    }
}

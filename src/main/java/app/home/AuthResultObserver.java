/*
 * Observer that casts each emitted value to UserAuthInfo and otherwise ignores it. Subscription,
 * errors and completion are all empty, so the observer has no visible effect beyond that cast.
 */
package app.home;

import android.annotation.SuppressLint;

import com.galvotix.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class AuthResultObserver implements io.reactivex.Observer<Object> {

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object o) {
        UserAuthInfo result = (UserAuthInfo) o;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

    @Override
    public final void onError(@NotNull Throwable e) {}

    @Override
    public final void onComplete() {}
}

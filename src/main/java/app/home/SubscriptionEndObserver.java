/*
 * Reacts to any emitted value by showing a subscription-ended message, starting the splash
 * activity and finishing the host activity. Subscription, errors and completion are ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.ui.splash.SplashActivity;

import app.util.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndObserver implements io.reactivex.Observer<Object> {

    public final HomeFragment2 fragment;

    public SubscriptionEndObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // This cast throws ClassCastException for any other type. Apart from that, the value is
        // not used.
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        // Subscription has ended: tell the user and restart from the splash screen.
        ViewUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
        // The splash activity is started before the host finishes, so the fragment's activity
        // context is still valid for the Intent.
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        // Finishing removes the home activity from the back stack, so Back from the splash screen
        // does not return to it.
        fragment.requireActivity().finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Observer on the home fragment that, on each onNext, ignores the value, shows the
 * subscription-ended message, opens the splash screen and finishes the current activity, with
 * empty subscribe, completion and error callbacks.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.galvotix.ui.splash.SplashActivity;

import io.reactivex.disposables.Disposable;
import app.reactive.AnimeDetailsPresenter;
import app.util.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndedSubscriber implements AnimeDetailsPresenter {
    public final HomeFragment2 owner;

    public SubscriptionEndedSubscriber(final HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(@NotNull final Object obj) {
        ViewUtils.showMessage(this.owner.requireActivity(), "You Subscription has ended !");
        Intent intent = new Intent(this.owner.requireActivity(), SplashActivity.class);
        this.owner.startActivity(intent);
        this.owner.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * An error leaves the user on the current screen with no message.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull final Throwable t) {
    }
}

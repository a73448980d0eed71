/*
 * Observer on the home fragment that, for each onNext, shows the subscription-ended message,
 * starts the splash screen and finishes the current activity, while subscribe, completion and
 * error events do nothing.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.galvotix.ui.splash.SplashActivity;

import io.reactivex.disposables.Disposable;
import app.reactive.AnimeDetailsPresenter;
import app.util.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndedRedirectSubscriber implements AnimeDetailsPresenter {
    public final HomeFragment2 owner;

    public SubscriptionEndedRedirectSubscriber(final HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(@NotNull final Object result) {
        ViewUtils.showMessage(owner.requireActivity(), "You Subscription has ended !");
        Intent playerIntent =
            new Intent(owner.requireActivity(), SplashActivity.class);
        owner.startActivity(playerIntent);
        // Finishing after startActivity removes the current screen, so back navigation does not
        // return to it.
        owner.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * An error gives no message and no redirect; the user stays on the current screen.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull final Throwable t) {
    }
}

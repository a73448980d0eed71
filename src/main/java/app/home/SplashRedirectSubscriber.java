/*
 * Observer on the home fragment where each onNext clears the stored session and account and starts
 * the splash screen, an error shows its message in a short toast, and subscribe and completion
 * events are ignored.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.galvotix.ui.splash.SplashActivity;

import io.reactivex.disposables.Disposable;
import app.reactive.AnimeDetailsPresenter;

import org.jetbrains.annotations.NotNull;

public final class SplashRedirectSubscriber implements AnimeDetailsPresenter {
    public final HomeFragment2 owner;

    public SplashRedirectSubscriber(final HomeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(@NotNull final Object obj) {
        final Context context = this.owner.requireContext();
        // The deleted account's session ends here, so that the splash starts signed out.
        owner.authConfig.clear();
        owner.accountProvider.clear();
        final Intent intent = new Intent(this.owner.requireActivity(), SplashActivity.class);
        this.owner.requireActivity().startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull final Throwable t) {
        // Only the error's message is shown; nothing is cleared and no redirect happens on
        // failure, so the session stays as it was.
        Toast.makeText(this.owner.requireContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Decides what happens once a media-list item's details arrive from an observable. An unavailable
 * stream or an empty video list shows a message; otherwise the premium and unlock settings choose
 * between playing, a watch-to-unlock dialog and a premium-required prompt. Playback goes through
 * MediaListAdapter.playMedia on the holder's outer adapter.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.reactive.AnimeDetailsPresenter;
import io.reactivex.disposables.Disposable;
import utils.LoginPrompt;
import app.listeners.FactoryAdapter;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.listeners.MenuClickListener;
import app.ui.actions2.DismissMovieDetailsClickListener;

public final class MediaStreamObserver implements AnimeDetailsPresenter {
    public final MediaListAdapter.MediaViewHolder holder;

    public MediaStreamObserver(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object item) {
        Media media = (Media) item;
        // Any value other than 1 counts as disabled, so this check runs before videos or premium
        // state are looked at.
        if (media.getEnableStream() != 1) {
            Toast.makeText(this.holder.getOuter().context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (media.getVideos().isEmpty()) {
            LoginPrompt.showError(this.holder.getOuter().context);
        } else if (media.getPremium() == 1 && FactoryAdapter.getFirstCount(this.holder.getOuter().settings) == 1) {
            MediaListAdapter adapter = this.holder.getOuter();
            adapter.serverConfig.getToken();
            MediaListAdapter.playMedia(adapter, media);
        } else {
            int watchAdsToUnlock = this.holder.getOuter().prefs.getSettings().getWatchAdsToUnlock();
            MediaListAdapter adapter = this.holder.getOuter();
            // All three must hold for the dialog to appear. For example, watchAdsToUnlock 1,
            // premium 0 and a count of 0 offer the dialog; the same values with a count of 1 skip
            // this branch and play through the third branch.
            if (watchAdsToUnlock == 1 && media.getPremium() != 1 && FactoryAdapter.getFirstCount(adapter.settings) == 0) {
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                        AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.watch_to_unlock, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog sizes to its layout.
                params.width = -2;
                params.height = -2;
                // Each of the dialog's three views gets its own listener, and the holder, media
                // and dialog reach the watch-ads view's listener.
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.c_2(this.holder,
                                media, dialog, 2));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MenuClickListener(3, this.holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissMovieDetailsClickListener(dialog, 2));
                dialog.show();
                // The attributes are applied after show so that the window exists when the
                // wrap-content size is set.
                dialog.getWindow().setAttributes(params);
            } else if (adapter.prefs.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                MediaListAdapter.playMedia(adapter, media);
            } else if (FactoryAdapter.getFirstCount(adapter.settings) == 1 && media.getPremium() == 0) {
                MediaListAdapter.playMedia(adapter, media);
            } else {
                // Reached, for example, by a premium media when the count is 0, or when the count
                // is neither 0 nor 1.
                LoginPrompt.showPremiumRequired(adapter.context);
            }
        }

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onError(Throwable error) {
        // A failed fetch shows the same prompt as a media without videos.
        LoginPrompt.showError(this.holder.getOuter().context);
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Decides what tapping a media row does, receiving the Media through an RxJava Observer. Checks
 * run in order: streaming must be enabled for the first episode, and that episode must have
 * videos. Then premium status and the count from FactoryAdapter.getFirstCount decide the outcome.
 * The media plays at once through MediaAdapter.playMedia, a watch-to-unlock dialog is offered, or
 * a premium-required prompt is shown.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.streaming.StreamingRewardedAdClickListener;

import org.jetbrains.annotations.NotNull;

import app.listeners.ActionClickListener3;
import app.listeners.DialogWindowHelper;
import app.listeners.DismissDialogClickListener2;
import app.listeners.FactoryAdapter;
import app.listeners.WindowHelpers;
import utils.LoginPrompt;

public final class MediaClickObserver implements io.reactivex.Observer<Object> {
    public final MediaAdapter.MediaViewHolder holder;

    public MediaClickObserver(MediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object item) {
        // Expects a Media, and only the first season's first episode is consulted. Media without
        // seasons or episodes throws IndexOutOfBoundsException.
        Media content = (Media) item;
        int streamingVisibility = content.getSeasons().get(0).getEpisodes().get(0).getEnableStream();
        MediaAdapter.MediaViewHolder mainHolder = holder;
        if (streamingVisibility != 1) {
            Toast.makeText(mainHolder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (content.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            LoginPrompt.showNoStreamAvailable(mainHolder.adapter.context);
        } else if (content.getPremium() == 1 && FactoryAdapter.getFirstCount(mainHolder.adapter.userPrefs) == 1) {
            MediaAdapter adapter = mainHolder.adapter;
            adapter.adController.getToken();
            MediaAdapter.playMedia(adapter, content);
        } else {
            int watchToUnlock = mainHolder.adapter.appConfig.getSettings().getWatchAdsToUnlock();
            MediaAdapter adapter = mainHolder.adapter;
            // The dialog appears only for non-premium media with the setting at 1 and a count of
            // 0. Its three buttons start a rewarded ad, run the go-pro action, or dismiss the
            // dialog.
            if (watchToUnlock == 1 && content.getPremium() != 1 && FactoryAdapter.getFirstCount(adapter.userPrefs) == 0) {
                // Offer to unlock the stream by watching an ad
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(DialogWindowHelper.setUp(dialog, 1, R.layout.watch_to_unlock, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                WindowManager.LayoutParams layoutParams_watchbuy = params;
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
                layoutParams_watchbuy.width = -2;
                layoutParams_watchbuy.height = -2;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new StreamingRewardedAdClickListener(mainHolder, content, dialog, 2));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(5, mainHolder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams_watchbuy);
            } else if (adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0 && content.getPremium() == 0) {
                MediaAdapter.playMedia(adapter, content);
            } else if (FactoryAdapter.getFirstCount(adapter.userPrefs) == 1 && content.getPremium() == 0) {
                MediaAdapter.playMedia(adapter, content);
            } else {
                // Example: non-premium media with the unlock setting at 1 and a count of 2 skips
                // every branch above and lands here. So does premium media whenever the count is
                // not 1.
                LoginPrompt.showPremiumRequired(adapter.context);
            }
        }
    }


    /**
     * Completion, errors and subscription from the source are ignored.
     */
    @Override
    public void onComplete() {

    }

    @Override

    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

}

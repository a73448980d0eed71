package app.ads2;

import android.app.Dialog;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import app.listeners.FactoryAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import utils.LoginPrompt;

/**
 * The details of a tapped row of the player's anime list (MovieClickListener): premium media needs
 * a subscription; with ads to unlock, the watch-an-ad dialog offers the network's interstitial
 * (ClickActionListener kind 0) before it plays; else it plays at once.
 */
public final class MediaDetailsObserver implements Observer<Media> {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media row;

    public MediaDetailsObserver(MovieListAdapter.MovieViewHolder holder, Media row) {
        this.holder = holder;
        this.row = row;
    }

    @Override
    public void onNext(Media media) {
        MovieListAdapter adapter = holder.getOuter();
        boolean subscribed = FactoryAdapter.getFirstCount(adapter.hostContext) == 1;
        if (media.getPremium() == 1 && !subscribed) {
            LoginPrompt.showPremiumRequired(adapter.context);
        } else if (adapter.adConfigProvider.getSettings().getWatchAdsToUnlock() == 1 && !subscribed) {
            Dialog dialog = new Dialog(adapter.context);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ClickActionListener(holder, media, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        } else {
            MovieListAdapter.MovieViewHolder.loadStream(holder, media);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable error) {
        LoginPrompt.showError(holder.getOuter().context);
    }

    @Override
    public void onComplete() {
    }
}

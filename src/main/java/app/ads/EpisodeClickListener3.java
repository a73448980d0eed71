/*
 * Decides on click whether an episode plays now, needs an unlock ad, or is refused. The same
 * decision runs for anime and for other types; only the type string passed to showUnlockAd differs
 * ("anime" or "serie"). It combines the episode's premium flag, the getWatchAdsToUnlock setting
 * and FactoryAdapter.getFirstCount for the account provider.
 */
package app.ads;

import android.view.View;

import utils.LoginPrompt;
import app.listeners.FactoryAdapter;
import com.galvotix.data.model.episode.LatestEpisodes;

public final class EpisodeClickListener3 implements View.OnClickListener {
    public final CategoryAdapter.EpisodeActionsBuilder holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeClickListener3(CategoryAdapter.EpisodeActionsBuilder episodeRewardCallback, LatestEpisodes episode, int position) {
        this.holder = episodeRewardCallback;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An empty link stops early with the no-stream prompt; a null link would throw
        // NullPointerException here.
        if (episode.getLink().isEmpty()) {
            LoginPrompt.showNoStreamAvailable(holder.outer.context);
        } else if (episode.getType().equals("anime")) {
            // A premium episode with a first count of 1 plays at once.
            if (episode.getPremium() == 1 && FactoryAdapter.getFirstCount(holder.outer.accountProvider) == 1) {
                holder.outer.authConfig.getToken();
                holder.startEpisode(episode);
            } else if (holder.outer.userSettings.getSettings().getWatchAdsToUnlock() != 1 || episode.getPremium() == 1 || FactoryAdapter.getFirstCount(holder.outer.accountProvider) != 0) {
                if (holder.outer.userSettings.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                    holder.startEpisode(episode);
                } else if (FactoryAdapter.getFirstCount(holder.outer.accountProvider) == 1 && episode.getPremium() == 0) {
                    holder.startEpisode(episode);
                } else {
                    LoginPrompt.showPremiumRequired(holder.outer.context);
                }
            } else {
                holder.showUnlockAd(this.position, episode, "anime");
            }
        } else if (episode.getPremium() == 1 && FactoryAdapter.getFirstCount(holder.outer.accountProvider) == 1) {
            holder.outer.authConfig.getToken();
            holder.startEpisode(episode);
        } else if (holder.outer.userSettings.getSettings().getWatchAdsToUnlock() != 1 || episode.getPremium() == 1 || FactoryAdapter.getFirstCount(holder.outer.accountProvider) != 0) {
            if (holder.outer.userSettings.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                holder.startEpisode(episode);
            } else if (FactoryAdapter.getFirstCount(holder.outer.accountProvider) == 1 && episode.getPremium() == 0) {
                holder.startEpisode(episode);
            } else {
                LoginPrompt.showPremiumRequired(holder.outer.context);
            }
        } else {
            holder.showUnlockAd(this.position, episode, "serie");
        }
    }
}

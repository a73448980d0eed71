package app.ads;

import android.view.View;

import utils.LoginPrompt;
import app.listeners.FactoryAdapter;
import com.galvotix.data.model.episode.LatestEpisodes;

/**
 * Handles a tap on an episode row. It either plays the episode, offers a reward ad to unlock it,
 * or shows a prompt.
 */
public final class EpisodeClickListener3 implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeRewardCallback holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeClickListener3(EpisodeListAdapter.EpisodeRewardCallback episodeRewardCallback, LatestEpisodes episode, int position) {
        this.holder = episodeRewardCallback;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // An empty link stops here before any premium check. getLink() must not be null.
        if (episode.getLink().isEmpty()) {
            LoginPrompt.showNoStreamAvailable(holder.adapter.context);
        } else if (episode.getType().equals("anime")) {
            // A premium episode with a first count of 1 gets the playback helper prepared before
            // it plays.
            if (episode.getPremium() == 1 && FactoryAdapter.getFirstCount(holder.adapter.accountProvider) == 1) {
                holder.adapter.playbackHelper.prepare();
                holder.playAnimeEpisode(episode);
            } else if (holder.adapter.userSettings.getSettings().getWatchAdsToUnlock() != 1 || episode.getPremium() == 1 || FactoryAdapter.getFirstCount(holder.adapter.accountProvider) != 0) {
                // A free episode still plays when ads unlock is 0 or the first count is 1.
                // Anything else asks for a subscription.
                if (holder.adapter.userSettings.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                    holder.playAnimeEpisode(episode);
                } else if (FactoryAdapter.getFirstCount(holder.adapter.accountProvider) == 1 && episode.getPremium() == 0) {
                    holder.playAnimeEpisode(episode);
                } else {
                    LoginPrompt.showPremiumRequired(holder.adapter.context);
                }
            } else {
                holder.showUnlockAd(this.position, episode, "anime");
            }
        } else if (episode.getPremium() == 1 && FactoryAdapter.getFirstCount(holder.adapter.accountProvider) == 1) {
            holder.adapter.playbackHelper.prepare();
            holder.playSerieEpisode(episode, this.position);
        } else if (holder.adapter.userSettings.getSettings().getWatchAdsToUnlock() != 1 || episode.getPremium() == 1 || FactoryAdapter.getFirstCount(holder.adapter.accountProvider) != 0) {
            if (holder.adapter.userSettings.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                holder.playSerieEpisode(episode, this.position);
            } else if (FactoryAdapter.getFirstCount(holder.adapter.accountProvider) == 1 && episode.getPremium() == 0) {
                holder.playSerieEpisode(episode, this.position);
            } else {
                LoginPrompt.showPremiumRequired(holder.adapter.context);
            }
        } else {
            holder.showUnlockAd(this.position, episode, "serie");
        }
    }
}

package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.model.episode.LatestEpisodes;

/**
 * Opens content only in onRewardedVideoFinished. Load, show and expiry callbacks are empty.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {




    public final EpisodeListAdapter.EpisodeRewardCallback callback;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;



    public AppodealRewardCallback(EpisodeListAdapter.EpisodeRewardCallback callback,
                             String type,
                             LatestEpisodes episode,
                             int callType
    ) {
        this.callback = callback;
        this.type = type;
        this.episode = episode;
        // The constructor argument callType is stored as index and used only on the "serie" path.
        this.index = callType;
    }


    @Override
    public void onRewardedVideoLoaded(boolean precache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {


        // A null type throws NullPointerException. Only the exact string "serie" takes the indexed
        // path, and anything else calls openEpisode without index.
        if(type.equals("serie")) {
            callback.openSerieEpisode(episode, index);
        } else {
            callback.openEpisode(episode);
        }




    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}

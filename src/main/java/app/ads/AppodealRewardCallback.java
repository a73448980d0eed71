/*
 * Listens to Appodeal rewarded-video events for one episode card and starts that episode once the
 * video finishes. Every other event is ignored. The builder, type and episode are fixed at
 * construction, and only onRewardedVideoFinished reads them.
 */
package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.model.episode.LatestEpisodes;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {




    public final CategoryAdapter.EpisodeActionsBuilder callback;
    public final String type;
    public final LatestEpisodes episode;
    /**
     * Stored from the constructor's callType argument; no method here reads it.
     */
    public final int index;



    public AppodealRewardCallback(CategoryAdapter.EpisodeActionsBuilder callback,
                             String type,
                             LatestEpisodes episode,
                             int callType
    ) {
        this.callback = callback;
        this.type = type;
        this.episode = episode;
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

    /**
     * The reward amount and name are not read, so finishing the video is enough to play the
     * episode.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {


        // A null type throws NullPointerException. Either way the card plays the episode.
        if(type.equals("serie")) {
            callback.startEpisode(episode);
        } else {
            callback.startEpisode(episode);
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

/*
 * Connects the rewarded-video callbacks to the player. Only a finished video resumes playback for
 * the captured history entry. Load, failure, show, close, expiry and click callbacks have empty
 * bodies, so they never continue playback from this listener.
 */
package app.player2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.local.entity.History;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    private final PlayerFragment.HistoryActionHandler owner;
    private final History history;

    public AppodealRewardListener(PlayerFragment.HistoryActionHandler owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and currency arguments are not read; finishing the video is enough to
        // continue.
        owner.continueAfterAd(history);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}

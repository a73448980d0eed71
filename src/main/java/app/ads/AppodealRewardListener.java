/*
 * Receives Appodeal's events only while it is the registered callbacks object.
 * onRewardedVideoFinished is the only callback that acts: it passes the held media and type to the
 * slide's playAs.
 */
package app.ads;

import com.galvotix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

/** The featured slide's Appodeal rewarded video: once it is finished, the slide's media plays as its type. */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final Media media;
    public final CarouselAdapter.DownloadAdapter presenter;
    public final String type;

    public AppodealRewardListener(Media media, CarouselAdapter.DownloadAdapter presenter, String type) {
        this.media = media;
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoFinished(double amount, String currency) {
        // playAs maps the type to a play call; for example, "serie" runs playSerie, which plays
        // with type "1", and any type outside the four it knows throws IllegalStateException.
        presenter.playAs(media, type);
    }

    /**
     * Closing does nothing here, even when finished is true; only onRewardedVideoFinished leads to
     * the play.
     */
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

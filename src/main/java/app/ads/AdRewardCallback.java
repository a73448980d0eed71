package app.ads;

import com.galvotix.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The featured slide's AdMob rewarded ad: once the reward is earned, the slide's media plays as its type. */
public final class AdRewardCallback implements OnUserEarnedRewardListener {
    public final Media media;
    public final CarouselAdapter.DownloadAdapter presenter;
    public final String type;

    public AdRewardCallback(Media media, CarouselAdapter.DownloadAdapter presenter, String type) {
        this.media = media;
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        presenter.playAs(media, type);
    }
}

package app.playback.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.listeners.DetailsActivityHelper;
import app.model.MediaSource2;

/**
 * Runs when the user earns the reward. With rewarded set, it shows the stream list for item at
 * index. Otherwise it downloads item.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final StreamSheetHost.StreamSheetCallbacks holder;
    public final MediaSource2 item;

    public final int index;

    public final boolean rewarded;
    public RewardEarnedListener(StreamSheetHost.StreamSheetCallbacks holder, boolean rewarded, MediaSource2 item, int index) { this.holder = holder; this.rewarded = rewarded; this.item = item; this.index = index; }

    @Override
    public final void onUserEarnedReward(RewardItem p) {

        if (rewarded) {
            holder.showStreams(item, index);
        } else {
            DetailsActivityHelper.showServers(holder.host.episodes, item);
        }
    }
}

package app.ads;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.WatchClickListener;
import app.model.MediaLinkBuilder;
import app.model.StreamLink;
import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import common.ImageLoader;

import java.util.List;

/** The home screen's latest-episodes row. */
public class CategoryAdapter extends CarouselAdapter {

    public List<LatestEpisodes> episodeList;
    /** The rewarded ads that gate a latest episode. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd admobRewardedAd;
    /** The running web-view countdown of a played episode. */
    public CountDownTimer webViewTask;
    /** Whether the countdown's ad page has been loaded into its web view. */
    public boolean webViewLoaded;

    public CategoryAdapter(ImageLoader imageLoader) {
        super(null, null, imageLoader);
    }

    @Override
    protected List<?> items() {
        return episodeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeActionsBuilder(this, MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // A tap runs the episode's gate: it plays, offers the unlocking ad or asks for a subscription.
        viewHolder.itemView.setOnClickListener(new EpisodeClickListener3((EpisodeActionsBuilder) viewHolder, episodeList.get(position), position));
    }

    /** A latest episode's card: what its play and ad callbacks act on. */
    public static class EpisodeActionsBuilder extends CardHolder {
        public static int classInitMarker;
        public final CategoryAdapter outer;

        public EpisodeActionsBuilder(CategoryAdapter outer, MovieItemBinding binding) {
            super(binding);
            this.outer = outer;
        }

        /** Plays the episode's first link in the player, or on the cast device. */
        public void startEpisode(LatestEpisodes episode) {
            StreamLink link = episode.getLinks().get(0);
            MediaLinkBuilder builder = MediaLinkBuilder.create(String.valueOf(episode.getEpisodeId()), null,
                    link.getServer(), "1", episode.getLabel(), link.getLink(), null, null, null, null,
                    String.valueOf(episode.getEpisodeId()), episode.getSeason(), episode.getLabel(), null, null, null,
                    episode.getPremium(), link.getHls(), null, null, null, null, null, null, null, link.getHeader(),
                    link.getUserAgent(), link.getDrm());
            ViewUtils.playLink(outer.context, builder, link.getEmbed(), "");
        }

        /** Offers the rewarded ad that unlocks the episode, in the subscribe sheet. */
        public void showUnlockAd(int position, LatestEpisodes episode, String type) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchClickListener(this, episode, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
        }

        /** Loads the next AdMob rewarded ad that the episode's gate shows. */
        public void reload() {
            RewardedAd.load(outer.context, outer.userSettings.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            outer.admobRewardedAd = ad;
                        }
                    });
        }
    }
}

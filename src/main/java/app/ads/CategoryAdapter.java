package app.ads;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;
import app.model.StreamLink;
import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.applovin.mediation.ads.MaxRewardedAd;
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

    /** A latest episode's card: what its play and ad callbacks act on. */
    public static class EpisodeActionsBuilder extends CardHolder {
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

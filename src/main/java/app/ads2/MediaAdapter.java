/*
 * Binds media rows for the player screen's list and turns a chosen media into playback.
 * onBindViewHolder loads the poster and wires a click listener. While the shared adsInitialized
 * flag is false, it also prepares the configured interstitial network. Listeners in this package
 * then call the static playMedia, which clears that flag and restarts the player. It then plays
 * the first episode's first video by embed, host resolution or a direct link. Both context and
 * player are cast to EasyPlexMainPlayer, so the adapter must be built with that activity.
 * Detaching the list or any row clears the flag and destroys Appodeal.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import vb.ApiServices;
import app.databinding.MovieRowBinding;
import app.listeners.MultiCallbackAdapter2;
import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.paging.SectionAdapter;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.ui.clicks.MultiClickListener;
import common.AppConfig;
import app.util.ViewUtils;

public final class MediaAdapter extends SectionAdapter {
    /**
     * Rows count as the same item when their ids are equal, and as unchanged when Media.equals
     * holds. A null id on the old item throws NullPointerException.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final AuthConfig adController;
    public final Context context;
    public final UserSettings appConfig;
    public final RequestScheduler player;
    public final AccountProvider userPrefs;
    public final ApiServices cacheHelper;
    /**
     * False until a bind prepares ads. playMedia and both detach callbacks set it back to false,
     * so the next bind prepares ads again.
     */
    public boolean adsInitialized = false;
    public CastHelper streamHelper;
    /**
     * Name of the last genre in the most recently played media, passed on to MediaLinkBuilder.
     */
    public String currentGenre;
    /**
     * Assigned here only on bind, when AppLovin is the configured network.
     */
    public MaxInterstitialAd interstitialAd;

    public MediaAdapter(Context context, RequestScheduler player, AccountProvider userPrefs, UserSettings appConfig, AuthConfig adController, ApiServices cacheHelper) {
        super(diffCallback);
        this.context = context;
        this.player = player;
        this.userPrefs = userPrefs;
        this.appConfig = appConfig;
        this.adController = adController;
        this.cacheHelper = cacheHelper;
    }

    /**
     * Requires media with at least one season, episode and video. Every value is read from index 0
     * of each list, so an empty list throws IndexOutOfBoundsException.
     */
    public static void playMedia(MediaAdapter adapter, Media media) {
        // Cleared first so ads are prepared again on the next bind. The list is then hidden, and
        // the player is released and reinitialized before any link is chosen.
        adapter.adsInitialized = false;
        ((EasyPlexMainPlayer) adapter.player).binding.mediaListLayout.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) adapter.context).releasePlayer();
        ((EasyPlexMainPlayer) adapter.context).initializePlayer();
        // With the dialog setting at 1, the choice goes to QualityClickListener; any other value
        // plays the first video directly.
        if (adapter.appConfig.getSettings().getServerDialogSelection() == 1) {
            // Let the user pick one of the available servers
            String[] items = new String[media.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
            for (int i = 0; i < media.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                if (adapter.appConfig.getSettings().getShowServerLanguage() == 1) {
                    // Label example: server "A" in language "EN" shows as "A - EN" when server
                    // language display is 1, and as just "A" otherwise.
                    items[i] = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer() + " - " + media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLang();
                } else {
                    items[i] = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer();
                }
            }
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            alertDialogBuilder.setTitle(adapter.context.getString(R.string.select_qualities));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setItems(items, new QualityClickListener(adapter.context, media));
            alertDialogBuilder.show();
        } else {
            // Header and user agent go into AppConfig's static fields only when non-empty.
            // Otherwise the values from an earlier playback stay in place.
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader().isEmpty()) {
                AppConfig.header = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader();
            }
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent().isEmpty()) {
                AppConfig.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent();
            }
            // The values below come from the first season, episode and video and are handed on
            // unchanged. cacheKey and nextPageToken both hold the season number, word and query
            // both hold the episode id, and seasonName holds the video link.
            String presets = String.valueOf(media.getSeasons().get(0).getId());
            Integer progressValue = MultiCallbackAdapter2.parseStoredInt(media.getSeasons().get(0).getEpisodes().get(0));
            String driveId = media.getSeasons().get(0).getEpisodes().get(0).getName();
            String query = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String cacheKey = media.getSeasons().get(0).getSeasonNumber();
            String nextPageToken = media.getSeasons().get(0).getSeasonNumber();
            String word = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String endpoint = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            // The vote average is a string. Null throws NullPointerException and non-numeric text
            // throws NumberFormatException, which stops playback before any branch runs.
            float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            String link = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            // Title example: season number "1", episode number 4 and name "Pilot" give "S01E4 :
            // Pilot".
            String groupKey = "S0" + cacheKey + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
            String seasonName = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
            String seasonTitle = media.getPosterPath();
            Integer groupId = media.getSeasons().get(0).getEpisodes().get(0).getGroupId();
            Integer seasonNumber = media.getSeasons().get(0).getEpisodes().get(0).getSeasonIndex();
            int episodeNumber = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
            int year = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm();
            String resourceIdentifier = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmUuid();
            String cacheIdentifier = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmLicenceUri();
            // Ends with the last genre's name. An empty genre list leaves currentGenre as it was.
            for (Genre genre : media.getGenres()) {
                adapter.currentGenre = genre.getName();
            }
            // The embed check comes before supportedHosts: an embed video opens EmbedActivity with
            // its link under the "link" extra.
            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                Intent startYoutubeIntent = new Intent(adapter.context, EmbedActivity.class);
                startYoutubeIntent.putExtra("link", seasonName);
                adapter.context.startActivity(startYoutubeIntent);

            } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                // Hosted links are resolved first; playback continues in the listener
                adapter.streamHelper = new CastHelper(adapter.context);
                // The resolver key is set only when the settings key is non-null and the check on
                // appConfig returns false.
                if (adapter.appConfig.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(adapter.appConfig)) {
                    CastHelper.resolverKey = androidx.fragment.app.ResolverKeyHelper.d(adapter.appConfig, adapter.streamHelper);
                }
                CastHelper.resolverHost = AppConfig.resolverHost;
                // The callback is assigned before resolve() so it is in place when the lookup result
                // arrives. Playback continues from the listener.
                adapter.streamHelper.callback = new VideoCastConsumer_ViewBinding(adapter, media, link, groupKey, endpoint, progressValue, cacheKey, word, presets, driveId, nextPageToken, query, episodeNumber, seasonTitle, groupId, seasonNumber, rating, resourceIdentifier, cacheIdentifier, year);
                adapter.streamHelper.resolve(seasonName);
            } else {
                // Direct path: the player activity receives all collected values at once, with the
                // null slots and the fixed "1" passed as they are.
                MediaLinkBuilder builder = MediaLinkBuilder.create(media.getId(), null, link, "1", groupKey, seasonName, endpoint, null, progressValue, cacheKey, word, presets, driveId, nextPageToken, null, query, media.getPremium(), episodeNumber, media.getExternalId(), seasonTitle, groupId, seasonNumber, adapter.currentGenre, media.getName(), rating, resourceIdentifier, cacheIdentifier, year);
                ((EasyPlexMainPlayer) adapter.context).playMediaLink(builder);

            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Media media = (Media) getItem(position);
        // A null item throws NullPointerException here, before any view is touched.
        Objects.requireNonNull(media);
        MediaAdapter adapter = mediaHolder.adapter;
        Context context1 = adapter.context;
        MovieRowBinding binding = mediaHolder.binding;
        ViewUtils.loadImage(context1, media.getPosterPath(), binding.poster);
        if (!adapter.adsInitialized) {
            // Prepare the configured interstitial network once per attach
            UserSettings cfg = adapter.appConfig;
            String network = cfg.getSettings().getAdNetwork();
            Context ctx = adapter.context;
            // The network is matched by comparing the setting with string resources. ironSource
            // and Appodeal start only when their keys are non-null.
            if (ctx.getString(R.string.vungle).equals(network)) {
                cfg.getSettings().getVungleAppId();
                final VungleLoadCallback callback = new VungleLoadCallback();
            } else if (ctx.getString(R.string.applovin).equals(network)) {
                adapter.interstitialAd = new MaxInterstitialAd(cfg.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) ctx);
            } else if (ctx.getString(R.string.ironsource).equals(network) && cfg.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) ctx, cfg.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                // Loading is requested right after init, ahead of any tap.
                IronSource.loadInterstitial();
            } else if (ctx.getString(R.string.appodeal).equals(network) && cfg.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) ctx, cfg.getSettings().getAppodealAppKey(), 3);
            }
            // Set even when no network matched, so an unknown setting is not rechecked on every
            // bind.
            adapter.adsInitialized = true;
        }
        int badgeVal = media.getPremium();
        View badge = binding.badge;
        // Only a premium value of 1 shows the badge. Any other value hides it, so a reused row
        // does not keep a previous item's badge.
        if (badgeVal == 1) {
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind, replacing the one from the row's previous item.
        MultiClickListener listener = new MultiClickListener(3, mediaHolder, media);
        binding.container.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        MovieRowBinding binding = MovieRowBinding.inflate(inflater, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag and destroying Appodeal makes the next bind prepare ads from scratch.
        adsInitialized = false;
        Appodeal.destroy(3);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        // Runs for every row leaving the window, so scrolling also resets the flag and destroys
        // Appodeal.
        adsInitialized = false;
        Appodeal.destroy(3);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MovieRowBinding binding;
        /**
         * Listeners reach the adapter's context, settings and playMedia through this reference.
         */
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(MovieRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

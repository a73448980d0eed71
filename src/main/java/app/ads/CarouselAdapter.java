package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.PreferenceStore;
import app.settings.UserSettings;
import app.util.ViewUtils;

import app.binding.MyListButtonBinding;
import app.listing.ListingSession;
import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;

import bindings.MovieItemBinding;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvotix.R;
import com.galvotix.ui.casts.CastDetailsActivity;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.local.entity.Series;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.networks.Network;
import com.galvotix.data.model.upcoming.Upcoming;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import common.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import vb.ApiServices;
import vb.FavoriteRepository;

/**
 * A home row: the one list the home screen hands it (the featured slider, or a row of media,
 * genres, casters, networks...), each item a card with its title and image.
 */
public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public UserSettings userSettings;
    public final ImageLoader imageLoader;
    public SharedPreferences preferences;
    public ApiServices apiServices;
    public AccountProvider accountProvider;
    public AuthConfig authConfig;
    public FavoriteRepository analytics;
    public FavoriteRepository favoriteRepository;
    public Fragment host;
    public PreferenceStore preferenceStore;

    public List<Featured> featuredList;
    public List<Featured> featuredItems;
    public List<Media> latestItems;
    public List<Media> topItems;
    public List<Media> trendingItems;
    public List<Media> newItems;
    public List<Media> kidsItems;
    public List<Media> sportsItems;
    public List<Media> seriesItems;
    public List<Media> movieItems;
    public List<Media> newsItems;
    public List<Media> collectionList;
    public List<Genre> genreItems;
    public List<Cast> casterItems;
    public List<Cast> castList;
    public List<Network> networkList;

    /** Whether the featured item shown is in the user's list (the list button's state). */
    public boolean isInMyList;
    /** The featured item last added to or removed from the local My List. */
    public Series selectedSeries;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The Zenvovel rewarded ad that gates the featured item's playback. */
    public com.zenvovel.ads.rewarded.RewardedAd zenvovelAd;
    /** The genre label passed to the player, and the link of the item last sent to it. */
    public String mediaLabel;
    public MediaLinkBuilder playerMedia;
    /** The AdMob rewarded ad that gates it, once loaded. */
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;

    // The featured slide's gates and stream chooser (MediaPlaybackObserver, RewardDialogClickListener,
    // ChoiceDialogClickListener, the web countdown) read the host, its settings and preferences, the
    // account the premium checks ask and the home under these names; the home sets them with the rest.
    public Context activity;
    public UserSettings settings;
    public UserSettings settingsManager;
    public SharedPreferences prefs;
    public AccountProvider castHelper;
    public app.home.HomeCallbacks homeCallbacks;
    /** A premium play cancels it (nothing is waited for then). */
    public final android.os.CancellationSignal loader = new android.os.CancellationSignal();
    /** The web-page ad's countdown running, and whether its page has loaded. */
    public android.os.CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public boolean adPageLoaded;
    /** The player model last built from the slide's source dialog, and the referer it carries. */
    public MediaLinkBuilder mediaModel;
    public String referer;
    /** The networks row's network whose media its dialog lists (ActionClickListener kind 1), by id. */
    public final androidx.lifecycle.MutableLiveData<String> selectedGenre = new androidx.lifecycle.MutableLiveData<>();

    public CarouselAdapter(Context context, UserSettings userSettings, ImageLoader imageLoader) {
        this.context = context;
        this.userSettings = userSettings;
        this.imageLoader = imageLoader;
    }

    /** The list this row shows: the one that was handed to it. */
    protected List<?> items() {
        List<?>[] lists = {featuredList, featuredItems, latestItems, topItems, trendingItems, newItems, kidsItems,
                sportsItems, seriesItems, movieItems, newsItems, collectionList, genreItems, casterItems, castList, networkList};
        for (List<?> list : lists) {
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        List<?> items = items();
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items() == featuredList ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new DownloadAdapter(this, MyListButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return new CardHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Object item = items().get(position);
        if (viewHolder instanceof DownloadAdapter) {
            ((DownloadAdapter) viewHolder).bind((Featured) item);
            return;
        }
        CardHolder holder = (CardHolder) viewHolder;
        String title = null;
        String image = null;
        if (item instanceof Featured) {
            title = ((Featured) item).getTitle();
            image = ((Featured) item).getPosterPath();
        } else if (item instanceof Media) {
            Media media = (Media) item;
            title = media.getTitle() != null ? media.getTitle() : media.getName();
            image = media.getPosterPath();
            holder.itemView.setOnClickListener(view -> ViewUtils.openMediaItem(context, media, userSettings, media.getType()));
        } else if (item instanceof Genre) {
            title = ((Genre) item).getName();
        } else if (item instanceof Cast) {
            title = ((Cast) item).getName();
            image = ((Cast) item).getProfilePath();
            holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, CastDetailsActivity.class).putExtra("cast", (Cast) item)));
        } else if (item instanceof Network) {
            title = ((Network) item).getName();
            holder.adapter = this;
            holder.itemView.setOnClickListener(new ActionClickListener(1, holder, item));
        } else if (item instanceof Upcoming) {
            title = ((Upcoming) item).getTitle();
            image = ((Upcoming) item).getPosterPath();
        } else if (item instanceof LatestEpisodes) {
            title = ((LatestEpisodes) item).getLabel();
        }
        holder.binding.titleText.setText(title);
        holder.binding.nameText.setVisibility(View.GONE);
        holder.binding.badgeView.setVisibility(View.GONE);
        holder.binding.labelView.setVisibility(View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), image, holder.binding.posterImage);
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        /** The row it is bound in (a network's card opens its media from there). */
        public CarouselAdapter adapter;

        public CardHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The featured slider's slide: poster, title and the My List button. */
    public static class DownloadAdapter extends RecyclerView.ViewHolder {
        public static int classInitMarker;
        public final CarouselAdapter outer;
        public final MyListButtonBinding binding;

        public DownloadAdapter(CarouselAdapter outer, MyListButtonBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
            this.owner = this.adapter = this.fragment = this.this$0 = outer;
        }

        // ---- The slide's stream chooser and its gates: the adapter under the names they read, the
        // web-page ad before a play, the server dialog, and the watch-an-ad-to-unlock dialog.
        public CarouselAdapter owner;
        public CarouselAdapter adapter;
        public CarouselAdapter fragment;
        public CarouselAdapter this$0;
        public static int limit;

        /** Plays the slide's media, after the web-page ad's countdown when the settings enable it. */
        public void playMedia(Media media) {
            if (outer.userSettings.getSettings().getEnableWebview() == 1) {
                android.app.Dialog dialog = new android.app.Dialog(outer.context);
                android.view.WindowManager.LayoutParams params = app.listeners.DialogWindowHelper.createLayoutParams(
                        app.listeners.AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.episode_webview, false), 0);
                app.listeners.WindowHelpers.copyWindowAttributes(dialog, params);
                params.gravity = android.view.Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                outer.countDownTimer = new AdCountdownTimer2(new AdCountdownHolder(this), dialog, media).start();
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                startPlayback(media);
            }
        }

        /** Plays the server the user picks when the settings ask for a choice, else the first video. */
        public void startPlayback(Media media) {
            if (outer.userSettings.getSettings().getServerDialogSelection() == 1 && media.getVideos() != null && !media.getVideos().isEmpty()) {
                String[] servers = new String[media.getVideos().size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = media.getVideos().get(i).getServer();
                }
                com.google.android.gms.cast.framework.CastSession session = com.google.android.gms.cast.framework.CastContext
                        .getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
                new androidx.appcompat.app.AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities).setCancelable(true)
                        .setItems(servers, new ChoiceDialogClickListener(this, media, session, 0)).show();
            } else {
                playMovie(media);
            }
        }

        /** The watch-an-ad-to-unlock dialog: the configured network's rewarded ad, then the play as type. */
        public static void showSourcePicker(Media media, DownloadAdapter holder, String type) {
            android.app.Dialog dialog = new android.app.Dialog(holder.outer.context);
            android.view.WindowManager.LayoutParams params = app.listeners.DialogWindowHelper.createLayoutParams(
                    app.listeners.AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_subscribe, false), 0);
            app.listeners.WindowHelpers.copyWindowAttributes(dialog, params);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardDialogClickListener(holder, media, type, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(0, holder, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** After a rewarded ad: plays media as type ("streaming", "anime", "movie" or "serie"). */
        public void playAs(Media media, String type) {
            switch (type) {
                case "streaming":
                    playStreaming(media);
                    break;
                case "anime":
                    playAnime(media);
                    break;
                case "movie":
                    playMovie(media);
                    break;
                case "serie":
                    playSerie(media);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
        }

        /** A picked embed video opens in the web view. */
        public void openEmbed(String link) {
            outer.context.startActivity(new Intent(outer.context, com.galvotix.ui.player.activities.EmbedActivity.class).putExtra("link", link));
        }

        /** A picked video plays on the connected cast device. */
        public void castStream(Media media, String link) {
            ViewUtils.castLink(com.google.android.gms.cast.framework.CastContext.getSharedInstance(outer.context).getSessionManager()
                    .getCurrentCastSession(), link, media.getTitle(), media.getPosterPath());
        }

        /** A picked video's link offered to the player sheet (VLC, MX Player, the app's player). */
        public void showPlayerChooser(Media media, String link, String server, ListingSession video) {
            app.util.NaturalOrderString quality = new app.util.NaturalOrderString();
            quality.value = server;
            quality.label = link;
            java.util.ArrayList<app.util.NaturalOrderString> qualities = new java.util.ArrayList<>();
            qualities.add(quality);
            new MediaDetailsHolder(this, media).onQualitiesLoaded(qualities, false);
        }

        void bind(Featured featured) {
            binding.titleText.setText(featured.getTitle());
            ViewUtils.loadImage(outer.context, featured.getPosterPath(), binding.posterImage);
            // A tap opens the slide by its type: a channel plays its stream, a serie or an anime opens
            // its details screen, a movie is fetched and played.
            if ("Streaming".equals(featured.getType())) {
                itemView.setOnClickListener(new app.cast.ui.MediaClickHandler(this, featured, 1));
            } else if ("Serie".equals(featured.getType()) || "Anime".equals(featured.getType())) {
                Media media = new Media();
                media.setId(String.valueOf(featured.getFeaturedId()));
                itemView.setOnClickListener(view -> ViewUtils.openMediaItem(outer.context, media, outer.userSettings, featured.getType().toLowerCase()));
            } else {
                itemView.setOnClickListener(new ViewClickListener(0, this, featured));
            }
            binding.myListIcon.setOnClickListener(new app.home.WatchlistClickListener(1, this, featured));
            // The list button shows the server's answer for a signed-in user with online favourites.
            if (outer.userSettings.getSettings().getFavoriteOnline() == 1 && outer.authConfig.getToken().getAccessToken() != null) {
                outer.favoriteRepository.api.isMovieFavoriteOnline(String.valueOf(featured.getId()))
                        .subscribeOn(app.schedulers.ApiRequest.background)
                        .observeOn(threading.SchedulerFactory.mainThread())
                        .subscribe(new MyListStateObserver(this));
            }
        }

        public void playMovie(Media media) {
            play(media, "0");
        }

        public void playSerie(Media media) {
            play(media, "1");
        }

        public void playAnime(Media media) {
            play(media, "anime");
        }

        public void playStreaming(Media media) {
            play(media, "streaming");
        }

        /** Loads the next AdMob rewarded ad that the featured item's gate shows. */
        public void reload() {
            RewardedAd.load(outer.context, outer.userSettings.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            outer.admobRewardedAd = ad;
                        }
                    });
        }

        /** The play type ("0", "1", "anime", "streaming") that the slide's last play asked for. */
        private String playType;

        /** Plays the picked quality's link (of the slide's resolved video) in the player, as the type asked for. */
        public static void onQualitySelected(DownloadAdapter holder, Media media, String link, String quality, int server) {
            holder.play(media, holder.playType, link);
        }

        /**
         * Plays the media's first video (a channel's own link) in the player, or on the cast device; a
         * supported host's link is resolved to its qualities first.
         */
        private void play(Media media, String type) {
            playType = type;
            ListingSession video = media.getVideos() == null || media.getVideos().isEmpty() ? null : media.getVideos().get(0);
            if (video != null && video.getSupportedHosts() != null && video.getSupportedHosts() == 1) {
                CastHelper.resolverKey = outer.userSettings.getSettings().getResolverKey();
                CastHelper castHelper = new CastHelper(outer.context);
                castHelper.callback = new MediaDetailsHolder(this, media);
                castHelper.resolve(video.getLink());
                return;
            }
            play(media, type, video != null ? video.getLink() : media.getLink());
        }

        private void play(Media media, String type, String url) {
            ListingSession video = media.getVideos() == null || media.getVideos().isEmpty() ? null : media.getVideos().get(0);
            String title = media.getTitle() != null ? media.getTitle() : media.getName();
            MediaLinkBuilder link = MediaLinkBuilder.create(media.getId(), null, video != null ? video.getServer() : null, type,
                    title, url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                    media.getPremium(), video != null ? video.getHls() : null, null, media.getPosterPath(), null, null, null,
                    null, media.getVoteAverage(), video != null ? video.getHeader() : null,
                    video != null ? video.getUserAgent() : null, video != null ? video.getDrm() : null);
            ViewUtils.playLink(outer.context, link, video != null ? video.getEmbed() : null, media.getPosterPath());
        }

        /** A picked quality of the media's episode plays on the connected cast device. */
        public void castEpisode(app.model.MediaSource2 episode, com.google.android.gms.cast.framework.CastSession session, String link, Media media) {
            ViewUtils.castLink(session, link, episode.getName(), episode.getStillPath());
        }

        /** Plays link, a picked quality of the media's episode, in the player, with video's server and headers. */
        public static void startEpisodePlayer(DownloadAdapter presenter, String link, app.model.MediaSource2 episode, Media media,
                                              app.model.StreamLink video) {
            ViewUtils.playLink(presenter.outer.context, MediaLinkBuilder.create(media.getId(), null, video.getServer(), "1",
                    episode.getName(), link, episode.getStillPath(), null, 0, media.getId(), String.valueOf(episode.getId()), null,
                    episode.getName(), null, null, episode.getTmdbId(), media.getPremium(), video.getHls(), media.getExternalId(),
                    media.getPosterPath(), episode.getIntroStart(), episode.getIntroEnd(), null, media.getName(),
                    media.getVoteAverage(), video.getHeader(), video.getUserAgent(), video.getDrm()), video.getEmbed(), episode.getStillPath());
        }

        /** A serie slide's stream choice: its listeners play the media's first episode. */
        public static class StreamSelectionHolder {
            public final DownloadAdapter downloadAdapter;
            /** The same slide, as the stream choosers read it. */
            public final DownloadAdapter adapter;
            public final DownloadAdapter presenter;

            public StreamSelectionHolder(DownloadAdapter downloadAdapter) {
                this.downloadAdapter = this.adapter = this.presenter = downloadAdapter;
            }
        }

        /** An anime slide's episode choice: its listener plays the picked link of the first episode. */
        public static class AnimeStreamCallback {
            public final DownloadAdapter download;

            public AnimeStreamCallback(DownloadAdapter download) {
                this.download = download;
            }
        }

        /** Receives the qualities resolved for the slide's media, for its quality dialog. */
        public static class ServerCallback {
            public final DownloadAdapter outer;

            public ServerCallback(DownloadAdapter outer) {
                this.outer = outer;
            }
        }

        /** The online My List's answer to a removal: the slide shows the add state. */
        public static class QueueObserver implements Observer<Object> {
            public final DownloadAdapter holder;
            public final boolean added;

            public QueueObserver(DownloadAdapter holder) {
                this(holder, false);
            }

            QueueObserver(DownloadAdapter holder, boolean added) {
                this.holder = holder;
                this.added = added;
            }

            @Override
            public void onNext(Object body) {
                holder.outer.isInMyList = added;
                holder.binding.myListText.setText(added ? R.string.added_mylist : R.string.add_to_my_list_player);
                Toast.makeText(holder.outer.context, added ? R.string.added_to_watchlist : R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
            }
        }

        /** The online My List's answer to an addition: the slide shows the added state. */
        public static class FavoriteObserver extends QueueObserver {
            public FavoriteObserver(DownloadAdapter holder) {
                super(holder, true);
            }
        }
    }
}

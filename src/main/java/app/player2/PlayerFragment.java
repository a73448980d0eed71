package app.player2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.HomeData;
import app.listing.ListingSession;
import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemResumeBinding;
import io.reactivex.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import threading.SchedulerFactory;
import vb.ApiServices;

/**
 * The watch history (continue watching): one card a history entry. A tap runs the ad that the
 * settings put before play, then opens the entry by its type.
 */
public class PlayerFragment extends RecyclerView.Adapter<PlayerFragment.HistoryActionHandler> {

    public Context context;
    public UserSettings userSettings;
    public ApiServices apiServices;
    /** The same, as a history entry's anime details are fetched (ActionClickListener kind 2). */
    public ApiServices animeApi;
    public AuthConfig tokenManager;
    public AccountProvider authManager;
    /** The screen that shows the list. */
    public Fragment host;
    public List<History> items = new ArrayList<>();
    public SharedPreferences preferences;
    /** The history's background work (an entry marked watched), kept while the list lives. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The web-view ad's countdown, and whether its page is loaded. */
    public CountDownTimer adTimer;
    public boolean adWebViewLoaded;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.zenvovel.ads.rewarded.RewardedAd zenvovelRewardedAd;
    /** The resolver of the link being played, kept while it resolves. */
    public CastHelper castHelper;

    public PlayerFragment() {
    }

    /** Loads the rewarded ad of the settings' network, so that it is ready for the first tap. */
    public PlayerFragment(Activity activity) {
        App app = (App) activity.getApplication();
        context = activity;
        userSettings = app.settingsManager;
        apiServices = app.apiServices;
        animeApi = app.apiServices;
        tokenManager = app.authConfig;
        authManager = app.accountProvider;
        preferences = app.preferences;
        String network = userSettings.getSettings().getRewardedNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, userSettings.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoader(new HistoryActionHandler(this, new View(context))));
        } else if (context.getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(userSettings.getSettings().getApplovinRewardedUnitId(), activity);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.zenvovel).equals(network)) {
            zenvovelRewardedAd = new com.zenvovel.ads.rewarded.RewardedAd(context, userSettings.getSettings().getZenvovelRewardedId());
            zenvovelRewardedAd.load();
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(context, userSettings.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO,
                    new AppodealInitCallback());
        }
    }

    @NonNull
    @Override
    public HistoryActionHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryActionHandler(this, ItemResumeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).root);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryActionHandler holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Casts link, a resolved stream of the entry, to the session's device, with the entry's title and poster. */
    public static void startCasting(PlayerFragment fragment, HomeData data, String link, CastSession session, View posterView, History history) {
        ViewUtils.castLink(session, link, history.getTitle(), history.getPosterPath());
    }

    /** Acts on one history entry of the list. */
    public static class HistoryActionHandler extends RecyclerView.ViewHolder {

        public static int counter;
        public static int requestCode;
        public final PlayerFragment fragment;
        public final PlayerFragment outer;
        public final PlayerFragment player;
        public final ItemResumeBinding binding;

        public HistoryActionHandler(PlayerFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            this.outer = fragment;
            this.player = fragment;
            this.binding = new ItemResumeBinding(itemView);
        }

        /** Plays a link of the media (its server at index) in the player, or on the connected cast device. */
        public static void playMedia(HistoryActionHandler handler, Media media, int index, History history, String link) {
            ListingSession video = media.getVideos() != null && index < media.getVideos().size() ? media.getVideos().get(index) : null;
            ViewUtils.playLink(handler.fragment.context, MediaLinkBuilder.create(media.getId(), null, video != null ? video.getServer() : null,
                    "0", media.getTitle(), link, media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                    media.getPremium(), video != null ? video.getHls() : null, null, media.getPosterPath(), null, null, null, null,
                    media.getVoteAverage(), video != null ? video.getHeader() : null, video != null ? video.getUserAgent() : null,
                    video != null ? video.getDrm() : null), 0, media.getPosterPath());
        }

        /** Casts a link of the media to the connected cast device. */
        public static void castLink(HistoryActionHandler handler, CastSession session, String link, Media media) {
            playMedia(handler, media, 0, null, link);
        }

        /**
         * Shows the entry with the progress that the backend keeps for its media on this device; a tap
         * plays it, a long press asks before it goes from the history.
         */
        void bind(History history) {
            binding.titleText.setText(history.getTitle());
            ViewUtils.loadImage(fragment.context, history.getPosterPath(), binding.posterImage);
            binding.progressLayout.setVisibility(View.GONE);
            fragment.apiServices.getResume(history.mediaId, ViewUtils.getDeviceId(fragment.context))
                    .subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground())
                    .subscribe(new ResumeProgressObserver(this));
            itemView.setOnClickListener(view -> play(history));
            itemView.setOnLongClickListener(view -> {
                confirmRemove(history);
                return true;
            });
        }

        /** The dialog that asks before the entry is marked watched, which takes it off the history. */
        void confirmRemove(History history) {
            Dialog dialog = new Dialog(fragment.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_remove_movie_from_history);
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(history.getTitle());
            ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(fragment.context.getString(
                    R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history.getTitle()
                    + fragment.context.getString(R.string.from_your_history));
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AdRequestClickListener(dialog, history, this));
            dialog.findViewById(R.id.text_view_cancel).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }

        /** The web-view ad's countdown when the settings enable it, else the rewarded network's ad. */
        void play(History history) {
            Context context = fragment.context;
            if (fragment.userSettings.getSettings().getEnableWebview() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.episode_webview);
                dialog.setCancelable(false);
                fragment.adTimer = new AdCountdownTimer(dialog, history, this).start();
                dialog.show();
                return;
            }
            String network = fragment.userSettings.getSettings().getRewardedNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
                fragment.maxRewardedAd.setListener(new MaxRewardedListener(this, history));
                fragment.maxRewardedAd.showAd();
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.playAd(fragment.userSettings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(this, history));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.setLevelPlayRewardedVideoListener(new RewardAdListener(this, history));
                IronSource.showRewardedVideo();
            } else if (context.getString(R.string.unityads).equals(network)) {
                UnityAds.load(fragment.userSettings.getSettings().getUnityPlacementId(), new UnityAdsShowLoadListener(this, history));
            } else if (context.getString(R.string.admob).equals(network)) {
                if (fragment.rewardedAd == null) {
                    ViewUtils.showToast(context, "The rewarded ad wasn't ready yet");
                    return;
                }
                fragment.rewardedAd.setFullScreenContentCallback(new RewardedAdReloadCallback(this));
                fragment.rewardedAd.show((Activity) context, reward -> continueAfterAd(history));
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this, history));
                Appodeal.show((Activity) context, Appodeal.REWARDED_VIDEO);
            } else if (context.getString(R.string.facebook).equals(network)) {
                InterstitialAd interstitialAd = new InterstitialAd(context, fragment.userSettings.getSettings().getFacebookInterstitialId());
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(new FacebookInterstitialListener(this, interstitialAd, history)).build());
            } else if (context.getString(R.string.zenvovel).equals(network)) {
                fragment.zenvovelRewardedAd.setListener(new RewardedAdListener(this, history));
                fragment.zenvovelRewardedAd.show((Activity) context);
            } else {
                continueAfterAd(history);
            }
        }

        /** Opens the entry by its type: "0" a movie, "1" a serie, "anime" an anime; others do nothing. */
        public void continueAfterAd(History history) {
            Observable<Media> details = details(history);
            if (details != null) {
                details.subscribe("0".equals(history.type) ? new MovieDetailsObserver(this)
                        : "1".equals(history.type) ? new SerieDetailsObserver(this) : new AnimeDetailsObserver(this));
            }
        }

        /**
         * Downloads the entry's media under its title: a movie's first video, or the first episode
         * of a serie's or anime's first season.
         */
        public void startDownload(History history) {
            Observable<Media> details = details(history);
            if (details != null) {
                details.subscribe(media -> ViewUtils.download(fragment.context, "0".equals(history.type)
                        ? media.getVideos().get(0).getLink()
                        : media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), history.getTitle()),
                        error -> {
                            error.printStackTrace();
                            ViewUtils.showToast(fragment.context, "The download couldn't start");
                        });
            }
        }

        /** The details of the entry's media, on the main thread, by its type; null for other types. */
        private Observable<Media> details(History history) {
            String code = fragment.userSettings.getSettings().apiKey;
            Observable<Media> details;
            if ("0".equals(history.type)) {
                details = fragment.apiServices.api.getMovieDetails(history.getId(), code);
            } else if ("1".equals(history.type)) {
                details = fragment.apiServices.api.getSerieDetails(history.getId(), code);
            } else if ("anime".equals(history.type)) {
                details = fragment.apiServices.api.getAnimeDetails(history.getId(), code);
            } else {
                return null;
            }
            return details.subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground());
        }

        /** A history entry's media being played: the handler it plays through, under the names its listeners read. */
        public static class MediaLinkListener {

            public final HistoryActionHandler handler;
            public final HistoryActionHandler owner;
            public final HistoryActionHandler parent;
            public final History history;

            public MediaLinkListener(HistoryActionHandler handler, History history) {
                this.handler = handler;
                this.owner = handler;
                this.parent = handler;
                this.history = history;
            }
        }

        /** Plays link of the entry in the player, with the entry's title and poster. */
        public static void playStream(HistoryActionHandler handler, HomeData data, History history, int position, String link) {
            ViewUtils.playLink(handler.fragment.context, MediaLinkBuilder.create(history.getId(), null, null, history.type,
                    history.getTitle(), link, history.getPosterPath(), null, position, null, null, null, null, null, null,
                    null, null, 0, null, history.getPosterPath(), null, null, null, null, null, null, null, 0), 0, history.getPosterPath());
        }

        /** A history entry's stream being played: the handler it plays through (under the names its listeners read) and the entry. */
        public static class StreamPlayerCallback {

            public final HistoryActionHandler handler;
            public final HistoryActionHandler parent;
            public final HistoryActionHandler owner;
            public final History history;

            public StreamPlayerCallback(HistoryActionHandler handler, History history) {
                this.handler = handler;
                this.parent = handler;
                this.owner = handler;
                this.history = history;
            }
        }

        /** Holds the handler and its entry for the player choices offered for a stream. */
        public static class PlayerBridgeHolder {

            public final HistoryActionHandler handler;
            public final History media;

            public PlayerBridgeHolder(HistoryActionHandler handler, History media) {
                this.handler = handler;
                this.media = media;
            }
        }
    }
}

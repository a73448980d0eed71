package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MovieAdapter;
import app.listeners.DialogWindowHelper;
import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;
import com.galvotix.data.local.entity.Media;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;

import com.bumptech.glide.Glide;
import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.downloadmanager.core.Downloader;
import com.galvotix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvotix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.AdError;

import common.AppConfig;
import common.ImageLoader;

import java.io.IOException;

import preferences.PreferenceSettings;

import threading.SchedulerFactory;

import vb.ApiServices;

/** Helpers that the app's screens and clients share. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The title of the media being played, for the external players. */
    public static String currentTitle;

    /** Messages for the screens to show. */
    public static final androidx.lifecycle.MutableLiveData<String> messageData = new androidx.lifecycle.MutableLiveData<>();

    /** The screen's ad network set up, as util.Tools.initAds does it, under the name the anime screen's binder calls. */
    public static void loadBannerAds(UserSettings settings, Activity activity, com.appodeal.ads.initializing.ApdInitializationCallback callback) {
        util.Tools.initAds(settings, activity, callback);
    }

    /** The anime screen's Appodeal banner, in its banner container, as util.Tools.loadBanners loads the live-TV screen's. */
    public static void setupAds(UserSettings settings, Activity activity, View adView, View maxAdView,
                                databinding.ActivityAnimeDetailBinding binding, View bannerView, Object listener) {
        if ("Appodeal".equals(settings.getSettings().getAdNetwork())) {
            com.appodeal.ads.Appodeal.setBannerViewId(binding.adBannerContainer.getId());
            com.appodeal.ads.Appodeal.initialize(activity, settings.getSettings().getAppodealAppKey(), com.appodeal.ads.Appodeal.BANNER_VIEW);
            com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.BANNER_VIEW);
        }
    }

    /** The movie screen's Appodeal banner, in its top ad container, as setupAds shows the anime screen's. */
    public static void showBannerAds(UserSettings settings, Activity activity, databinding.ActivityMovieDetailBinding binding) {
        if ("Appodeal".equals(settings.getSettings().getAdNetwork())) {
            com.appodeal.ads.Appodeal.setBannerViewId(binding.adContainerTop.getId());
            com.appodeal.ads.Appodeal.initialize(activity, settings.getSettings().getAppodealAppKey(), com.appodeal.ads.Appodeal.BANNER_VIEW);
            com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.BANNER_VIEW);
        }
    }

    /** The same as computeRating, as the anime screen's rating dialog calls it. */
    public static float calculateRating(float first, float second, float third, float fourth, boolean average) {
        return computeRating(first, second, third, fourth, average);
    }

    /** The score (0 to 10) that the rating dialog shows for its four sliders: their mean, whatever the flag. */
    public static float computeRating(float first, float second, float third, float fourth, boolean average) {
        return (first + second + third + fourth) / 4;
    }

    public static String getBaseUrl() {
        return AppConfig.BASE_URL;
    }

    /** This device's id, that saved playback positions are kept under. */
    public static String getDeviceId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /** A time in milliseconds as m:ss, or h:mm:ss when withHours is set. */
    public static String formatTime(long millis, boolean withHours) {
        long seconds = Math.max(millis, 0) / 1000;
        return withHours ? String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The file path a file Uri names. */
    public static String getPath(Context context, Uri uri) {
        return uri.getPath();
    }

    /** Loads the image at url into view. */
    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** Makes a media card reachable with the D-pad (TV layout) or not. */
    public static void applyCardLayout(Context context, CardView cardView, boolean dpadLayout) {
        cardView.setFocusable(dpadLayout);
        cardView.setFocusableInTouchMode(dpadLayout);
    }

    /** Shows a vote average out of ten as stars out of five. */
    public static void applyRating(RatingBar ratingBar, float voteAverage) {
        ratingBar.setRating(voteAverage / 2.0f);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the device reports a connected network. */
    public static boolean isConnected(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The spacing between a grid's cards. */
    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Makes toolbar the activity's action bar, under its app bar. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /** Shows the app's logo in the toolbar. */
    public static void loadToolbarLogo(Context context, ImageView logo) {
        logo.setImageResource(R.drawable.logo);
    }

    /** A full-screen sheet titled title, listing adapter's items in a grid, closed by its close button. */
    public static void showList(Activity activity, String title, RecyclerView.Adapter<?> adapter) {
        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Opens the details screen of media: a serie's for type "serie", an anime's for "anime", else a movie's. */
    public static void openMediaItem(Context context, com.galvotix.data.local.entity.Media media, UserSettings settings, String type) {
        context.startActivity(new Intent(context, "serie".equals(type) ? SerieDetailsActivity.class
                : "anime".equals(type) ? AnimeDetailsActivity.class : MovieDetailsActivity.class).putExtra("movie", media));
    }

    /** A "see all" sheet: the media of the category key, loaded from the backend. */
    public static void openCategory(Activity activity, String key, String title, UserSettings settings, ApiServices api) {
        MovieAdapter adapter = new MovieAdapter(settings, new ImageLoader());
        adapter.context = activity;
        showList(activity, title, adapter);
        api.api.getCategory(key, settings.getSettings().apiKey).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread())
                .subscribe(page -> {
                    adapter.mediaList = page.getData();
                    adapter.notifyDataSetChanged();
                }, error -> {
                    error.printStackTrace();
                    showToast(activity, String.valueOf(error.getMessage()));
                });
    }

    public static void openList(Activity activity, String key, String title, RecyclerView.Adapter<?> adapter, ApiServices api) {
        openCategory(activity, key, title, api.settingsManager, api);
    }

    /** A home row: a horizontal list showing adapter. */
    public static void setUpRecyclerView(RecyclerView recyclerView, Context context, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    // Player screens count the exit interstitials each network was due, for the life of the
    // process, so that an interval setting of n shows one from the n-th exit on.
    public static int applovinAdCount;
    public static int vungleAdCount;
    public static int ironsourceAdCount;
    public static int zenvovelAdCount;
    public static int unityAdCount;
    public static int admobAdCount;

    /** Hides the status and navigation bars (sticky when immersive) after delayMillis. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMillis) {
        View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (immersive) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        int uiFlags = flags;
        decorView.postDelayed(() -> decorView.setSystemUiVisibility(uiFlags), delayMillis);
    }

    /** Window setting 1 keeps the screen's content out of screenshots and recordings. */
    public static void applyWindowSetting(int setting, Activity activity) {
        if (setting == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Loads and shows a Zenvovel interstitial when enabled and its interval is reached. */
    public static void showZenvovelInterstitial(Context context, String unitId, int enabled, int interval) {
        if (enabled != 1 || ++zenvovelAdCount < interval || !(context instanceof Activity)) {
            return;
        }
        com.zenvovel.ads.interstitial.InterstitialAd ad = new com.zenvovel.ads.interstitial.InterstitialAd(context, unitId);
        ad.setListener(new com.zenvovel.ads.interstitial.InterstitialAd.Listener() {
            @Override
            public void onInterstitialLoaded(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
                interstitialAd.show((Activity) context);
            }

            @Override
            public void onInterstitialFailedToLoad(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, AdError error) {
            }

            @Override
            public void onInterstitialShown(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialFailedToShow(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd, AdError error) {
            }

            @Override
            public void onInterstitialImpression(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialClicked(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialDismissed(com.zenvovel.ads.interstitial.InterstitialAd interstitialAd) {
            }
        });
        ad.load();
    }

    /** Shows the loaded Unity interstitial when enabled and its interval is reached. */
    public static void showUnityInterstitial(Activity activity, int enabled, int interval, UserSettings settings) {
        if (enabled != 1 || ++unityAdCount < interval) {
            return;
        }
        showUnityAd(activity, settings.getSettings().getUnityInterstitialPlacementId(), () -> { });
    }

    /** Shows the loaded Unity ad of placementId; once watched to the end, done runs. */
    public static void showUnityAd(Activity activity, String placementId, Runnable done) {
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                done.run();
            }
        });
    }

    /** Loads and shows an AdMob interstitial when enabled and its interval is reached. */
    public static void showAdmobInterstitial(Activity activity, String unitId, int enabled, int interval) {
        if (enabled != 1 || ++admobAdCount < interval) {
            return;
        }
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    /** Plays the link in VLC, or opens its store page when it isn't installed. */
    public static void playInVlc(Context context, String link, MediaSource2 media) {
        startExternalPlayer(context, "org.videolan.vlc", link, media, new Bundle());
    }

    /** Downloads the link into the save folder under name; a download that can't start says why. */
    public static void download(Context context, String link, String name) {
        DownloadInfo info = new DownloadInfo(link, Uri.parse(link).getLastPathSegment());
        info.displayName = name;
        try {
            new Downloader(context, new PreferenceSettings(context), info).startDownload();
        } catch (IOException | FreeSpaceException | NormalizeUrlException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Plays the link in MX Player, or opens its store page when it isn't installed. */
    public static void playInMxPlayer(Context context, String link, MediaSource2 media) {
        startExternalPlayer(context, "com.mxtech.videoplayer.ad", link, media, new Bundle());
    }

    /** Plays the link in Web Video Caster with the settings' User-Agent, or opens its store page. */
    public static void playInWebCast(Context context, String link, MediaSource2 media, UserSettings settings) {
        Bundle headers = new Bundle();
        headers.putString("User-Agent", settings.getSettings().getUserAgent());
        startExternalPlayer(context, "com.instantbits.cast.webvideo", link, media, headers);
    }

    /** A history row's choices: VLC (openSource), MX Player (loadSource), Web Video Caster (openStream). */
    public static void openSource(Context context, String link, MediaSource2 media) {
        playInVlc(context, link, media);
    }

    public static void loadSource(Context context, String link, MediaSource2 media) {
        playInMxPlayer(context, link, media);
    }

    public static void openStream(Context context, String link, MediaSource2 media, UserSettings settings) {
        playInWebCast(context, link, media, settings);
    }

    /** A details screen's Web Video Caster choice for a link of the episode (source). */
    public static void startPlayer(Context context, String link, com.galvotix.data.local.entity.Media media,
                                   UserSettings settings, MediaSource2 source, boolean withHeaders) {
        playInWebCast(context, link, source, settings);
    }

    private static void startExternalPlayer(Context context, String packageName, String link, MediaSource2 media,
                                            Bundle headers) {
        startExternalPlayer(context, packageName, link, media.getTitle(), media.getPoster(), headers);
    }

    /** Plays the link in the external player of that package, or opens the player's store page. */
    private static void startExternalPlayer(Context context, String packageName, String link, String title,
                                            String poster, Bundle headers) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(marketIntent);
        }
    }

    /** Plays a channel's link in VLC. */
    public static void openMediaStream(Context context, String link, com.galvotix.data.local.entity.Media media) {
        startExternalPlayer(context, "org.videolan.vlc", link, media.getName(), media.getPosterPath(), new Bundle());
    }

    /** Plays a channel's link in MX Player, with the User-Agent of its video when one is given. */
    public static void startMediaStream(Context context, String link, com.galvotix.data.local.entity.Media media,
                                        ListingSession video) {
        Bundle headers = new Bundle();
        if (video != null) {
            headers.putString("User-Agent", video.getUserAgent());
        }
        startExternalPlayer(context, "com.mxtech.videoplayer.ad", link, media.getName(), media.getPosterPath(), headers);
    }

    /** Plays a link of the media in VLC, with the User-Agent of its video. */
    public static void playListing(Context context, String link, com.galvotix.data.local.entity.Media media, ListingSession video) {
        Bundle headers = new Bundle();
        headers.putString("User-Agent", video.getUserAgent());
        startExternalPlayer(context, "org.videolan.vlc", link, media.getName(), media.getPosterPath(), headers);
    }

    /** Plays an episode's link in VLC. */
    public static void openEpisodeStream(Context context, String link, LatestEpisodes episode) {
        startExternalPlayer(context, "org.videolan.vlc", link, episode.getLabel(), null, new Bundle());
    }

    /** Plays an episode's link in MX Player. */
    public static void startEpisodeStream(Context context, String link, LatestEpisodes episode) {
        startExternalPlayer(context, "com.mxtech.videoplayer.ad", link, episode.getLabel(), null, new Bundle());
    }

    /** Plays an episode's link in Web Video Caster. */
    public static void playLatestEpisode(Context context, String link, LatestEpisodes episode) {
        startExternalPlayer(context, "com.instantbits.cast.webvideo", link, episode.getLabel(), null, new Bundle());
    }

    /** Plays the link in Web Video Caster with the media's title and poster, or opens its store page. */
    public static void openWebCaster(Context context, String link, com.galvotix.data.local.entity.Media media) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", media.getTitle());
        intent.putExtra("poster", media.getPoster());
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
        }
    }

    /**
     * Plays a link of a details screen: an embed link (embed 1) in the web view, else on the
     * connected cast device, else in the in-app player.
     */
    /** Plays a trailer in the player: the preview link, else the trailer's own link. */
    public static void startTrailer(Context context, String link, String title, String image, UserSettings settings, String trailerUrl) {
        playLink(context, MediaLinkBuilder.create(null, null, null, "trailer", title, link != null ? link : trailerUrl, image,
                null, null, null, null, null, null, null, null, null, null, 0, null, image, null, null, null, null, null,
                null, null, 0), 0, image);
    }

    /** Plays url, a link of media's episode (with its first stream's server and headers), in the player. */
    public static void playMedia(Context context, String url, Media media, UserSettings settings, MediaSource2 episode, boolean isEpisode) {
        StreamLink link = episode.getLinks().get(0);
        playLink(context, MediaLinkBuilder.create(media.getId(), null, link.getServer(), "1", episode.getName(), url, episode.getStillPath(),
                null, 0, media.getId(), String.valueOf(episode.getId()), null, episode.getName(), null, null, episode.getTmdbId(),
                media.getPremium(), link.getHls(), media.getExternalId(), media.getPosterPath(), episode.getIntroStart(),
                episode.getIntroEnd(), null, media.getName(), media.getVoteAverage(), link.getHeader(), link.getUserAgent(),
                link.getDrm()), link.getEmbed(), episode.getStillPath());
    }

    /** The same as playMedia, as the episode sheets call it. */
    public static void openPlayer(Context context, String url, Media media, UserSettings settings, MediaSource2 episode, boolean isEpisode) {
        playMedia(context, url, media, settings, episode, isEpisode);
    }

    /** Plays link, a resolved link of the episode, in the player (or on the cast device). */
    public static void playEpisode(Context context, String link, LatestEpisodes episode) {
        playLink(context, MediaLinkBuilder.create(String.valueOf(episode.getEpisodeId()), null, null, "1", episode.getLabel(),
                link, null, null, null, null, String.valueOf(episode.getEpisodeId()), episode.getSeason(), episode.getLabel(),
                null, null, null, episode.getPremium(), 0, null, null, null, null, null, null, null, null, null, 0), 0, "");
    }

    /** Plays link, the picked quality of a media's source, in the player. */
    public static void openMediaSourceLink(Context context, String link, MediaSource2 source, UserSettings settings) {
        playLink(context, MediaLinkBuilder.create(null, null, null, "0", source.getTitle(), link, source.getPoster(), null, null,
                null, null, null, null, null, null, null, null, 0, null, source.getPoster(), null, null, null, null, null, null,
                null, 0), 0, source.getPoster());
    }

    public static void playLink(Context context, MediaLinkBuilder link, Integer embed, String image) {
        if (embed != null && embed == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link.mediaUrl);
            context.startActivity(intent);
            return;
        }
        CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) {
            castLink(castSession, link.mediaUrl, link.title, image);
            return;
        }
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", link);
        context.startActivity(intent);
    }

    /** Plays the link on the session's cast device, with its title and image. */
    public static void castLink(CastSession castSession, String link, String title, String image) {
        // Metadata type 1 is a movie, stream type 1 a buffered stream.
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.addImage(new WebImage(Uri.parse(image)));
        MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(1).setMetadata(metadata).build();
        castSession.getRemoteMediaClient().queueLoad(new MediaQueueItem[] {new MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
    }

    // ---- The featured slide's source dialogs and the movie screen's media click ----
    /** Plays a picked video of media, a movie ("0"), with the video's server, headers and DRM in the player. */
    public static void startStreamPlayer(androidx.fragment.app.FragmentActivity activity, com.galvotix.data.local.entity.Media media,
                                         String link, ListingSession video) {
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        playLink(activity, MediaLinkBuilder.create(media.getId(), null, video.getServer(), "0", title, link,
                media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), video.getHls(),
                null, media.getPosterPath(), null, null, null, null, media.getVoteAverage(), video.getHeader(),
                video.getUserAgent(), video.getDrm()), video.getEmbed(), media.getPosterPath());
    }

    /** Opens a named source of media (its name is its link) in the web view. */
    public static void showSource(Context context, String link, com.galvotix.data.local.entity.Media media) {
        context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", link));
    }

    /** Takes the named source off the media's sources. */
    public static void hideSource(Context context, String name, com.galvotix.data.local.entity.Media media) {
        media.getSources().removeIf(source -> name.equals(source.getName()));
    }

    /** A media of the anime screen: the details screen of its type, as openMediaItem. */
    public static void handleMediaAction(Context context, com.galvotix.data.local.entity.Media media, UserSettings settings, String type) {
        openMediaItem(context, media, settings, type);
    }

    /** A media card's click: the details screen of its type, as openMediaItem. */
    public static void handleMediaClick(Context context, com.galvotix.data.local.entity.Media media, UserSettings settings, String type) {
        openMediaItem(context, media, settings, type);
    }
}

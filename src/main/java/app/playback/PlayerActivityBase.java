/*
 * Base activity that builds, starts and releases an ExoPlayer for the serialized MediaLinkBuilder
 * passed in the launching intent, and requests exit interstitial ads chosen by settings. onCreate
 * reads the media, builds the data source factory, inflates the layout, swaps in the subclass
 * overlay and prepares an ad SDK. startPlayback then calls initializePlayer, which creates the
 * media source factory, the track selector, the renderers and the player, and attaches them to the
 * player view. Start and release are tied to onResume and onPause up to API 23, and to onStart and
 * onStop above it. The fields player, trackSelector, adsLoader and active are shared state that
 * releasePlayer resets.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.ui.player.views.EasyPlexPlayerView;
import com.galvotix.ui.viewmodels.PlayerViewModel;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.jetbrains.annotations.NotNull;

import app.ads.InterstitialAdListener;
import app.analytics.Analytics;
import app.controls.PlayerControlHost;
import app.databinding.PlayerLayoutBinding;
import app.factories.PlayerFactories;
import common.AppConfig;
import app.helpers.NetworkChecker;
import app.helpers.RewardSession;
import app.util.ViewUtils;
import app.model.MediaLinkBuilder;
import app.overlay.PlaybackOverlayHost;
import app.player.PlaybackCallbacks;
import app.player.PlayerController;
import app.settings.AccountProvider;
import app.settings.MediaSettings;
import app.settings.PreferenceStore;
import app.settings.UserSettings;

public abstract class PlayerActivityBase extends PlaybackBase implements PlaybackCallbacks, AdsLoader.EventListener {
    /**
     * Null until initializePlayer runs, and null again after releasePlayer; initializePlayer
     * relies on this null check to avoid building a second player.
     */
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public PlayerLayoutBinding binding;
    /**
     * Set true by startPlayback once the player is initialized, cleared by releasePlayer, and
     * reported by isActive.
     */
    public boolean active;
    /**
     * Read from the intent extra easyplex_media_key in onCreate, and replaced in onNewIntent only
     * when the new intent carries that extra.
     */
    public MediaLinkBuilder mediaData;
    public static final int DEFAULT_FLAG = 0;
    /**
     * True from onStart or onResume until the next onPause or onStop.
     */
    public boolean resumed = false;
    /**
     * Created lazily by createAdsLoader, and bound to the player whenever initializePlayer builds
     * one.
     */
    public ImaAdsLoader adsLoader;
    /**
     * Built once in onCreate and wrapped by every media source factory that initializePlayer
     * creates.
     */
    public DefaultDataSource.Factory dataSourceFactory;
    /**
     * Rebuilt each time initializePlayer makes a player; createMediaSource dereferences it, so
     * initializePlayer must run before createMediaSource.
     */
    public DefaultMediaSourceFactory mediaSourceFactory;
    public PlayerViewModel playerViewModel;


    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public SharedPreferences preferences;

    @Inject
    public AccountProvider appConfig;

    @Inject
    public PreferenceStore adConfig;
    @Inject
    public MediaSettings mediaSettings;
    @Inject
    public UserSettings settingsProvider;

    public MaxInterstitialAd interstitialAd;

    /**
     * Filled by createDataSourceFactory from the platform default trust managers, and set to null
     * in onDestroy.
     */
    public TrustManager[] trustManagers;
    public String sourceUrl;
    /**
     * startPlayback finishes the task unless this is true; nothing in this class sets it, so it
     * must be true before startPlayback runs.
     */
    public boolean canPlay;
    /**
     * startPlayback finishes the task when the preference under wifiPrefKey equals
     * wifiPrefDefault, which includes the case where the key is absent, because getString then
     * returns that default.
     */
    public String wifiPrefKey;
    public String wifiPrefDefault;

    public PlayerActivityBase() {
        active = false;
    }

    @Override
    public final boolean isActive() {
        return active;
    }



    @SuppressLint("CustomX509TrustManager")
    public final DefaultDataSource.Factory createDataSourceFactory() {
        if (settingsProvider.getSettings().getTrustAllCertificates() == 1) {

            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory fall back to the platform's default set of
                // trusted certificates.
                trustManagerFactory.init((KeyStore) null);
                trustManagers = trustManagerFactory.getTrustManagers();
            } catch (KeyStoreException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            Context applicationContext = getApplicationContext();
            DefaultDataSource.Factory factory;
            // The factory is built while this code holds the lock on the PlayerFactories class, so
            // it runs one at a time with other code synchronized on that class.
            synchronized (PlayerFactories.class) {
                factory = new DefaultDataSource.Factory(applicationContext.getApplicationContext(),
                        PlayerFactories.buildHttpDataSourceFactory());
            }
            return factory;
        }
        return PlayerFactories.buildDataSourceFactory(getApplicationContext());
    }

    @SuppressLint("WrongConstant")
    public final MediaSource createMediaSource(MediaLinkBuilder mediaData) {

        mediaSettings.getSettings();
        // The ad tag is chosen in this order: vast mode 1 uses AppConfig.DEFAULT_VAST_URL,
        // otherwise a non-empty configured tag URL is used, otherwise the tag stays "" and no ads
        // configuration is attached.
        String adsTagUrl = "";
        if (mediaSettings.getSettings().getVastMode() == 1) {
            adsTagUrl = AppConfig.DEFAULT_VAST_URL;

        } else {
            mediaSettings.getSettings();
            if (mediaSettings.getSettings().getVastTagUrl() != null
                    && !mediaSettings.getSettings().getVastTagUrl().isEmpty()) {
                adsTagUrl = mediaSettings.getSettings().getVastTagUrl();
            }
        }

        // An empty tag is only logged; the media item is still built, with a null ads
        // configuration.
        if (adsTagUrl.isEmpty()) {
            Log.e("EasyPlexPlayerActivity", "VastDecider URI is empty. Skipping ads configuration.");

        }


        Uri url = Uri.parse(mediaData.mediaUrl);
        if (url != null && !url.toString().isEmpty()) {
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();

            if (mediaData.getSubtitleUri() != null && !mediaData.getSubtitleUri().toString().isEmpty()) {
                // The subtitle MIME type follows the file extension of the subtitle path.
                String subtitlePath = mediaData.getSubtitleUri().getPath();
                String subtitleMimeType;
                // endsWith is case-sensitive. For example, "a.ass" maps to text/x-ssa and "a.dfxp"
                // to application/ttml+xml, while "a.ASS", "a.srt" and any unlisted extension all
                // fall through to application/x-subrip.
                if (subtitlePath.endsWith(".ssa") || subtitlePath.endsWith(".ass")) {
                    subtitleMimeType = "text/x-ssa";
                } else if (subtitlePath.endsWith(".vtt")) {
                    subtitleMimeType = "text/vtt";
                } else if (subtitlePath.endsWith(".ttml") || subtitlePath.endsWith(".xml")
                        || subtitlePath.endsWith(".dfxp")) {
                    subtitleMimeType = "application/ttml+xml";
                } else {
                    subtitleMimeType = "application/x-subrip";
                }
                MediaItem.SubtitleConfiguration subBuilder = new MediaItem.SubtitleConfiguration.Builder(mediaData.getSubtitleUri())
                        .setMimeType(subtitleMimeType)
                        .setLanguage(Locale.getDefault().getLanguage())
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .build();

                // The subtitle case builds its own item and returns here; the code below runs only
                // when there is no subtitle URI.
                MediaItem mediaItem = new MediaItem.Builder()
                        .setAdsConfiguration(adsTagUrl.isEmpty() ? null
                                : new MediaItem.AdsConfiguration.Builder(Uri.parse(adsTagUrl)).build())
                        .setSubtitleConfigurations(ImmutableList.of(subBuilder))
                        .setUri(url)
                        .build();
                return mediaSourceFactory.createMediaSource(mediaItem);

            }

            // With no subtitle, the item uses the same ads rule and carries just the URI.
            mediaItemBuilder.setAdsConfiguration(adsTagUrl.isEmpty() ? null
                            : new MediaItem.AdsConfiguration.Builder(Uri.parse(adsTagUrl)).build())
                    .setUri(url);
            MediaItem mediaItem = mediaItemBuilder.build();
            return mediaSourceFactory.createMediaSource(mediaItem);
        }

        Log.e("EasyPlexPlayerActivity", "Media URL is null or empty. Cannot create media source.");
        return null;
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // System bars are hidden again after every configuration change, such as a rotation; 5000
        // is passed on unchanged to ViewUtils.hideSystemUi.
        ViewUtils.hideSystemUi(this, true, 5000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both checks fail with the no-media message, ending onCreate before any view is built,
        // when the intent has no extras or the media extra is missing.
        Assertions.checkState(getIntent() != null
                        && getIntent().getExtras() != null,
                getResources().getString(R.string.no_media_error_message));
        mediaData = (MediaLinkBuilder) getIntent().getExtras().getSerializable("easyplex_media_key");
        Assertions.checkState(mediaData != null,
                getResources().getString(R.string.no_media_error_message));
        ViewUtils.hideSystemUi(this, true, 5000);
        // This must run before startPlayback, because initializePlayer wraps dataSourceFactory.
        dataSourceFactory = createDataSourceFactory();

        ViewUtils.applyWindowSetting(settingsProvider.getSettings().getWindowSetting(), this);

        binding = (PlayerLayoutBinding) androidx.databinding.AppDataBindingUtil.c(R.layout.activity_easyplex_player, this);
        binding.playerView.requestFocus();
        binding.rootLayout.setBackgroundColor(Color.BLACK);

        // Replace the controller placeholder with the overlay supplied by the subclass.
        EasyPlexPlayerView playerView = binding.playerView;
        PlaybackOverlayHost overlay = createPlaybackOverlay();
        // A null overlay leaves the view as it is; when the placeholder is not found,
        // controllerOverlay is set to null instead.
        if (overlay != null) {
            View placeholder = playerView.findViewById(R.id.exo_controller_placeholder);
            if (placeholder != null) {
                playerView.controllerOverlay = overlay;
                ViewGroup parent = (ViewGroup) placeholder.getParent();
                // The overlay is inserted at the placeholder's index, so it takes the same
                // position among its siblings, and layout and drawing order stay unchanged.
                int index = parent.indexOfChild(placeholder);
                parent.removeView(placeholder);
                parent.addView(playerView.controllerOverlay, index);
            } else {
                playerView.controllerOverlay = null;
            }
        }

        // Each branch compares the configured ad network name with a string resource and prepares
        // that branch's SDK; a value matching none of them prepares nothing.
        String adsMode = settingsProvider.getSettings().getAdNetwork();
        if (getString(R.string.applovin).equals(adsMode)) {
            Appodeal.initialize(getApplicationContext(), settingsProvider.getSettings().getAppodealAppKey(),
                    Appodeal.INTERSTITIAL, initializationErrors -> {
            });

        } else if (getString(R.string.appodeal).equals(adsMode)) {
            // An interstitial is created only when interstitials are enabled (value 1) and the
            // AppLovin interstitial id is non-empty, so interstitialAd may stay null, and
            // onDestroy checks for that.
            if (settingsProvider.getSettings().getInterstitialEnabled() == 1
                    && settingsProvider.getSettings().getApplovinInterstitialId() != null
                    && !settingsProvider.getSettings().getApplovinInterstitialId().isEmpty()) {
                interstitialAd = new MaxInterstitialAd((settingsProvider.getSettings().getApplovinInterstitialId()),
                        getApplicationContext());
            }

        } else if (getString(R.string.vungle).equals(adsMode)) {
            settingsProvider.getSettings().getVungleAppId();
            new PlaceholderAdLauncher();

        } else if (getString(R.string.ironsource).equals(adsMode)) {
            String ironsourceAppKey = settingsProvider.getSettings().getIronsourceAppKey();
            // IronSource is initialized for the interstitial ad unit and then asked to load a
            // rewarded video.
            IronSource.init(getApplicationContext(), ironsourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.loadRewardedVideo();
        }
    }

    /**
     * Returns the player view's controller, or null when the view has none.
     */
    public final PlayerController getPlayerController() {
        if (binding.playerView.getPlayerController() != null) {
            return binding.playerView.getPlayerController();
        }
        return null;
    }

    /**
     * Exit ads run only when the exit setting is 1 and appConfig.getAccount().getCount() is
     * 0. The branch then follows the exit network name.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (settingsProvider.getSettings().getExitAdsEnabled() == 1) {
            if (appConfig.getAccount().getCount() == 0) {
                String adsMode = settingsProvider.getSettings().getExitAdNetwork();
                if (this.getString(R.string.zenvovel).equals(adsMode)) {
                    ViewUtils.showZenvovelInterstitial(getApplicationContext(),
                            settingsProvider.getSettings().getZenvovelInterstitialId(),
                            settingsProvider.getSettings().getZenvovelInterstitialFlag(),
                            settingsProvider.getSettings().getZenvovelInterstitialInterval());
                } else {
                    if (this.getString(R.string.applovin).equals(adsMode) && interstitialAd != null) {
                        int showToAll = settingsProvider.getSettings().getApplovinInterstitialEnabled();
                        int showOn = settingsProvider.getSettings().getApplovinInterstitialInterval();
                        boolean isReady = interstitialAd.isReady();
                        MaxInterstitialAd adInstance = interstitialAd;
                        // The static counter goes up on every exit with this network, whether or
                        // not an ad follows. With an interval of 3, for example, exits 1 and 2 are
                        // skipped, and exit 3 and every later exit qualify, since nothing here
                        // resets the counter.
                        int count = ++ViewUtils.applovinAdCount;
                        if (showToAll == 1 && count >= showOn) {
                            if (isReady) {
                                adInstance.setListener(new io.sentry.config.PlayerExitInterstitialListener());
                            }
                        }
                    } else {
                        if (this.getString(R.string.vungle).equals(adsMode)) {
                            int mode = settingsProvider.getSettings().getVungleInterstitialEnabled();
                            int showOn = settingsProvider.getSettings().getVungleInterstitialInterval();
                            UserSettings settings = settingsProvider;
                            // Same counting rule as above, using the Vungle counter and interval.
                            int count = ++ViewUtils.vungleAdCount;
                            if (mode == 1 && count >= showOn) {
                                settings.getSettings().getVunglePlacementId();
                                RewardSession session = new RewardSession(settings);
                            }
                        } else {
                            if (this.getString(R.string.ironsource).equals(adsMode)) {
                                int show = settingsProvider.getSettings().getInterstitialEnabled();
                                int showOn = settingsProvider.getSettings().getIronsourceInterstitialInterval();
                                // Same counting rule as above; when it qualifies, an interstitial
                                // load is started and a LevelPlay listener is registered.
                                int count = ++ViewUtils.ironsourceAdCount;
                                if (show == 1 && count >= showOn) {
                                    IronSource.loadInterstitial();
                                    IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener());
                                }
                            } else {
                                if (this.getString(R.string.unityads).equals(adsMode)) {
                                    // Unity loads asynchronously; the show call runs from the load
                                    // callback with this activity, and a failed load shows
                                    // nothing.
                                    UnityAds.load(settingsProvider.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsLoadListener() {
                                        @Override
                                        public void onUnityAdsAdLoaded(String adId) {
                                            ViewUtils.showUnityInterstitial(PlayerActivityBase.this,
                                                    settingsProvider.getSettings().getUnityInterstitialFlag(),
                                                    settingsProvider.getSettings().getUnityInterstitialInterval(),
                                                    settingsProvider);
                                        }

                                        @Override
                                        public void onUnityAdsFailedToLoad(String adId, UnityAds.UnityAdsLoadError error, String errorMessage) {
                                        }
                                    });
                                } else {

                                    if (this.getString(R.string.admob).equals(adsMode)) {
                                        ViewUtils.showAdmobInterstitial(this,
                                                settingsProvider.getSettings().getAdmobInterstitialId(),
                                                settingsProvider.getSettings().getAdmobInterstitialFlag(),
                                                settingsProvider.getSettings().getAdmobInterstitialInterval());
                                    } else {
                                        if (this.getString(R.string.appodeal).equals(adsMode)) {
                                            int show = settingsProvider.getSettings().getAppodealInterstitialEnabled();

                                            // Appodeal has no interval counter: an enabled flag of
                                            // 1 is enough to show it.
                                            if (show == 1) {
                                                Appodeal.show(this, Appodeal.INTERSTITIAL);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

         // Drops the trust managers that createDataSourceFactory loaded.
         trustManagers = null;

        // The player view is released last, after any exit ad has been requested.
        binding.playerView.release();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Releasing first sets player to null, so the onResume that follows onNewIntent calls
        // startPlayback and builds a new player.
        releasePlayer();
        setIntent(intent);
        // When the new intent lacks the media extra, mediaData keeps the previous media.
        if (intent.getExtras() != null
                && intent.getExtras().getSerializable("easyplex_media_key") != null) {
            mediaData = (MediaLinkBuilder) intent.getExtras().getSerializable("easyplex_media_key");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Up to API 23 the player is released here and rebuilt in onResume. Newer levels do this
        // in onStop and onStart, because a paused activity can stay visible in multi-window mode.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
        // pausePlayback runs on every pause, even right after releasePlayer has already called it.
        pausePlayback() ;
        resumed = false;
    }

    public abstract void pausePlayback();



    @Override
    public void onResume() {
        super.onResume();
        // Above API 23 this also starts playback when player is null, for example after
        // onNewIntent; initializePlayer's null check stops a second build if onStart already built
        // one.
        if (Util.SDK_INT <= 23 || player == null) {
            startPlayback();
        }
        resumed = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            startPlayback();
        }
        resumed = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        resumed = false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // When focus returns, system UI is hidden with 0, unlike the 5000 used in onCreate and
            // on configuration changes.
            ViewUtils.hideSystemUi(this, true, 0);
        }
    }

    public final void startPlayback() {
        // With wifi_check on and a mobile connection, a warning is shown whose button finishes the
        // task; the canPlay step below still runs in the meantime.
        if (preferences
                .getBoolean("wifi_check", false)
                && NetworkChecker.isMobileConnection(getApplicationContext())) {
            binding.wifiWarningLayout.setVisibility(View.VISIBLE);
            binding.wifiWarningButton.setOnClickListener(v -> finishAffinity());
        } else {
            // finishAffinity does not return from this method, so the canPlay check below runs
            // even after it is called.
            if (preferences.getString(wifiPrefKey, wifiPrefDefault).equals(wifiPrefDefault)) {
                finishAffinity();
            }
        }
        // A false canPlay finishes the task instead of building the player.
        if (canPlay) {
            initializePlayer();

            if ( binding.playerView.getControlView() != null) {
                ((PlayerControlHost) binding.playerView.getPlayerController()).setControlsVisible(true);
            }
            // active is set before onPlayerReady, so isActive() is already true when the subclass
            // hook runs.
            active = true;
            onPlayerReady();
            ((PlayerControlHost) binding.playerView.getPlayerController()).setControlsVisible(true);
        } else {
            finishAffinity();
        }
    }

    public abstract void onPlayerReady();


    /**
     * Initializes the ExoPlayer if it has not been created yet.
     */
    public void initializePlayer() {
        // Repeated calls reuse the existing player; only a null player, set by releasePlayer or
        // never built, leads to a new build.
        if (player == null) {

            // The media source factory wraps the data source factory from onCreate and uses the
            // player view as the container for ad UI.
            this.mediaSourceFactory = new DefaultMediaSourceFactory(this.dataSourceFactory).setAdsLoaderProvider(new com.google.android.exoplayer2.audio.PlayerAdsLoaderProvider(this, 5)).setAdViewProvider(binding.playerView);
            // The arguments are minimum buffer 100 s, maximum buffer 100 s, 2.5 s buffered before
            // playback starts, and 5 s buffered before playback resumes after a rebuffer.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                            100000,
                            100000,
                            2500,
                            5000

                    )
                    .build();
            trackSelector = new DefaultTrackSelector(getApplicationContext());
            DefaultTrackSelector.Parameters.Builder parametersBuilder = trackSelector.getParameters().buildUpon();
            // Tunneling is only requested; the track selector applies it only where the device and
            // the selected tracks support it.
            parametersBuilder.setTunnelingEnabled(true);
            // Preferred audio languages follow the system locales.
            List<String> languages = new ArrayList<>();
            // LocaleList exists from API 24; below that only the primary locale is read. For
            // example, system locales en-US then fr-FR give preferred audio languages "eng" then
            // "fra", in that order.
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                for (int index = 0; index < locales.size(); index++) {
                    languages.add(locales.get(index).getISO3Language());
                }
            } else {
                languages.add(Resources.getSystem().getConfiguration().locale.getISO3Language());
            }
            parametersBuilder.setPreferredAudioLanguages(languages.toArray(new String[0]));
            trackSelector.setParameters(parametersBuilder.build());

            Context applicationContext = getApplicationContext();
            boolean enableExtensions = preferences.getBoolean("enable_extentions", true);
            boolean enableSoftwareExtensions = preferences.getBoolean("enable_software_extentions", false);
            DefaultRenderersFactory renderersFactory;
            if (enableExtensions) {
                renderersFactory = new DefaultRenderersFactory(applicationContext.getApplicationContext());
                // Mode 1 is EXTENSION_RENDERER_MODE_ON, which allows extension decoders alongside
                // the platform ones; decoder fallback follows the software-extensions preference
                // in both branches.
                renderersFactory.setExtensionRendererMode(1);
                renderersFactory.setEnableDecoderFallback(enableSoftwareExtensions);
            } else {
                renderersFactory = new DefaultRenderersFactory(applicationContext.getApplicationContext());
                renderersFactory.setEnableDecoderFallback(enableSoftwareExtensions);
            }
            ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext(), renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl);


            player = builder.build();
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .setUsage(C.USAGE_MEDIA)
                    .build();
            // Passing true lets the player handle audio focus itself.
            player.setAudioAttributes(audioAttributes, true);
            Analytics listener = new Analytics();
            player.addAnalyticsListener(listener);
            // An ads loader made by createAdsLoader before this player existed is bound to the
            // player here.
            if (adsLoader != null) {
                adsLoader.setPlayer(player);
            }

            binding.playerView.attachPlayer(player, this);
            binding.playerView.setMediaModel(mediaData);


        }
    }

    /**
     * Releases the ExoPlayer.
     */
    public void releasePlayer() {
        // pausePlayback runs while the player is still live, and the track selector is dropped
        // along with it, so initializePlayer builds a new one.
        if (player != null) {
            pausePlayback();
            player.release();
            player = null;
            trackSelector = null;
        }
        // active is cleared and the ads loader is detached on every call, whether or not a player
        // existed.
        active = false;
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader.setPlayer(null);
        }

    }

    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {
        // Do nothing.
    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
        // Do nothing.
    }

    public final ImaAdsLoader createAdsLoader() {
        // The loader is set up only when the account count is 0, a VAST tag URL is non-null (an
        // empty string passes this test) and VAST ads are enabled. Otherwise the existing field,
        // possibly null, is returned unchanged.
        boolean hasAdClient = appConfig.getAccount().getCount() == 0;
        boolean hasValidAdTagUri = mediaSettings.getSettings().getVastTagUrl() != null;
        boolean isAdsMode = settingsProvider.getSettings().getVastAdsEnabled() != 0;
        if (hasAdClient && hasValidAdTagUri && isAdsMode) {

            // The loader is built once and reused; each qualifying call rebinds it to the current
            // player, which may still be null here.
            if (adsLoader == null) {
                AdEvent.AdEventListener adEventListener;
                ImaAdsLoader.Builder adsLoaderBuilder = new ImaAdsLoader.Builder(getApplicationContext());
                adEventListener = new AdEventHandler(PlayerActivityBase.this);
                adsLoaderBuilder.setAdEventListener(adEventListener);
                adsLoader = adsLoaderBuilder.build();

            }
            adsLoader.setPlayer(player);
        }
        return adsLoader;
    }

    /**
     * Returns the overlay that replaces the player's controller placeholder, or null to keep it.
     */
    public abstract PlaybackOverlayHost createPlaybackOverlay();

}

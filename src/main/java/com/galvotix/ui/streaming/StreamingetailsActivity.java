package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import app.settings.AccountProvider;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.applovin.mediation.ads.MaxRewardedAd;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.local.entity.Stream;
import com.galvotix.ui.viewmodels.LoginViewModel;
import com.galvotix.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import databinding.ActivityStreamingDetailBinding;

import vb.ApiServices;
import vb.FavoriteRepository;

/** A live-TV stream's details, for the Media passed as the extra "movie". */
public class StreamingetailsActivity extends AppCompatActivity {

    public static int sharedState;

    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public ApiServices apiServices;
    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    public Media media;
    /** The shown channel as the watchlist stores it. */
    public Stream stream;
    /** Whether the channel is in the online favourites, as the watchlist button last set it. */
    public boolean isFavorite;
    public FavoriteRepository favoriteRepository;
    public String genreName;
    public RelatedstreamingAdapter relatedAdapter;
    public AccountProvider authManager;
    public AccountProvider premiumState;
    public CountDownTimer countDownTimer;
    public IntroductoryOverlay introductoryOverlay;
    public CastSession castSession;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public final InitializationCallback initializationCallback = new InitializationCallback(0);
    /** The licence check's stored value, and what it holds until a check has passed. */
    public final String checkKey = "brx";
    public final String checkDefault = "";
    /** Whether the licence check has passed, as read when the screen opens. */
    public boolean validated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        validated = !preferences.getString(checkKey, checkDefault).equals(checkDefault);
        settingsManager = app.settingsManager;
        apiServices = app.apiServices;
        favoriteRepository = app.accountRepository;
        authManager = app.accountProvider;
        premiumState = app.accountProvider;
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        binding = ActivityStreamingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        streamingDetailViewModel = new StreamingDetailViewModel(apiServices, settingsManager);
        loginViewModel = new ViewModelProvider(this, app.viewModelFactory).get(LoginViewModel.class);
        Media stream = getIntent().getParcelableExtra("movie");
        // The channel's binder fills the screen and registers its listeners; it closes the screen
        // unless the licence check passed.
        streamingDetailViewModel.streamDetailMutableLiveData.observe(this, new StreamingObserver(this, 0));
        streamingDetailViewModel.streamDetailMutableLiveData.observe(this, loaded -> media = loaded);
        streamingDetailViewModel.getStreamingDetails(stream.getId());
    }

    /**
     * Plays the channel's live link: with the player chooser on, the user picks VLC, MX Player, Web
     * Video Caster or the app's player; otherwise the app's player plays it.
     */
    public void playStream(Media stream) {
        String link = stream.getLink();
        if (settingsManager.getSettings().getPlayerChooser() != 1) {
            startStreamWithSession(stream, link, null);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.vlc).setOnClickListener(new StreamingEpisodeActionClickListener(this, link, dialog, 0));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new StreamingEpisodeClickListener(this, link, dialog, 0));
        dialog.findViewById(R.id.webCast).setOnClickListener(new StreamingMediaActionClickListener(this, link, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamingOptionClickListener(this, stream, link, null, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingSimpleDismissClickListener(dialog, 0));
        dialog.show();
    }

    /** Plays link (of the channel or one of its videos) in the app's player, or on the cast device when one is connected. */
    public void startStreamWithSession(Media stream, String link, ListingSession video) {
        MediaLinkBuilder mediaLink = MediaLinkBuilder.create(stream.getId(), null, video != null ? video.getServer() : null,
                "streaming", stream.getName(), link, stream.getBackdropPath(), null, null, null, null, null, null, null,
                null, null, stream.getPremium(), video != null ? video.getHls() : null, null, stream.getPosterPath(), null,
                null, genreName, null, stream.getVoteAverage(), video != null ? video.getHeader() : null,
                video != null ? video.getUserAgent() : null, video != null ? video.getDrm() : null);
        ViewUtils.playLink(this, mediaLink, null, stream.getPosterPath());
    }

    /** Plays a picked video of the channel in the app's player. */
    public void startPlayer(Media stream, String link, ListingSession video) {
        startStreamWithSession(stream, link, video);
    }

    /** The settings' alternative player: the app has one player, which plays it. */
    public void startAlternativePlayer(Media stream, String link, ListingSession video) {
        startStreamWithSession(stream, link, video);
    }

    /** Sends a picked video of the channel to the connected cast device. */
    public void startCast(Media stream, String link) {
        ViewUtils.castLink(castSession, link, stream.getName(), stream.getPosterPath());
    }

    /** Plays the picked quality's link in the app's player. */
    public void startStreamWithQuality(int quality, Media stream, String link) {
        startStreamWithSession(stream, link, null);
    }

    /** The ad gate: watching the settings' rewarded ad network's ad plays the channel. */
    public void showRewardedAd(Media stream) {
        if (getString(R.string.applovin).equals(settingsManager.getSettings().getRewardedNetwork())) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardedUnitId(), this);
            maxRewardedAd.loadAd();
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(dialog, stream, this));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog, 0));
        dialog.show();
    }
}

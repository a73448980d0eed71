/*
 * Loads an episode by the "episode_id" extra, shows its label, and wires the play button once the
 * episode arrives. startPlayback either plays at once or starts the ad of the network named in
 * settings, giving that network's listener this activity and the episode. continueAfterAd,
 * onRewardedAdFinished, continueAfterFullScreenAd, the countdown and startStream all lead to
 * playback. Playback here ends in playLink, which builds a MediaLinkBuilder from the episode, the
 * chosen link and the "serie_id" and "type" extras. The episode field is shared state that
 * showEpisode must set before it is read.
 */
package com.galvotix.ui.seriedetails;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.model.MediaLinkBuilder;
import app.model.StreamLink;
import app.playback.listeners.EpisodeFullScreenAdCallback;
import app.playback.listeners.EpisodeInterstitialAdListener;
import app.playback.listeners.EpisodeRewardedAdListener;
import app.playback.listeners.EpisodeRewardedVideoListener;
import app.playback.listeners.EpisodeVungleListener;
import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.appodeal.ads.Appodeal;
import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import helpers.AccountUtils;

import java.util.List;

import threading.SchedulerFactory;

import vb.ApiServices;

/**
 * An episode's details, loaded by its id (the extra "episode_id"): its label, and play, which runs
 * the ad network's ad first for users without a subscription, and plays it as an episode of its
 * serie (the extra "serie_id").
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static int initMarker;
    public static int sharedState;

    public UserSettings settingsManager;
    public AccountProvider authManager;
    public ApiServices apiServices;
    public LatestEpisodes episode;
    public InterstitialAd fullScreenAd;
    /** The rewarded ad of the episode gate, when one is loaded. */
    public RewardedAd rewardedAd;
    public TextView label;
    public Button playButton;
    public CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode_detail);
        App app = (App) getApplication();
        settingsManager = app.settingsManager;
        authManager = app.accountProvider;
        apiServices = app.apiServices;
        label = findViewById(R.id.episode_label);
        playButton = findViewById(R.id.episode_play);
        // The play button has no click listener until this load succeeds, so startPlayback always
        // gets a loaded episode. A failed load only shows a toast.
        apiServices.api.getEpisodeDetails(getIntent().getStringExtra("episode_id"), settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(this::showEpisode, error -> Toast.makeText(this, R.string.error_try_again, Toast.LENGTH_SHORT).show());
    }

    private void showEpisode(LatestEpisodes episode) {
        this.episode = episode;
        label.setText(episode.getLabel());
        playButton.setOnClickListener(view -> startPlayback(episode));
    }

    /** Runs the settings' ad network's ad, whose end plays the episode; subscribers play at once. */
    public void startPlayback(LatestEpisodes episode) {
        String network = settingsManager.getSettings().getAdNetwork();
        // A premium status of 1, or no configured network, skips ads. A network name that matches
        // none of the string resources below also plays at once.
        if (AccountUtils.getPremiumStatus(authManager) == 1 || network == null) {
            playEpisode(episode);
        } else if (network.equals(getString(R.string.appodeal))) {
            Appodeal.setRewardedVideoCallbacks(new EpisodeRewardedAdListener(this, episode));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else if (network.equals(getString(R.string.vungle))) {
            Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new EpisodeVungleListener(this, episode));
        } else if (network.equals(getString(R.string.ironsource))) {
            IronSource.setLevelPlayRewardedVideoListener(new EpisodeRewardedVideoListener(this, episode));
            IronSource.showRewardedVideo();
        } else if (network.equals(getString(R.string.facebook))) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this,
                    settingsManager.getSettings().getFacebookInterstitialId());
            // Only the load starts here; the listener receives the ad and the episode.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new EpisodeInterstitialAdListener(this, interstitialAd, episode)).build());
        } else if (network.equals(getString(R.string.admob))) {
            InterstitialAd.load(this, settingsManager.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The ad is kept in fullScreenAd, and its content callback gets this
                            // activity. continueAfterFullScreenAd takes no parameter and plays the
                            // episode field instead.
                            fullScreenAd = interstitialAd;
                            fullScreenAd.setFullScreenContentCallback(new EpisodeFullScreenAdCallback(EpisodeDetailsActivity.this));
                            fullScreenAd.show(EpisodeDetailsActivity.this);
                        }
                    });
        } else {
            playEpisode(episode);
        }
    }

    public void continueAfterAd(LatestEpisodes episode) {
        playEpisode(episode);
    }

    public void onRewardedAdFinished(LatestEpisodes episode) {
        playEpisode(episode);
    }

    public void continueAfterFullScreenAd() {
        playEpisode(episode);
    }

    /** Asks for one of the episode's links (server and quality) and plays it. */
    public void playEpisode(LatestEpisodes episode) {
        playEpisode(episode, episode.getLinks());
    }

    public void playEpisode(LatestEpisodes episode, List<StreamLink> links) {
        // Each dialog row reads "server - quality" for the link at the same index, so the tapped
        // index picks the link: with two links, tapping the second row plays links[1].
        String[] servers = new String[links.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = links.get(i).getServer() + " - " + links.get(i).getQuality();
        }
        // An empty link list gives a dialog with a title and no rows.
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(servers, (dialog, which) -> playLink(episode, links.get(which), links.get(which).getLink()))
                .show();
    }

    /** Plays url, a link that the episode's first link resolved to, in the player (or on the cast device). */
    public void startStream(LatestEpisodes episode, String url) {
        // The server, header and other link fields come from the first link, while the stream
        // itself is url, so the episode must have at least one link.
        playLink(episode, episode.getLinks().get(0), url);
    }

    private void playLink(LatestEpisodes episode, StreamLink link, String url) {
        // The positional arguments take the serie id, server, type, label, url, episode id, season
        // and premium value, plus the link's HLS, header, user agent and DRM values; every other
        // argument is null.
        MediaLinkBuilder builder = MediaLinkBuilder.create(getIntent().getStringExtra("serie_id"), null,
                link.getServer(), getIntent().getStringExtra("type"), episode.getLabel(), url, null, null, null, null,
                String.valueOf(episode.getEpisodeId()), episode.getSeason(), episode.getLabel(), null, null, null,
                episode.getPremium(), link.getHls(), null, null, null, null, null, null, null, link.getHeader(),
                link.getUserAgent(), link.getDrm());
        ViewUtils.playLink(this, builder, link.getEmbed(), "");
    }

    /** The ad countdown before the episode: ten seconds in one-second steps, then its links to play. */
    public static final class EpisodeCountDownTimer extends CountDownTimer {
        public final EpisodeDetailsActivity activity;

        public EpisodeCountDownTimer(EpisodeDetailsActivity activity) {
            super(10000, 1000);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // onTick is empty, so only the end matters. It reads activity.episode, which must
            // already be loaded.
            activity.playEpisode(activity.episode);
        }
    }
}

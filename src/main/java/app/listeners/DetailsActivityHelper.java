/*
 * Binds one season's episodes to rows whose buttons play, download, report or comment on their
 * episode. Three public constructors funnel into the private one; two of them start from an empty
 * list that submitEpisodes fills later. Play and download both pass through an ads gate: when
 * adsFirst holds, the row loads the settings' rewarded ad and shows a watch-ads dialog, otherwise
 * it goes straight to playMedia or showServers. The in-app playback paths shown here, playLink and
 * startPlayer, both end in playEpisode, which packs episode, link and season into a
 * MediaLinkBuilder for ViewUtils.playLink.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CommentsAdapter;

import app.databinding.ResumeHolder;

import app.di.providers.ModuleProvider;
import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.PreferenceStore;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.zenvovel.ads.rewarded.RewardedAd;

import groups.MediaGroup;

import helpers.AccountUtils;


import java.util.ArrayList;
import java.util.List;

import threading.SchedulerFactory;

import vb.ApiServices;

/** The episodes of one season on a serie's details screen; each row plays its episode. */
public class DetailsActivityHelper extends RecyclerView.Adapter<DetailsActivityHelper.CastPlaybackHelper> {

    /**
     * onBindViewHolder casts this context to LifecycleOwner, so a context that is not one makes
     * binding throw ClassCastException.
     */
    public final Context context;
    /**
     * The application context; only showServers' download uses it.
     */
    public final Context appContext;
    public final Media media;
    /**
     * Kept as text; playEpisode converts it with Integer.valueOf, so "2" becomes 2 while a value
     * such as "S2" throws NumberFormatException at play time.
     */
    public final String seasonNumber;
    /** The season's id and the media's type ("1" a serie, "anime"), as the player's link carries them. */
    public final String seasonId;
    public final String mediaType;
    public final String mediaName;
    /**
     * The list the rows read, kept as given; submitEpisodes clears and refills this same instance
     * rather than replacing it.
     */
    public final List<MediaSource2> episodes;
    public final UserSettings settingsManager;
    public final AuthConfig tokenManager;
    public final AccountProvider authManager;
    public final ApiServices mediaRepository;
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    public RewardedAd zenvovelRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Each field holds whichever rewarded ad loadRewardedAd last loaded for its network. The AdMob
     * one is set only when its load callback fires, so until then it stays null or holds the
     * previous ad.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    /** Resolves a supported host's link that a row's server dialog picked. */
    public CastHelper castHelper;

    public DetailsActivityHelper(Context context, Media media, MediaGroup season, UserSettings settingsManager,
                                 AuthConfig tokenManager, AccountProvider authManager, ApiServices mediaRepository) {
        // A serie season shows its own episode list from the start, stores its numeric id as text
        // and takes the name from the media.
        this(context, media, season.getSeasonNumber(), String.valueOf(season.getId()), "1", media.getName(), season.getEpisodes(),
                settingsManager, tokenManager, authManager, mediaRepository);
    }

    /** An anime season's rows: empty until its episodes are submitted. */
    public DetailsActivityHelper(String mediaId, String seasonNumber, String seasonId, String seasonName,
                                 SharedPreferences preferences, ModuleProvider preferencesEditor, UserSettings settingsManager,
                                 AuthConfig tokenManager, String mediaName, String posterPath, AccountProvider authManager,
                                 Context context, String backdropPath, Media media, String genreName, String mediaType,
                                 ApiServices mediaRepository) {
        // Anime rows put the type "anime" into the player's link and start with an empty list of
        // their own.
        this(context, media, seasonNumber, seasonId, "anime", mediaName, new ArrayList<>(), settingsManager, tokenManager,
                authManager, mediaRepository);
    }

    /** A season's rows as the episodes fragment builds them: empty until its episodes are submitted. */
    public DetailsActivityHelper(String mediaId, String mediaType, String seasonNumber, String seasonId,
                                 SharedPreferences preferences, AccountProvider authManager, UserSettings settingsManager,
                                 ApiServices mediaRepository, String mediaName, String posterPath, AuthConfig tokenManager,
                                 Context context, String backdropPath, Media media, String genreName, String externalId,
                                 PreferenceStore preferenceStore) {
        // Unlike the other two constructors, this one takes mediaType from the caller instead of
        // fixing it.
        this(context, media, seasonNumber, seasonId, mediaType, mediaName, new ArrayList<>(), settingsManager, tokenManager,
                authManager, mediaRepository);
    }

    private DetailsActivityHelper(Context context, Media media, String seasonNumber, String seasonId, String mediaType,
                                  String mediaName, List<MediaSource2> episodes, UserSettings settingsManager,
                                  AuthConfig tokenManager, AccountProvider authManager, ApiServices mediaRepository) {
        this.context = context;
        // Derived at construction, so a null context throws NullPointerException here.
        this.appContext = context.getApplicationContext();
        this.media = media;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.mediaType = mediaType;
        this.mediaName = mediaName;
        this.episodes = episodes;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.authManager = authManager;
        this.mediaRepository = mediaRepository;
    }

    /** Shows the season's loaded episodes in place of the previous ones. */
    @SuppressLint("NotifyDataSetChanged")
    public void submitEpisodes(List<MediaSource2> loaded) {
        // Passing this adapter's own episodes list would empty it here before addAll, leaving no
        // rows. A null argument throws in addAll after the old rows are already cleared.
        episodes.clear();
        episodes.addAll(loaded);
        // Every row is redrawn, because no per-item change is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CastPlaybackHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached, because RecyclerView attaches it itself.
        return new CastPlaybackHelper(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastPlaybackHelper holder, int position) {
        MediaSource2 episode = episodes.get(position);
        // Episode 3 named "Pilot" shows as "3. Pilot".
        holder.name.setText(episode.getEpisodeNumber() + ". " + episode.getName());
        // Listeners are replaced on every bind, so a recycled row acts on its new episode and
        // position.
        holder.playButton.setOnClickListener(new StreamClickListener(holder, episode, position));
        holder.downloadButton.setOnClickListener(new DownloadClickListener(holder, episode, position));
        holder.reportButton.setOnClickListener(view -> holder.showReport(episode));
        holder.commentsButton.setOnClickListener(view -> holder.showComments(episode));
        // A recycled row still observes the previous episode's resume LiveData; removing that
        // observer first stops the old episode's progress from showing on this row.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
        }
        holder.resumeData = mediaRepository.resumeDao.getResume(episode.getId());
        holder.resumeObserver = new ResumeObserver(1, holder, episode);
        // The observer is tied to the context's lifecycle, so it stops when that host is
        // destroyed.
        holder.resumeData.observe((LifecycleOwner) context, holder.resumeObserver);
        // Tapping the name opens the episode details screen with the episode id as text, the serie
        // id and the media type as extras.
        holder.name.setOnClickListener(view -> context.startActivity(new Intent(context, EpisodeDetailsActivity.class)
                .putExtra("episode_id", String.valueOf(episode.getId())).putExtra("serie_id", media.getId())
                .putExtra("type", mediaType)));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** Rewarded ads come first when the settings ask for them and the account isn't premium. */
    public boolean adsFirst() {
        // Both checks must pass: the watch-ads setting must be exactly 1 and the premium status
        // anything but 1. A premium status of 1 therefore turns the gate off whatever the setting
        // says.
        return settingsManager.getSettings().getWatchAdsToUnlock() == 1 && AccountUtils.getPremiumStatus(authManager) != 1;
    }

    /** Loads the rewarded ad of the settings' network, for the ads gate to show. */
    public void loadRewardedAd() {
        // The network is matched against string resources. A null name, or one that matches none
        // of them, loads nothing.
        String network = settingsManager.getSettings().getRewardedNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            loadAdmobRewardedAd();
        } else if (context.getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardedUnitId(), context);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.zenvovel).equals(network)) {
            zenvovelRewardedAd = new RewardedAd(context, settingsManager.getSettings().getZenvovelRewardedId());
            zenvovelRewardedAd.load();
        } else if (context.getString(R.string.appodeal).equals(network) && settingsManager.getSettings().getAppodealAppKey() != null) {
            Appodeal.initialize(context, settingsManager.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
        }
    }

    /** Loads the AdMob rewarded ad that the gate shows next. */
    public void loadAdmobRewardedAd() {
        // The load is asynchronous. Only onAdLoaded is overridden, so a failed load leaves
        // admobRewardedAd as it was.
        com.google.android.gms.ads.rewarded.RewardedAd.load(context, settingsManager.getSettings().getAdmobRewardedUnitId(),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                        admobRewardedAd = ad;
                    }
                });
    }

    /** Downloads the episode's first link into the save folder; a download that can't start says why. */
    public static void showServers(DetailsActivityHelper helper, MediaSource2 episode) {
        // The first video link is always used, so an episode without videos throws
        // IndexOutOfBoundsException. The file name joins the media and episode names, for example
        // "Show - Pilot".
        ViewUtils.download(helper.appContext, episode.getVideos().get(0).getLink(), helper.mediaName + " - " + episode.getName());
    }

    /** One episode row. */
    public static class CastPlaybackHelper extends RecyclerView.ViewHolder {

        /**
         * outer, helper and owner are all the same adapter, taken from the one constructor
         * argument; CommentAddedObserver, for example, reaches it as owner.helper.
         */
        public final DetailsActivityHelper outer;
        public final DetailsActivityHelper helper;
        public final DetailsActivityHelper owner;
        public final TextView name;
        public final Button playButton;
        public final Button downloadButton;
        public final Button reportButton;
        public final Button commentsButton;
        public final ResumeHolder binding;
        /** The resume progress the row observes for its bound episode, and the observer updating it. */
        @SuppressWarnings("rawtypes")
        LiveData resumeData;
        @SuppressWarnings("rawtypes")
        Observer resumeObserver;

        public CastPlaybackHelper(DetailsActivityHelper outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.helper = outer;
            this.owner = outer;
            // Views are looked up once per row, so each bind only sets text and listeners.
            name = itemView.findViewById(R.id.episode_name);
            playButton = itemView.findViewById(R.id.episode_play);
            downloadButton = itemView.findViewById(R.id.episode_download);
            reportButton = itemView.findViewById(R.id.episode_report);
            commentsButton = itemView.findViewById(R.id.episode_comments);
            binding = new ResumeHolder(itemView);
        }

        /** Plays the episode, after a rewarded ad where the ads gate applies. */
        public void startStream(MediaSource2 episode, int position) {
            // stream is true here, so watching the ad leads to playback; startDownload passes
            // false for a download.
            if (helper.adsFirst()) {
                showRewardedDialog(episode, position, true);
            } else {
                playMedia(episode, position);
            }
        }

        /**
         * Plays the episode: with the server dialog on, the user picks one of its links (server
         * and quality); otherwise its first link plays.
         */
        public void playMedia(MediaSource2 episode, int position) {
            // The first link is needed on the direct path, so an episode without videos throws
            // IndexOutOfBoundsException when the dialog setting is off.
            List<StreamLink> links = episode.getVideos();
            // Any value other than 1 skips the dialog and plays the first link.
            if (helper.settingsManager.getSettings().getServerDialogSelection() != 1) {
                playLink(episode, links.get(0), position);
                return;
            }
            String[] servers = new String[links.size()];
            for (int i = 0; i < servers.length; i++) {
                StreamLink link = links.get(i);
                // Server "S1" with quality "720p" shows as "S1 - 720p"; a null quality shows the
                // server alone.
                servers[i] = link.getQuality() != null ? link.getServer() + " - " + link.getQuality() : link.getServer();
            }
            // Entry i of servers describes links.get(i), so the index the listener receives maps
            // straight back to a link. The listener also gets the current cast session, which may
            // be none.
            new AlertDialog.Builder(helper.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(servers, new CastEpisodeDialogListener(this, episode, CastHelpers.getCurrentCastSession2(helper.context), position))
                    .show();
        }

        /** Downloads the episode, after a rewarded ad where the ads gate applies. */
        public void startDownload(MediaSource2 episode, int position) {
            if (helper.adsFirst()) {
                showRewardedDialog(episode, position, false);
            } else {
                // The download path does not use position.
                showServers(helper, episode);
            }
        }

        /** The comments dialog: the episode's comments, and a field and button that post one. */
        public void showComments(MediaSource2 episode) {
            Dialog dialog = new Dialog(helper.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_comments);
            RecyclerView list = dialog.findViewById(R.id.rv_comments);
            // A RecyclerView shows nothing without a layout manager, so one is set before comments
            // arrive.
            list.setLayoutManager(new LinearLayoutManager(helper.context));
            // The consumer receives the list, the empty-state view, the total label, the add
            // button, the message field and the episode id together.
            CommentsConsumer consumer = new CommentsConsumer(this, list, dialog.findViewById(R.id.no_comment_found),
                    dialog.findViewById(R.id.comment_total), dialog.findViewById(R.id.add_comment_btn),
                    dialog.findViewById(R.id.comment_message), episode.getId());
            // Comments are fetched on the background scheduler and delivered on the main thread.
            // That delivery can only run after this method returns, so the dialog first appears
            // without comments.
            helper.mediaRepository.api.getEpisodeComments(episode.getId(), helper.settingsManager.getSettings().apiKey)
                    .subscribeOn(ApiRequest.background)
                    .observeOn(SchedulerFactory.foreground())
                    .subscribe(consumer);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
        }

        /** The report dialog: its send button reports the episode with the text typed. */
        public void showReport(MediaSource2 episode) {
            Dialog dialog = new Dialog(helper.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_report);
            EditText message = dialog.findViewById(R.id.et_post);
            // The text is read when send is tapped, not when the dialog opens. The report title
            // joins the media and episode names with " : ", and each tap sends another report.
            dialog.findViewById(R.id.view_report).setOnClickListener(view -> helper.mediaRepository.api
                    .sendReport(helper.settingsManager.getSettings().apiKey, helper.mediaName + " : " + episode.getName(),
                            message.getText().toString())
                    .subscribeOn(ApiRequest.background)
                    .observeOn(SchedulerFactory.foreground())
                    .subscribe(new ReportSentObserver(this, dialog)));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
        }

        /** The ads gate's dialog: watching the rewarded ad plays (or downloads) the episode. */
        private void showRewardedDialog(MediaSource2 episode, int position, boolean stream) {
            // The ad starts loading before the dialog shows. If the user taps watch too early, the
            // ad fields may still be null or hold an earlier ad.
            helper.loadRewardedAd();
            Dialog dialog = new Dialog(helper.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // The listener gets the stream flag, which decides between playing and downloading
            // after the ad.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, stream, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
        }

        /** Plays url, a quality resolved from the episode's link at position (cast where a cast session is on). */
        public void startPlayer(int position, String url, MediaSource2 episode, StreamLink link) {
            // Takes the same route as playLink, except that url may differ from link.getLink();
            // server, headers and DRM still come from link.
            playEpisode(helper, episode, link, url, position);
        }

        /** The players that may play url, a link of the episode: VLC, MX Player, Web Video Caster or the app's. */
        public void showPlayerChooser(MediaSource2 episode, int position, String url) {
            Dialog dialog = new Dialog(helper.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.vlc).setOnClickListener(view -> ViewUtils.playInVlc(helper.context, url, episode));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(view -> ViewUtils.playInMxPlayer(helper.context, url, episode));
            dialog.findViewById(R.id.webCast).setOnClickListener(view -> ViewUtils.playInWebCast(helper.context, url, episode, helper.settingsManager));
            // Each match replaces the app-player button's listener, so with duplicate urls the
            // last matching link wins. When no link matches, that button gets no listener here.
            for (StreamLink link : episode.getLinks()) {
                if (url.equals(link.getLink())) {
                    dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(view -> startPlayer(position, url, episode, link));
                }
            }
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
        }

        /** Casts url, a quality resolved from the episode's first link, to the connected session. */
        public void castStream(MediaSource2 episode, CastSession session, String url) {
            // Position 0 and the first video link go to the player, so an episode without videos
            // throws here.
            startPlayer(0, url, episode, episode.getVideos().get(0));
        }

        /** Plays url, the quality picked in a quality dialog of the episode's link, as the row's episode. */
        public void onStreamSelected(MediaSource2 episode, String url, StreamLink link) {
            // getAdapterPosition gives the row's current position, or RecyclerView.NO_POSITION
            // (-1) once the row is no longer bound to an item.
            startPlayer(getAdapterPosition(), url, episode, link);
        }

        private void playLink(MediaSource2 episode, StreamLink link, int position) {
            // Plays the link's own url unchanged.
            playEpisode(helper, episode, link, link.getLink(), position);
        }
    }

    /** Plays url, a link of the season's episode, in the player (or on the cast device). */
    public static void playEpisode(DetailsActivityHelper helper, MediaSource2 episode, StreamLink link, String url, int position) {
        Media serie = helper.media;
        // serie.getId() and episode.getName() each fill two argument slots. The season number text
        // is converted here and throws for non-numeric input.
        MediaLinkBuilder builder = MediaLinkBuilder.create(serie.getId(), null, link.getServer(), helper.mediaType,
                episode.getName(), url, episode.getStillPath(), null, position,
                serie.getId(), String.valueOf(episode.getId()), helper.seasonId, episode.getName(), null,
                Integer.valueOf(helper.seasonNumber), episode.getTmdbId(), serie.getPremium(), link.getHls(),
                serie.getExternalId(), serie.getPosterPath(), episode.getIntroStart(), episode.getIntroEnd(), null,
                helper.mediaName, serie.getVoteAverage(), link.getHeader(), link.getUserAgent(), link.getDrm());
        // ViewUtils.playLink receives the link's embed value and the episode's still image
        // alongside the builder.
        ViewUtils.playLink(helper.context, builder, link.getEmbed(), episode.getStillPath());
    }
}

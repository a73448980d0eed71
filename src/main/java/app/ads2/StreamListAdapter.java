/*
 * Shows the season's episodes as rows titled "number - name", and each row watches that episode's
 * saved progress through the resume DAO's LiveData, tied to the player activity. A tap goes to
 * WatchButtonClickListener. The holder's showAdThenPlay loads the interstitial of the network
 * named in the settings and passes the episode and position to that network's callback with
 * playOnFailure set; when no network matches, it plays at once. startStream takes the episode's
 * first link, resolves it through CastHelper when it is a supported host, and plays it as a new
 * link built from the media now in the controls.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.controls.PlayerControlHost;
import app.databinding.StreamViewBinding;
import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.playback.listeners.WatchButtonClickListener;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.List;

/**
 * The episodes of the season playing, listed in the player with the progress saved for each on
 * this device. A tap goes through the play gate (login, premium, watch-to-unlock); playing first runs
 * the interstitial of the settings' ad network, if one is set up, and plays the episode once the ad
 * is over.
 */
public final class StreamListAdapter extends RecyclerView.Adapter<StreamListAdapter.StreamViewHolder> {

    /**
     * The context is cast to EasyPlexMainPlayer to observe progress, to play, and for AppLovin and
     * Zenvovel, so the adapter must be built with the player activity.
     */
    public final Context context;
    public final UserSettings settings;
    public final AuthConfig auth;
    public final AccountProvider accountProvider;
    public List<MediaSource2> episodes;
    /**
     * Replaced on each AppLovin play; only the latest ad is kept.
     */
    public MaxInterstitialAd maxInterstitialAd;

    public StreamListAdapter(Context context, UserSettings settings) {
        this.context = context;
        this.settings = settings;
        // auth and accountProvider come from the App object, so the context's application must be
        // App.
        this.auth = ((App) context.getApplicationContext()).authConfig;
        this.accountProvider = ((App) context.getApplicationContext()).accountProvider;
    }

    /** Lists a paged list's episodes (PlayerStateObserver kind 3). */
    public void f(List<MediaSource2> list) {
        // The list is used as given and every row rebinds, because no diff is computed.
        episodes = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no list set yet the adapter shows no rows.
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public StreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamViewHolder(StreamViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamViewHolder holder, int position) {
        MediaSource2 episode = episodes.get(position);
        // For example, episode 3 named "Pilot" shows as "3 - Pilot".
        holder.binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        // A new listener is made on each bind, so a recycled row never keeps the episode or
        // position it showed before.
        holder.binding.getRoot().setOnClickListener(new WatchButtonClickListener(holder, episode, position, 1));
        // The episode's progress, as saved on this device
        if (holder.resumeData != null) holder.resumeData.removeObserver(holder.resumeObserver);
        holder.resumeObserver = new ResumeObserver(holder, episode);
        // Progress is looked up by episode id and observed with the player activity as lifecycle
        // owner, so updates stop when that activity is destroyed.
        holder.resumeData = ((App) context.getApplicationContext()).apiServices.resumeDao.getResume(episode.getId());
        holder.resumeData.observe((EasyPlexMainPlayer) context, holder.resumeObserver);
    }

    public final class StreamViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final StreamListAdapter outer = StreamListAdapter.this;
        public final StreamViewBinding binding;
        /**
         * The LiveData and observer this holder is bound to, kept so the next bind can detach
         * them.
         */
        LiveData resumeData;
        Observer resumeObserver;

        public StreamViewHolder(StreamViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        StreamListAdapter getOuter() {
            return StreamListAdapter.this;
        }

        /** Runs the ad network's interstitial before the episode plays; with none, it plays now. */
        public void showAdThenPlay(MediaSource2 episode, int position) {
            // The network name is compared with each network's string resource, except Zenvovel,
            // which is a fixed text. The first match wins.
            String network = settings.getSettings().getAdNetwork();
            if (context.getString(R.string.admob).equals(network)) {
                // Each callback gets the position, context, episode and this holder so it can
                // start the stream once the ad is done; every branch sets playOnFailure.
                AdMobInterstitialLoadCallback callback = new AdMobInterstitialLoadCallback(position, context, episode, this);
                callback.playOnFailure = true;
                InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), callback);
            } else if (context.getString(R.string.appodeal).equals(network)) {
                AppodealInterstitialCallbacks callbacks = new AppodealInterstitialCallbacks(position, context, episode, this);
                callbacks.playOnFailure = true;
                // The callbacks are set before initialize so they are in place for the
                // interstitial's events.
                Appodeal.setInterstitialCallbacks(callbacks);
                Appodeal.initialize(context, settings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            } else if (context.getString(R.string.unityads).equals(network)) {
                UnityInterstitialLoader loader = new UnityInterstitialLoader(position, context, episode, this);
                loader.playOnFailure = true;
                UnityAds.load(settings.getSettings().getUnityInterstitialPlacementId(), loader);
            } else if (context.getString(R.string.vungle).equals(network)) {
                VungleRetryListener listener = new VungleRetryListener(position, context, episode, this);
                listener.playOnFailure = true;
                Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), listener);
            } else if (context.getString(R.string.facebook).equals(network)) {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
                FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(this, ad, episode, position, context);
                listener.playOnFailure = true;
                ad.setAdListener(listener);
                ad.loadAd();
            } else if (context.getString(R.string.applovin).equals(network)) {
                // AppLovin needs the activity, hence the cast of context.
                maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context);
                MaxAdCallback callback = new MaxAdCallback(position, context, episode, this);
                callback.playOnFailure = true;
                maxInterstitialAd.setListener(callback);
                maxInterstitialAd.loadAd();
            } else if ("Zenvovel".equals(network)) {
                com.zenvovel.ads.interstitial.InterstitialAd zenvovelAd = new com.zenvovel.ads.interstitial.InterstitialAd(context,
                        settings.getSettings().getZenvovelInterstitialId());
                ZenvovelInterstitialListener listener = new ZenvovelInterstitialListener(this, episode, position, context, zenvovelAd);
                listener.playOnFailure = true;
                zenvovelAd.setListener(listener);
                zenvovelAd.load();
                zenvovelAd.show((EasyPlexMainPlayer) context);
            } else {
                // A network that is empty or unknown plays the episode with no ad.
                startStream(episode, position, context);
            }
        }

        /** Plays the episode's first link; a supported host's link is resolved to its qualities first. */
        public void startStream(MediaSource2 episode, int position, Context context) {
            // Only the first link is used, so the episode must have at least one link.
            StreamLink link = episode.getLinks().get(0);
            // getSupportedHosts is an Integer; the null check comes first so the comparison with 1
            // cannot fail on unboxing. Any other value plays the link as it is.
            if (link.getSupportedHosts() != null && link.getSupportedHosts() == 1) {
                // The resolver key is a static of CastHelper and is set again before each resolve.
                CastHelper.resolverKey = settings.getSettings().getResolverKey();
                CastHelper castHelper = new CastHelper(context);
                // The resolved qualities go to QualitySelectionCallback2 together with this
                // holder, the position and the episode.
                castHelper.callback = new QualitySelectionCallback2(position, context, episode, this);
                castHelper.resolve(link.getLink());
            } else {
                startStream(position, link.getLink(), episode, link);
            }
        }

        /** Plays url, a link of the episode at position, in place of the episode playing now. */
        public void startStream(int position, String url, MediaSource2 episode, StreamLink link) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
            // Fields that belong to the whole show (id, type, title, series, season, premium,
            // poster, genre, rating) come from the link now in the controls. The episode's still
            // image, id, name, TMDB id and intro times, and the link's server, HLS flag, header,
            // user agent and DRM come from the picked episode and link. The position becomes the
            // new episode position.
            MediaLinkBuilder current = ((PlayerControlHost) player.getPlayerController()).media;
            player.playMediaLink(MediaLinkBuilder.create(current.mediaId, null, link.getServer(), current.mediaType,
                    current.title, url, episode.getStillPath(), null, position, current.serieId,
                    String.valueOf(episode.getId()), current.seasonId, episode.getName(), current.seasonsId,
                    current.seasonNumber, episode.getTmdbId(), current.premium, link.getHls(), current.externalId,
                    current.posterPath, episode.getIntroStart(), episode.getIntroEnd(), current.genre,
                    current.serieName, current.voteAverage, link.getHeader(), link.getUserAgent(), link.getDrm()));
        }
    }
}

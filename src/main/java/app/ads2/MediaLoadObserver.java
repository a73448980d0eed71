/*
 * Reactive observer that, when the media details arrive, starts playback of the first link of the
 * first episode of the first season of the held media. It gathers that episode's fields and
 * records the last genre name on the adapter, then takes one of three paths: an embedded link
 * opens EmbedActivity, a supported-host link goes to a new CastHelper whose results reach
 * AnimeQualityCallback, and any other link becomes a MediaLinkBuilder streamed by the player
 * activity.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import app.listeners.MiscHelpers;
import app.listeners.MultiCallbackAdapter2;
import app.media.net.CastHelper;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.player.activities.EmbedActivity;

import java.util.Iterator;

import app.model.MediaSource2;
import app.model.StreamLink;
import common.AppConfig;
import org.jetbrains.annotations.NotNull;
import app.controls.PlayerControlHost;
import responses.MediaDetail;
import groups.MediaGroup;
import app.settings.UserSettings;
import app.model.MediaLinkBuilder;

public final class MediaLoadObserver implements io.reactivex.Observer<Object> {
    public final MovieListAdapter.MovieViewHolder owner;
    public final Media media;

    public MediaLoadObserver(MovieListAdapter.MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onNext(@NotNull Object t) {
        MediaDetail mediaDetail = (MediaDetail) t;
        Media media = this.media;
        MovieListAdapter.MovieViewHolder movieViewHolder = this.owner;
        // Every lookup below takes index 0 of the seasons, the episodes and the links lists, so
        // each must be non-empty or onNext throws before any path is chosen.
        String iD = String.valueOf(((MediaGroup) media.getSeasons().get(0)).getId());
        Integer streamType = MultiCallbackAdapter2.parseStoredInt((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0));
        String name = ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        String streamingServerId = String.valueOf(((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        // readableLabel and stremeios2 hold the same season number, and streamingServerId and
        // streamingServerId2 hold the same episode id; both copies are passed on to separate
        // builder parameters.
        String readableLabel = ((MediaGroup) media.getSeasons().get(0)).getSeasonNumber();
        String stremeios2 = ((MediaGroup) media.getSeasons().get(0)).getSeasonNumber();
        String streamingServerId2 = String.valueOf(((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        String streamingQualitySubSearch = ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
        String qualities = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getServer();
        // If the three prefix parts are joined in order, season "2", episode 5 named "Pilot" gives
        // "S02E5 : Pilot". Season numbers of two or more digits, such as "12", give "S12".
        String sourceName = MiscHelpers.concatStrings(readableLabel != null && readableLabel.length() >= 2 ? "S" : "S0", readableLabel, "E").append(((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ").append(((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        String link = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getLink();
        // The poster path comes from the running player's controller rather than from the media,
        // so the adapter's context must be the EasyPlexMainPlayer activity or this cast throws
        // ClassCastException.
        String streamingServerUrlSearch = ((PlayerControlHost) ((EasyPlexMainPlayer) movieViewHolder.adapter.context).getPlayerController()).getPosterPath();
        // episodeNumberSearch and seasonNumberSearch carry the episode's intro start and end,
        // tmdBid carries the link's HLS value and userRules its DRM value.
        Integer episodeNumberSearch = ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroStart();
        Integer seasonNumberSearch = ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroEnd();
        int tmdBid = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getHls();
        // Float.parseFloat throws NumberFormatException for a vote average that is not a number
        // and NullPointerException for null, ending onNext before any playback starts.
        float imdbRate = Float.parseFloat(((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
        int userRules = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getDrm();
        String streamLinkHeaderLink = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getHeader();
        String streamLinkReferer = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getUserAgent();
        // The adapter field ends up holding the last genre's name. An empty genre list leaves it
        // null.
        Iterator<Genre> it = media.getGenres().iterator();
        MovieListAdapter movieListAdapter = movieViewHolder.adapter;
        movieListAdapter.adNetworkName = null;
        while (it.hasNext()) {
            movieListAdapter.adNetworkName = it.next().getName();
        }
        // Embed is tested before supported hosts, so a link flagged for both opens in
        // EmbedActivity and is never resolved.
        if (((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getEmbed() == 1) {
            // Embedded links are opened in their own activity
            Intent intent = new Intent(movieListAdapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            movieListAdapter.context.startActivity(intent);
        } else if (((StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(0)).getSupportedHosts() == 1) {
            // Links from supported hosts are resolved into their qualities first
            movieListAdapter.qualitySelector = new CastHelper(movieListAdapter.context);
            UserSettings userSettings = movieListAdapter.adConfigProvider;
            // The key is replaced only when getResolverKey() is non-null and the second check
            // returns false; otherwise CastHelper keeps its previous key.
            if (userSettings.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(userSettings)) {
                CastHelper.resolverKey = androidx.fragment.app.ResolverKeyHelper.d(userSettings, movieListAdapter.qualitySelector);
            }
            // resolverKey and resolverHost are static on CastHelper, so the values set here apply
            // to every instance.
            CastHelper.resolverHost = AppConfig.resolverHost;
            CastHelper castHelper = movieListAdapter.qualitySelector;
            // The callback has to be assigned before resolve(link), so that the resolved qualities
            // reach AnimeQualityCallback, which gets every gathered field plus this observer.
            castHelper.callback = new AnimeQualityCallback(this, qualities, sourceName, streamingQualitySubSearch, streamType, readableLabel, streamingServerId2, iD, name, stremeios2, streamingServerId, tmdBid, streamingServerUrlSearch, episodeNumberSearch, seasonNumberSearch, imdbRate, streamLinkHeaderLink, streamLinkReferer, userRules);
            castHelper.resolve(link);
        } else {
            // The built link is also kept on adapter.settings; it is typed "anime", takes premium
            // and name from the media, takes the genre from the adapter, and passes null in
            // several slots.
            MediaLinkBuilder setup = movieListAdapter.settings = MediaLinkBuilder.create(media.getId(), null, qualities, "anime", sourceName, link, streamingQualitySubSearch, null, streamType, readableLabel, streamingServerId2, iD, name, stremeios2, null, streamingServerId, media.getPremium(), tmdBid, null, streamingServerUrlSearch, episodeNumberSearch, seasonNumberSearch, movieListAdapter.adNetworkName, media.getName(), imdbRate, streamLinkHeaderLink, streamLinkReferer, userRules);
            ((EasyPlexMainPlayer) movieListAdapter.context).startStream(setup);
        }
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Load errors are logged; nothing is shown to the user.
     */
    @Override
    public final void onError(Throwable e) {
        Log.e("MediaLoadObserver", "Media load failed", e);
    }
}

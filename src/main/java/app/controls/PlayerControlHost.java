/*
 * Holds the ExoPlayer, its callbacks and the MediaLinkBuilder being played, for the player's
 * controls. setMediaModel stores the link and copies several of its fields into bindable values
 * and Value holders. Every getter reads straight from the stored link. So the getters fail with a
 * NullPointerException until setMediaModel has run, and they return what the link holds at the
 * moment of the call. Several getters return the same field under different names.
 */
package app.controls;

import android.content.Context;
import android.view.View;

import androidx.databinding.BindableValue;

import app.model.MediaLinkBuilder;
import app.overlay.PlaybackOverlayHost;
import app.player.PlaybackCallbacks;

import com.google.android.exoplayer2.ExoPlayer;

/** The main player's controls: it knows the player and the media link being played. */
public class PlayerControlHost extends PlaybackOverlayHost {

    public ExoPlayer player;
    public PlaybackCallbacks callbacks;
    public MediaLinkBuilder media;
    /**
     * Bindable copies of the link's numeric fields, refreshed on each setMediaModel.
     */
    public final BindableValue<Integer> hls = new BindableValue<>();
    public final BindableValue<Integer> introStart = new BindableValue<>();
    public final BindableValue<Integer> introEnd = new BindableValue<>();
    public final BindableValue<Integer> seasonNumber = new BindableValue<>();
    public final BindableValue<Integer> drm = new BindableValue<>();
    public final BindableValue<Float> voteAverage = new BindableValue<>();

    public PlayerControlHost(Context context) {
        super(context);
    }

    @Override
    public void setPlayer(ExoPlayer player, PlaybackCallbacks callbacks) {
        this.player = player;
        this.callbacks = callbacks;
    }

    @Override
    public void setMediaModel(MediaLinkBuilder media) {
        this.media = media;
        hls.r(media.hls);
        introStart.r(media.introStart);
        introEnd.r(media.introEnd);
        seasonNumber.r(media.seasonNumber);
        drm.r(media.drm);
        voteAverage.r(media.voteAverage);
        // The Value holders keep these values until the next setMediaModel, even if the link's own
        // fields change later.
        seasonId.value = media.seasonId;
        premium.value = media.premium;
        externalId.value = media.externalId;
    }

    /** Whether the player plays for the user, false while an ad of the player's anime list shows. */
    public boolean playerActive = true;

    public void setPlayerActive(boolean active) {
        playerActive = active;
    }

    public void setControlsVisible(boolean visible) {
        // GONE takes the controls out of the layout rather than only hiding them.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the controls again for the media now set. */
    public void refresh() {
        setControlsVisible(true);
    }

    public String getMediaId() {
        return media.mediaId;
    }

    public String getMediaType() {
        return media.mediaType;
    }

    public String getServer() {
        return media.server;
    }

    public String getImage() {
        return media.image;
    }

    public String getTitle() {
        return media.title;
    }

    public String getLink() {
        return media.mediaUrl;
    }

    public Integer getPremium() {
        return media.premium;
    }

    public String getExternalId() {
        return media.externalId;
    }

    public String getPosterPath() {
        return media.posterPath;
    }

    public String getGenre() {
        return media.genre;
    }

    public String getHeader() {
        return media.header;
    }

    public String getUserAgent() {
        return media.userAgent;
    }

    public String getSubtitleLanguage() {
        return media.subtitleLanguage;
    }

    public void setSubtitleLanguage(String language) {
        // Writes into the stored link itself, so any other holder of that link sees the new
        // language.
        media.subtitleLanguage = language;
    }

    public String getEpisodePosition() {
        // String.valueOf turns an unset position into the text "null" instead of failing.
        return String.valueOf(media.episodePosition);
    }

    public String getEpisodeId() {
        return media.episodeId;
    }

    public String getSerieId() {
        return media.serieId;
    }

    public String getSeasonId() {
        return media.seasonId;
    }

    public String getEpisodeName() {
        return media.episodeName;
    }

    public String getSerieName() {
        return media.serieName;
    }

    // The media playing, under the names a quality dialog's pick reads.
    public String getMediaTitle() {
        return media.title;
    }

    public Integer getMediaNumber() {
        // Same field as getEpisodeNumber, returned as an Integer, so it can be null.
        return media.episodePosition;
    }

    public String getMediaPoster() {
        return media.posterPath;
    }

    public String getMediaBackdrop() {
        return media.image;
    }

    public String getMediaGenre() {
        return media.genre;
    }

    public String getMediaExternalId() {
        return media.externalId;
    }

    // What a link picked in the player's list keeps of the media playing (app.listeners.ActionClickListener).
    public final Value<String> seasonId = new Value<>();
    public final Value<Integer> premium = new Value<>();
    public final Value<String> externalId = new Value<>();
    /**
     * setMediaModel fills only the first three Value holders; this class never sets
     * currentPosition or duration.
     */
    public final Value<Long> currentPosition = new Value<>();
    public final Value<Long> duration = new Value<>();

    /** A value the controls hold, read as value. */
    public static final class Value<T> {
        /**
         * Null until something sets it.
         */
        public T value;
    }

    public String getMediaName() {
        // Returns the title, as getTitle and getMediaTitle do. getServerName matches getServer,
        // and getBackdropPath matches getImage.
        return media.title;
    }

    public String getQuality() {
        return media.quality;
    }

    public Integer getSeasonNumber() {
        return media.seasonNumber;
    }

    public String getServerName() {
        return media.server;
    }

    public Integer getEpisodeNumber() {
        return media.episodePosition;
    }

    public String getSeasonName() {
        return media.seasonName;
    }

    public String getBackdropPath() {
        return media.image;
    }

    public Float getRating() {
        return media.voteAverage;
    }

    public String getImdbId() {
        return media.imdbId;
    }

    public String getDrmKey() {
        return media.drmKey;
    }
}

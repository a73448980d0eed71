/*
 * Two static factories fill the public fields. The long one sets each of the first twenty-eight
 * directly. The second maps a player's copy onto it and then sets the four copy-only fields. Every
 * field is a String, Integer or Float, which keeps the whole object Serializable for the player's
 * extra. The fields stay public and mutable after creation.
 */
package app.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * What the player plays: one link of a movie, episode, anime or stream with the media's details,
 * passed to the player as the Serializable extra "easyplex_media_key".
 */
public class MediaLinkBuilder implements Serializable {

    public String mediaId;
    public String subtitleLanguage;
    public String server;
    public String mediaType;
    public String title;
    public String mediaUrl;
    public String image;
    public String subtitlePath;
    /**
     * Positions, numbers and flags are boxed, so they can be null here and in the player that
     * reads them.
     */
    public Integer episodePosition;
    public String serieId;
    public String episodeId;
    public String seasonId;
    public String episodeName;
    public String seasonsId;
    public Integer seasonNumber;
    public String episodeTmdb;
    public Integer premium;
    public Integer hls;
    public String externalId;
    public String posterPath;
    public Integer introStart;
    public Integer introEnd;
    public String genre;
    public String serieName;
    public Float voteAverage;
    public String header;
    public String userAgent;
    public Integer drm;

    public static MediaLinkBuilder create(String mediaId, String subtitleLanguage, String server, String mediaType,
                                          String title, String mediaUrl, String image, String subtitlePath,
                                          Integer episodePosition, String serieId, String episodeId, String seasonId,
                                          String episodeName, String seasonsId, Integer seasonNumber, String episodeTmdb,
                                          Integer premium, Integer hls, String externalId, String posterPath,
                                          Integer introStart, Integer introEnd, String genre, String serieName,
                                          Float voteAverage, String header, String userAgent, Integer drm) {
        // The object comes from the default constructor, so quality, seasonName, imdbId and drmKey
        // start null unless the second factory sets them.
        MediaLinkBuilder link = new MediaLinkBuilder();
        link.mediaId = mediaId;
        link.subtitleLanguage = subtitleLanguage;
        link.server = server;
        link.mediaType = mediaType;
        link.title = title;
        link.mediaUrl = mediaUrl;
        link.image = image;
        link.subtitlePath = subtitlePath;
        link.episodePosition = episodePosition;
        link.serieId = serieId;
        link.episodeId = episodeId;
        link.seasonId = seasonId;
        link.episodeName = episodeName;
        link.seasonsId = seasonsId;
        link.seasonNumber = seasonNumber;
        link.episodeTmdb = episodeTmdb;
        link.premium = premium;
        link.hls = hls;
        link.externalId = externalId;
        link.posterPath = posterPath;
        link.introStart = introStart;
        link.introEnd = introEnd;
        link.genre = genre;
        link.serieName = serieName;
        link.voteAverage = voteAverage;
        link.header = header;
        link.userAgent = userAgent;
        link.drm = drm;
        return link;
    }

    // A copy of the media playing with another link and server, in the player's order (its embed list,
    // ActionClickListener's default kind): the quality, season name, IMDb id and DRM key are kept
    // as well; the position and duration are not, as the player resumes from the position saved.
    public String quality;
    public String seasonName;
    public String imdbId;
    public String drmKey;

    public static MediaLinkBuilder create(String mediaType, String mediaId, String quality, String title,
                                          String serverName, String mediaUrl, String seasonNumber, String subtitleLanguage,
                                          String subtitlePath, String serieId, String episodeId, Integer episodePosition,
                                          String episodeName, String seasonsId, String seasonId, String episodeTmdb,
                                          String seasonName, String server, String posterPath, String image,
                                          Long position, Long duration, String genre, Float voteAverage,
                                          Integer premium, String imdbId, String drmKey, String externalId) {
        // Arguments are passed in the first factory's own order, which differs from this one's.
        // hls, introStart, introEnd, serieName, header, userAgent and drm are passed as null, and
        // position and duration are dropped. For seasonNumber, "3" becomes 3 and the text "null"
        // becomes null, while a Java null or non-numeric text such as "S1" throws
        // NumberFormatException.
        MediaLinkBuilder link = create(mediaId, subtitleLanguage, server, mediaType, title, mediaUrl, image, subtitlePath,
                episodePosition, serieId, episodeId, seasonId, episodeName, seasonsId,
                "null".equals(seasonNumber) ? null : Integer.valueOf(seasonNumber), episodeTmdb, premium, null,
                externalId, posterPath, null, null, genre, null, voteAverage, null, null, null);
        // These four are set after the shared factory returns, because it has no parameters for
        // them.
        link.quality = quality;
        link.seasonName = seasonName;
        link.imdbId = imdbId;
        link.drmKey = drmKey;
        return link;
    }

    /** The subtitle file to show with the media, or null when it has none. */
    public Uri getSubtitleUri() {
        // Uri.parse does not validate its input, so any non-null path yields a Uri, and only a
        // null path gives null.
        return subtitlePath != null ? Uri.parse(subtitlePath) : null;
    }
}

/*
 * A Gson model of a saved playback position, tied to a user, a device, a title and an episode.
 * Several getters are second names over one field: three read tmdb, and the position and duration
 * each have two.
 */
package com.galvotix.data.model.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A saved playback position of a movie or episode on one device. */
public class Resume {

    /**
     * A primitive int, so a missing "user_id" reads 0. Settings keeps userId as a String, so
     * matching the two needs a conversion.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("tmdb")
    @Expose
    private String tmdb;

    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    /**
     * Both Integers here are null when absent, so arithmetic on them needs a null check first.
     */
    @SerializedName("resume_position")
    @Expose
    private Integer resumePosition;

    @SerializedName("movie_duration")
    @Expose
    private Integer movieDuration;

    public int getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getTmdbId() {
        return tmdb;
    }

    public String getMediaId() {
        return tmdb;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public Integer getDuration() {
        return movieDuration;
    }
}

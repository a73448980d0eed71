package app.player;

import app.model.MediaLinkBuilder;

import com.google.android.exoplayer2.ExoPlayer;

/** The controls shown over the video: they drive the player and show the media being played. */
public interface PlayerController {

    void setPlayer(ExoPlayer player, PlaybackCallbacks callbacks);

    void setMediaModel(MediaLinkBuilder media);
}

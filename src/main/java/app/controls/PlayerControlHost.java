package app.controls;

import android.content.Context;
import android.view.View;

import app.model.MediaLinkBuilder;
import app.overlay.PlaybackOverlayHost;
import app.player.PlaybackCallbacks;

import com.google.android.exoplayer2.ExoPlayer;

/** The main player's controls: it knows the player and the media link being played. */
public class PlayerControlHost extends PlaybackOverlayHost {

    public ExoPlayer player;
    public PlaybackCallbacks callbacks;
    public MediaLinkBuilder media;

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
    }

    public void setControlsVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * A frame layout holding a full-size SurfaceView that an ExoPlayer renders into, plus a controller
 * overlay that is set from outside and receives the same player, its callbacks and the media
 * model. release detaches the surface from the player, and the view itself serves as the ad view
 * group.
 */
package com.galvotix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.model.MediaLinkBuilder;
import app.overlay.PlaybackOverlayHost;
import app.player.PlaybackCallbacks;
import app.player.PlayerController;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AdViewProvider;

/** The player's video surface with its controller overlay on top; ads are drawn over it too. */
public class EasyPlexPlayerView extends FrameLayout implements AdViewProvider {

    public PlaybackOverlayHost controllerOverlay;
    private final SurfaceView surfaceView;
    private ExoPlayer player;

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void attachPlayer(ExoPlayer player, PlaybackCallbacks callbacks) {
        this.player = player;
        player.setVideoSurfaceView(surfaceView);
        // controllerOverlay is a public field assigned elsewhere; until it is set, the player and
        // media model are not passed on and both getters return null.
        if (controllerOverlay != null) {
            controllerOverlay.setPlayer(player, callbacks);
        }
    }

    public void setMediaModel(MediaLinkBuilder media) {
        if (controllerOverlay != null) {
            controllerOverlay.setMediaModel(media);
        }
    }

    public PlayerController getPlayerController() {
        return controllerOverlay;
    }

    public View getControlView() {
        return controllerOverlay;
    }

    /**
     * The surface is cleared only when a player is attached, and player is then nulled, so a
     * second call does nothing.
     */
    public void release() {
        if (player != null) {
            player.clearVideoSurfaceView(surfaceView);
            player = null;
        }
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return this;
    }
}

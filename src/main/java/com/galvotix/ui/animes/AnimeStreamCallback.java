package com.galvotix.ui.animes;

/**
 * The anime screen's stream step for a history entry: the player sheet's VLC and MX Player
 * buttons reach the screen, its settings and its activity through it.
 */
public class AnimeStreamCallback {

    public final AnimeDetailsActivity activity;

    public AnimeStreamCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}

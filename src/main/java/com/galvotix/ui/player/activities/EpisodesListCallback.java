package com.galvotix.ui.player.activities;

/** The player's episodes row callback: its presenter's loader reaches the player (PlayerStateObserver kind 3). */
public class EpisodesListCallback {

    public final EpisodesLoader.AnimeDetailsPresenter presenter;

    public EpisodesListCallback(EpisodesLoader.AnimeDetailsPresenter presenter) {
        this.presenter = presenter;
    }
}

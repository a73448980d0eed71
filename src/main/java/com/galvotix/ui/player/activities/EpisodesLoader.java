package com.galvotix.ui.player.activities;

/** Loads a season's episodes for the player's episodes row (binding.rvEpisodes). */
public class EpisodesLoader {

    /** Where the row is: the player screen. */
    public final Host host;

    public EpisodesLoader(EasyPlexMainPlayer player) {
        host = new Host(player);
    }

    public static class Host {
        public final EasyPlexMainPlayer player;

        public Host(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    /** Hands the loaded list to the row (PlayerStateObserver kind 3, through EpisodesListCallback). */
    public class AnimeDetailsPresenter {
        public final EpisodesLoader this$0 = EpisodesLoader.this;
    }
}

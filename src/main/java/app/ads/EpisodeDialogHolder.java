package app.ads;

import app.player2.EpisodeAdapter;

/** An episode's quality dialog: the episode actions its choice runs. */
public class EpisodeDialogHolder {
    public final EpisodeAdapter.EpisodeController controller;

    public EpisodeDialogHolder(EpisodeAdapter.EpisodeController controller) {
        this.controller = controller;
    }
}

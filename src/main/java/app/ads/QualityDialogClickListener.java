/*
 * Handles a choice in a list dialog of stream links for an episode. The tapped index picks a link
 * from the HomeData's first source. The link's type and kind then decide whether it opens in an
 * embed activity, in the local player or as an external link.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.player.activities.EmbedActivity;

import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.player2.EpisodeAdapter;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final EpisodeDialogHolder holder;
    public final LatestEpisodes episode;
    public final HomeData homeData;

    public QualityDialogClickListener(EpisodeDialogHolder holder, LatestEpisodes episode, HomeData homeData) {
        this.holder = holder;
        this.episode = episode;
        this.homeData = homeData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EpisodeAdapter.EpisodeController controller = holder.controller;
        EpisodeAdapter adapter = controller.adapter;
        LatestEpisodes latestEpisodes = this.episode;
        // The episode's season is stored on the adapter before any branch runs.
        adapter.selectedSeason = latestEpisodes.getSeason();
        HomeData homeData = this.homeData;
        // which indexes the links of the first source, so tapping the third entry uses link index
        // 2; an empty sources list or too few links throws IndexOutOfBoundsException.
        if (((StreamLink) ((MediaSource2) homeData.getSources().get(0)).getLinks().get(which)).getType() == 1) {
            EpisodeAdapter episodeAdapter;
            // Type 1 opens EmbedActivity with the link in the "link" extra.
            Intent intent = new Intent((episodeAdapter = controller.adapter).context, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) ((MediaSource2) homeData.getSources().get(0)).getLinks().get(which)).getLink());
            episodeAdapter.context.startActivity(intent);
        } else if (((StreamLink) ((MediaSource2) homeData.getSources().get(0)).getLinks().get(which)).getKind() == 1) {
            // Otherwise kind 1 plays in the local player, and any other kind passes the raw link
            // to openExternalLink.
            EpisodeAdapter.EpisodeController.openLocalPlayer(controller, latestEpisodes);
        } else {
            EpisodeAdapter.EpisodeController.openExternalLink(controller, latestEpisodes,
                    ((StreamLink) ((MediaSource2) homeData.getSources().get(0)).getLinks().get(which)).getLink());
        }
    }
}

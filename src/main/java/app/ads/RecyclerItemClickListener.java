/*
 * Plays the item behind a dialog choice and hides the dialog. The mode chosen at construction
 * decides the casts. Mode 0 treats the holder as an episode actions builder and plays the
 * episode's own link. Any other mode treats it as the carousel's download adapter and plays a
 * Media item through playMovie.
 */
package app.ads;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import app.listing.ListingSession;
import app.util.ViewUtils;

public final class RecyclerItemClickListener implements View.OnClickListener {

    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;
    public final Parcelable item;
    /**
     * Stored from the constructor's upcomingApp argument; onClick does not read it.
     */
    public final int index;
    public final Dialog dialog;

    // mode 0 — CategoryAdapter.EpisodeActionsBuilder з LatestEpisodes, інакше — CarouselAdapter.DownloadAdapter з Media
    public RecyclerItemClickListener(RecyclerView.ViewHolder callback,
                            Parcelable item,
                            int upcomingApp,
                            Dialog dialog,
                            int mode) {
        this.mode = mode;
        this.viewHolder = callback;
        this.item = item;
        this.index = upcomingApp;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {



            case 0: {


                CategoryAdapter.EpisodeActionsBuilder adapter = (CategoryAdapter.EpisodeActionsBuilder) viewHolder;

                LatestEpisodes  episode = (LatestEpisodes) item;
                // Plays the episode's own link.
                String lastWatchedText = episode.getLink();
                // The link goes to ViewUtils together with the outer category adapter's context.
                ViewUtils.playEpisode(adapter.outer.context, lastWatchedText, episode);
                dialog.hide();
                break;

            }
            default: {
                CarouselAdapter.DownloadAdapter adapter = (CarouselAdapter.DownloadAdapter) viewHolder;

                Media  movie = (Media) item;
                // Raw list: the first element is cast to ListingSession. An empty list throws
                // IndexOutOfBoundsException. playMovie plays that first video's link.
                String quality = ((ListingSession) movie.getListingSessions().get(0)).getLink();

                // The quality read above is not passed; playMovie receives only the Media item.
                adapter.playMovie(movie);
                dialog.hide();
                break;
            }
        }
    }
}

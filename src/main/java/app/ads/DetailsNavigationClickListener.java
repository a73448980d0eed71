/*
 * Opens a details screen for one Media item when its row is clicked. The screen is chosen by a
 * mode fixed at construction and, in the list mode, by the item's type. The host adapter supplies
 * the Context that starts the activity, and each branch passes the item under the "movie" extra.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

public final class DetailsNavigationClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. A value of 0 casts host to ContentRowAdapter and any other
     * value casts it to MediaListAdapter, so passing the wrong adapter type throws
     * ClassCastException on click.
     */
    public final
    int mode;
    public final RecyclerView.Adapter host;
    public final Media media;

    // mode 0 — ContentRowAdapter, інакше — MediaListAdapter
    public DetailsNavigationClickListener(RecyclerView.Adapter host,
                                 Media media,
                                 int mode) {
        this.mode = mode;
        this.host = host;
        this.media = media;
    }


    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Mode 0 starts AnimeDetailsActivity for every item, whatever its type.
                ContentRowAdapter adapter = (ContentRowAdapter) host;

                // Отримуємо контекст із адаптера
                Context ctx = adapter.context;

                // Створюємо Intent для переходу на AnimeDetailsActivity
                Intent intent = new Intent(ctx, AnimeDetailsActivity.class);

                // Передаємо об'єкт Media
                intent.putExtra("movie", media);

                // Запускаємо Activity
                ctx.startActivity(intent);
                break;
            }
            default: {
                MediaListAdapter adapter = (MediaListAdapter) host;

                Media media = this.media;
                // The literal is on the left, so a null type matches no branch and the click does
                // nothing. Any type other than anime, serie or movie is ignored the same way.
                if ("anime".equals(media.getType())) {
                    // Перехід на AnimeDetailsActivity
                    Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    // This flag lets startActivity work even when the adapter's context is not an
                    // Activity; the mode 0 branch does not set it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else if ("serie".equals(media.getType())) {
                    // Перехід на SerieDetailsActivity
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else if ("movie".equals(media.getType())) {
                    // Перехід на MovieDetailsActivity
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                }
                break;
            }
        }
    }
}

/*
 * Opens MovieDetailsActivity when the view is clicked, passing the held Media under the movie
 * extra. The owner only supplies the context. The intent carries no flags, so that context must be
 * one that can start an activity as it is, such as an Activity.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final SerieDetailsOwner owner;
    public final Media media;

    public MovieDetailsClickListener(SerieDetailsOwner owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SerieDetailsOwner serieDetailsOwner = this.owner;
        Context context = serieDetailsOwner.context;
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("movie", this.media);
        context.startActivity(intent);
    }
}

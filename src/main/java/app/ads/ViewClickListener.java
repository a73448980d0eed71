/*
 * Click handler whose behavior is chosen by kind, with target and data cast to match. Kind 0
 * fetches the featured item's media and hands the result to MediaPlaybackObserver. Kind 1 opens
 * the anime details screen for a Media. Any other kind opens settings from a MovieDetailsActivity
 * and dismisses the dialog passed as data.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the branch; target and data must be the types that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ViewClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object payload = data;
        Object owner = target;
        switch (kind) {
            case 0: {
                CarouselAdapter.DownloadAdapter presenter = (CarouselAdapter.DownloadAdapter) owner;
                // The details lookup uses the featured id as a string, and its result is handled
                // by MediaPlaybackObserver, which plays it through the gates the settings ask for.
                app.listeners.AdHelpers.resolveSingle(presenter.outer.apiServices
                        .fetchMedia(String.valueOf(((Featured) payload).getFeaturedId()))
                        .subscribeOn(app.schedulers.ApiRequest.background)).subscribe(new MediaPlaybackObserver(presenter));
                break;
            }
            // The Media goes under the "movie" extra key, the same key MediaSelectObserver uses to
            // open this screen.
            case 1: {
                ContentRowAdapter adapter = (ContentRowAdapter) owner;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Media) payload);
                adapter.context.startActivity(intent);
                break;
            }
            default: {
                // Settings is started from the activity held in target, and the dialog is
                // dismissed afterwards.
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                int i = MovieDetailsActivity.classState;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                Dialog dialog = (Dialog) payload;
                dialog.dismiss();
                break;
            }
        }
    }
}

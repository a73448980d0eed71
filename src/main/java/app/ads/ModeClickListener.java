/*
 * Handles a web-cast option click in two setups chosen by the constructor. Mode 0 serves a stream
 * selection holder with a list of streams; mode 1 serves the movie details activity with a time
 * string. The target and payload fields hold different types per mode and are cast back in
 * onClick, so the mode must match the constructor that set them. Both paths hide the dialog
 * afterwards.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import groups.MediaGroup;
import app.util.ViewUtils;
import app.listing.ListingSession;
import app.settings.UserSettings;
import app.model.MediaSource2;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class ModeClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;
    public final Serializable payload;
    public final Media media;
    public final Dialog dialog;

    public ModeClickListener(Dialog dialogMode, Media movie, MovieDetailsActivity context, String totalTime, ListingSession listingSession) {
        // Mode 1 stores the activity as target and the totalTime string as payload.
        mode = 1;
        target = context;
        payload = totalTime;
        media = movie;
        dialog = dialogMode;
    }

    public ModeClickListener(CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder, ArrayList streamLinks, Media media2, Dialog dialog2) {
        mode = 0;
        target = holder;
        payload = streamLinks;
        media = media2;
        dialog = dialog2;
    }


    @Override
    public void onClick(View v) {
        // The constructors only ever set 0 or 1, so no other mode can reach this switch.
        switch (mode) {
            case 0:
                // Only the first stream's label is passed on, with the first source of the first
                // group. An empty stream list, or media without groups, throws.
                CarouselAdapter.DownloadAdapter owner = ((CarouselAdapter.DownloadAdapter.StreamSelectionHolder)target).downloadAdapter;
                ArrayList streams = (ArrayList)payload;
                NaturalOrderString quality = (NaturalOrderString)streams.get(0);
                String qualityLabel = quality.label;
                CarouselAdapter context = owner.outer;
                MediaGroup firstGroup = (MediaGroup)this.media.getGroups().get(0);
                MediaSource2 mediaSource1 = (MediaSource2)firstGroup.getSources().get(0);
                ViewUtils.playInWebCast(
                        context.context,
                        qualityLabel,
                        mediaSource1,
                        context.userSettings // Settings
                );
                dialog.hide();
                break;
            case 1:
                MovieDetailsActivity activity = (MovieDetailsActivity)this.target;
                UserSettings settings = activity.settingsManager;
                // The payload here is the totalTime string from the mode-1 constructor.
                ViewUtils.openWebCaster(activity, (String)this.payload, media);
                dialog.hide();
                break;
        }
    }

}

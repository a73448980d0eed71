/*
 * Receives the result of the CastHelper link resolution started by MediaLinkObserver and works
 * through that observer's activity, history and media. With showChooser set, it lists the returned
 * qualities in a dialog and lets SerieStreamChoiceListener handle the choice. Otherwise it streams
 * the first quality's label at once. An error, or a null list in chooser mode, only shows a toast.
 */
package app.playback.listeners;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.util.ViewUtils;
import app.media.net.CastHelper;
import app.data.HomeData;
import app.util.NaturalOrderString;

import java.util.ArrayList;

public final class SourceLoadCallback implements CastHelper.CastCallback {
    public final MediaLinkObserver owner;

    public final HomeData details;

    public SourceLoadCallback(MediaLinkObserver owner, HomeData details) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean showChooser) {
        MediaLinkObserver observer = this.owner;
        if (showChooser) {
            if (qualities != null) {
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    // Rows show each quality's value in list order, so dialog row i matches entry
                    // i of qualities.
                    names[i] = qualities.get(i).value;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(observer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(observer.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(names, new SerieStreamChoiceListener(this, this.details, qualities, observer.history, observer.media));
                builder.show();
            } else {
                ViewUtils.showToast(observer.activity.getApplicationContext(), "NULL");
            }
        } else {
            SerieDetailsActivity activity = observer.activity;
            // Without the chooser the list must be non-null and non-empty, since the first entry's
            // label is streamed without a check.
            SerieDetailsActivity.startStream(activity, qualities.get(0).label, observer.history, this.details, observer.media);
        }
    }

    @Override
    public final void onError() {
        ViewUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }
}

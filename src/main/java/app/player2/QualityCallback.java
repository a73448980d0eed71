/*
 * Receives the quality list from a CastHelper lookup for a HomeData item. Several qualities open a
 * picker whose tapped row goes to StreamDialogClickListener, together with the list, the source
 * and the owner's media. A single quality is played at once through playStream at position 0, and
 * its link is logged. Errors only show a short toast.
 */
package app.player2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;

import com.galvotix.R;

import app.data.HomeData;

import java.util.ArrayList;

import logging.AppLogger;

public final class QualityCallback implements CastHelper.CastCallback {

    public final HomeData source;
    public final PlayerFragment.HistoryActionHandler.PlayerBridgeHolder owner;

    public QualityCallback(PlayerFragment.HistoryActionHandler.PlayerBridgeHolder owner, HomeData source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean multipleQualities) {
        if (multipleQualities) {
            if (qualities != null) {
                // Row labels come from each entry's value in list order, so a tapped row's
                // position is also its index in qualities.
                CharSequence[] names = new CharSequence[qualities.size()];

                int i;
                for (i = 0;
                     i < qualities.size();
                     ++i) {
                    names[i] = ((NaturalOrderString) qualities.get(i)).value;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.handler.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.handler.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(names, new StreamDialogClickListener(this, qualities, this.source, this.owner.media));
                builder.show();
            } else {
                Toast.makeText(this.owner.handler.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With one quality there is no prompt: entry 0's label is the link, and 0 is passed as
            // the position.
            String link = ((NaturalOrderString) qualities.get(0)).label;
            PlayerFragment.HistoryActionHandler.playStream(this.owner.handler, this.source, this.owner.media, 0, link);
            Object[] args = {((NaturalOrderString) qualities.get(0)).label};
            AppLogger.instance.log("URL IS :%s", args);
        }

    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.handler.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Click handler for one entry of a quality dialog. It takes the label of the quality at which and
 * the first source of data, plays them in VLC through ViewUtils.playInVlc under the owner's
 * activity, and then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.data.HomeData;
import app.playback.listeners.SourceLoadCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

/** The serie quality sheet's VLC choice: plays the picked quality of the episode in VLC, then hides the sheet. */
public final class ChoiceClickListener implements View.OnClickListener {
    public final SourceLoadCallback owner;
    public final HomeData data;
    public final ArrayList qualities;
    public final int which;
    public final Dialog dialog;

    public ChoiceClickListener(SourceLoadCallback owner, HomeData data, ArrayList qualities, int which, Dialog dialog) {
        this.owner = owner;
        this.data = data;
        this.qualities = qualities;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each element is cast to NaturalOrderString. If which is outside qualities or data has no
        // sources, get throws and the dialog stays up.
        ViewUtils.playInVlc(owner.owner.activity, ((NaturalOrderString) qualities.get(which)).label, data.getSources().get(0));
        dialog.hide();
    }
}

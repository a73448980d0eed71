/*
 * Handles a click in a dialog by branching on an integer type fixed at construction, with three
 * untyped argument slots whose meaning depends on that type. Type 0 asks a DownloadPresenter to
 * open a download link. Every other value opens a web caster for a media item, using the context
 * reached through a CastQualityCallback. Both paths hide the dialog afterwards.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Download;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.player2.CastQualityCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

public final class ConfirmDownloadActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart in onClick, so 1, 2 or any other value all take the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public ConfirmDownloadActionClickListener(Object first, Object second, Object third, Dialog dialog, int i) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The Object fields are cast inside each branch, so the constructor arguments must match
        // the type: a mismatch throws ClassCastException at click time, before hide runs.
        switch (i) {
            case 0:
                ((DownloadPresenter) first).openDownloadLink((Download) second, (String) third);
                dialog.hide();
                return;
            default:
                CastQualityCallback castQualityCallback = (CastQualityCallback) first;
                // Takes the label of the first list element, so an empty list throws
                // IndexOutOfBoundsException and leaves the dialog showing.
                ViewUtils.openWebCaster(castQualityCallback.owner.parent.outer.context, ((NaturalOrderString) ((ArrayList) second).get(0)).label, (Media) third);
                dialog.hide();
                return;
        }
    }
}

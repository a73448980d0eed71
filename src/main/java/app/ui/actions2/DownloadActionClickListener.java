/*
 * Handles a click in a dialog by branching on a type fixed at construction, with three untyped
 * argument slots read according to that type. Type 0 asks a DownloadPresenter to open a download
 * with a given string. Any other value loads the first media source of a HomeData item at the
 * quality label taken from a list, using the context reached through a QualityListCallback's
 * holder. Both paths then hide the dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Download;

import java.util.ArrayList;

import app.player2.QualityListCallback;
import app.util.NaturalOrderString;
import app.data.HomeData;
import app.model.MediaSource2;
import app.settings.UserSettings;
import app.player2.PlayerFragment;
import app.util.ViewUtils;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public DownloadActionClickListener(Object first, Object second, Object third, Dialog dialog, int i) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.HistoryActionHandler.StreamPlayerCallback animeDetailsPresenter;
        int i = this.type;
        Object third = this.third;
        Object second = this.second;
        Dialog dialog = this.dialog;
        Object first = this.first;
        switch (i) {
            // Type 0 expects first to be a DownloadPresenter, second a Download and third a
            // String; other objects throw ClassCastException.
            case 0:
                ((DownloadPresenter) first).openDownload((Download) second, (String) third);
                dialog.hide();
                return;
            default:
                QualityListCallback qualityListCallback = (QualityListCallback) first;
                // The default branch expects first to be a QualityListCallback, second an
                // ArrayList of NaturalOrderString and third a HomeData.
                animeDetailsPresenter = qualityListCallback.holder;
                UserSettings userSettings = animeDetailsPresenter.parent.outer.userSettings;
                // Only index 0 of both the label list and the media source list is used; either
                // list being empty throws IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils.loadSource(animeDetailsPresenter.parent.outer.context, ((NaturalOrderString) ((ArrayList) second).get(0)).label, (MediaSource2) ((HomeData) third).getMediaSources().get(0));
                dialog.hide();
                return;
        }
    }
}

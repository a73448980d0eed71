/*
 * Handles a pick in the quality list that QualityListCallback shows. The picked index selects an
 * entry of the same quality list. Depending on the player-chooser setting, it either opens a
 * bottom sheet whose rows carry that index on to their own listeners, or calls
 * HistoryActionHandler.playStream at once with the entry's label, the HomeData and the history
 * entry.
 */
package app.player2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

import app.ads.EpisodeClickListener4;
import app.ads.EpisodeSourceClickListener;
import app.ads.StreamActionClickListener;
import app.data.HomeData;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import moviedetails.DialogDismissClickListener;
import app.util.NaturalOrderString;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualityListCallback holder;
    public final ArrayList qualities;
    public final HomeData callback;
    public final History history;

    public QualityChoiceListener(QualityListCallback holder, ArrayList qualities2, HomeData callback, History history) {
        this.holder = holder;
        this.qualities = qualities2;
        this.callback = callback;
        this.history = history;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        final QualityListCallback qualityListCallback = this.holder;
        final PlayerFragment.HistoryActionHandler.StreamPlayerCallback animeDetailsPresenter = qualityListCallback.holder;
        int playerType = animeDetailsPresenter.handler.fragment.userSettings.getSettings().getPlayerChooser();
        final ArrayList arrayList = qualities;
        final HomeData homeData = callback;
        final History history2 = history;
        final PlayerFragment.HistoryActionHandler historyActionHandler = animeDetailsPresenter.handler;
        // Only setting value 1 opens the sheet; every other value plays directly.
        if (playerType == 1) {
            final Dialog dialog2 = new Dialog(historyActionHandler.fragment.context);
            Window window = AdCallbackHandler.setupDialogWindow(dialog2, 1, R.layout.dialog_bottom_stream, false);
            final WindowManager.LayoutParams createParams = DialogWindowHelper.createLayoutParams(window, 0);
            WindowHelpers.copyWindowAttributes(dialog2, createParams);
            // Bottom gravity (80) with MATCH_PARENT (-1) width and height makes the sheet cover
            // the window from the bottom.
            createParams.gravity = 80;
            createParams.width = -1;
            createParams.height = -1;
            final LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
            final LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            final LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            final LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // Every row listener receives the picked index, the dialog, the callback, the HomeData
            // and the list, so the choice made in the picker carries over into the sheet.
            linearLayout.setOnClickListener(new StreamActionClickListener(which, 2, dialog2, qualityListCallback, homeData, arrayList));
            linearLayout2.setOnClickListener(new EpisodeClickListener4(which, 2, dialog2, qualityListCallback, homeData, arrayList));
            linearLayout4.setOnClickListener(new EpisodeSourceClickListener(which, 2, dialog2, qualityListCallback, homeData, arrayList));
            linearLayout3.setOnClickListener(new PlayHistoryListener(qualityListCallback, homeData, history2, arrayList, which, dialog2));

            dialog2.show();
            dialog2.getWindow().setAttributes(createParams);
            // The close button gets its own listener bound to this dialog.
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog2, 2));
            dialog2.show();
            dialog2.getWindow().setAttributes(createParams);
            return;
        }
        // Direct playback uses the picked quality's label, not the first entry as
        // QualityListCallback does when no picker is shown.
        PlayerFragment.HistoryActionHandler.playStream(historyActionHandler, homeData, history2, 0, ((NaturalOrderString) arrayList.get(which)).label);
    }
}

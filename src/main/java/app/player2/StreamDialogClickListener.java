/*
 * Handles a pick in a quality list tied to a QualityCallback, where which indexes qualities. With
 * the player-chooser setting at 1 it opens a bottom sheet whose four buttons each receive the
 * qualities, the picked row, the HomeData source and the sheet itself. Any other setting plays the
 * picked label at once with playStream. Playback uses position 0, since no position is stored
 * here.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.EpisodeActionClickListener;
import app.ads.RewardAdClickListener;
import app.data.HomeData;
import app.listeners.DialogWindowHelper;
import app.listeners.DismissDialogListener;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
   /**
    * Callback whose owner field is the PlayerBridgeHolder leading to the handler and its
    * PlayerFragment.
    */
   public final QualityCallback owner;
   public final ArrayList qualities;
   public final HomeData source;
   public final History history;

   public StreamDialogClickListener(QualityCallback owner, ArrayList qualities, HomeData source, History history) {
      this.owner = owner;
      this.qualities = qualities;
      this.source = source;
      this.history = history;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      QualityCallback callback = this.owner;
      PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder = callback.owner;
      ArrayList qualities;
      if (holder.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
         Context context = holder.handler.fragment.context;
         Dialog dialog = new Dialog(context);
         WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
         WindowHelpers.copyWindowAttributes(dialog, params);
         // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and fills
         // the window.
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         LinearLayout vlcButton = (LinearLayout)dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayerButton = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexButton = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCastButton = (LinearLayout)dialog.findViewById(R.id.webCast);
         qualities = this.qualities;
         HomeData source = this.source;
         // which goes to every button listener, so the row picked in the list is what each player
         // option later uses. Note that EpisodeActionClickListener takes it as its first argument.
         vlcButton.setOnClickListener(new RewardAdClickListener(callback, qualities, which, source, dialog));
         mxPlayerButton.setOnClickListener(new EpisodeActionClickListener(which, 2, dialog, callback, source, qualities));
         webCastButton.setOnClickListener(new CastQualityClickListener(callback, qualities, which, source, dialog));
         easyplexButton.setOnClickListener(new StreamChoiceClickListener(callback, source, this.history, qualities, which, dialog));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 3));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         PlayerFragment.HistoryActionHandler handler = holder.handler;
         qualities = this.qualities;
         int position = 0;
         // The picked row's label is the link. A which outside the list's range throws
         // IndexOutOfBoundsException.
         String link = ((NaturalOrderString)qualities.get(which)).label;
         PlayerFragment.HistoryActionHandler.playStream(handler, this.source, this.history, position, link);
      }

   }
}

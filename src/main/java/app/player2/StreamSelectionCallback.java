/*
 * Receives the outcome of a CastHelper quality lookup for a HomeData source, with the history and
 * position it was built with. When several qualities are reported, it shows a picker and leaves
 * the choice to CastOrPlayerClickListener. With a single quality it casts to a connected session,
 * opens the bottom player chooser, or plays at once. In each NaturalOrderString, value is only
 * shown, while label is what gets played or cast.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.net.CastHelper;
import app.data.HomeData;
import app.listeners.CastHelpers;
import app.listeners.DialogHideClickListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import android.widget.ImageView;
import app.player2.PlayerFragment.HistoryActionHandler.PlayerBridgeHolder;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.CastQualityClickListener2;
import app.ads.QualityClickListener;

import java.util.ArrayList;

public final class StreamSelectionCallback implements CastHelper.CastCallback {
   /**
    * Leads through handler to the HistoryActionHandler, its itemView and its PlayerFragment.
    */
   public final PlayerBridgeHolder parent;
   public final HomeData source;
   public final History history;
   public final int position;

   public StreamSelectionCallback(PlayerBridgeHolder parent, HomeData source, History history, int position) {
      this.parent = parent;
      this.source = source;
      this.history = history;
      this.position = position;
   }

   @Override
   public final void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean multipleQualities) {
      PlayerBridgeHolder holder = this.parent;
      int index = 0;
      // The flag, not the list size, decides the path: a one-element list with the flag set still
      // shows the picker.
      if (multipleQualities) {
         if (qualities != null) {
            // names[i] is the value of qualities[i], so a row index is also an index into
            // qualities. For example, two items whose values are 480p and 720p give a two-row
            // picker, and row 1 maps to the second item's label.
            CharSequence[] names = new CharSequence[qualities.size()];

            while(index < qualities.size()) {
               names[index] = ((NaturalOrderString)qualities.get(index)).value;
               ++index;
            }

            Context context = holder.handler.fragment.context;
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.handler.fragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener receives this callback and the same list that built the rows, plus the
            // stored history and position.
            builder.setItems(names, new CastOrPlayerClickListener(this, this.source, qualities, this.history, this.position));
            builder.show();
         } else {
            // A null list with the flag set only shows a short toast, and nothing plays.
            Toast.makeText(holder.handler.fragment.context, "NULL", 0).show();
         }
      } else {
         // On the single-quality path qualities must be non-null and non-empty, since every branch
         // below reads index 0.
         CastSession session = CastHelpers.getCurrentCastSession2(holder.handler.fragment.context);
         PlayerFragment.HistoryActionHandler handler = holder.handler;
         if (session != null && session.isConnected()) {
            PlayerFragment fragment = handler.fragment;
            String link = ((NaturalOrderString)qualities.get(0)).label;
            // The poster view is looked up in the handler's itemView and goes to startCasting with
            // the first link.
            ImageView posterView = handler.itemView.findViewById(R.id.poster_image);
            History history = this.history;
            PlayerFragment.startCasting(fragment, this.source, link, session, posterView, history);
         } else {
            boolean showPlayerChooser = handler.fragment.userSettings.getSettings().getPlayerChooser() == 1;
            HomeData source = this.source;
            if (showPlayerChooser) {
               Context context = handler.fragment.context;
               Dialog dialog = new Dialog(context);
               WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
               WindowHelpers.copyWindowAttributes(dialog, params);
               // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser sits at the bottom
               // and fills the window.
               params.gravity = 80;
               params.width = -1;
               params.height = -1;
               LinearLayout vlcButton = (LinearLayout)dialog.findViewById(R.id.vlc);
               LinearLayout mxPlayerButton = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
               LinearLayout easyplexButton = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
               LinearLayout webCastButton = (LinearLayout)dialog.findViewById(R.id.webCast);
               // These button listeners take no row index, unlike those in
               // StreamDialogClickListener; EasyPlexStreamClickListener reads item 0.
               vlcButton.setOnClickListener(new ShareClickListener(this, qualities, source, dialog));
               mxPlayerButton.setOnClickListener(new QualityClickListener(this, qualities, source, dialog, 1));
               webCastButton.setOnClickListener(new CastQualityClickListener2(this, qualities, source, dialog, 1));
               History history = this.history;
               int position = this.position;
               easyplexButton.setOnClickListener(new EasyPlexStreamClickListener(this, source, history, position, qualities, dialog));
               dialog.show();
               dialog.getWindow().setAttributes(params);
               dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogHideClickListener(dialog, 3));
               dialog.show();
               dialog.getWindow().setAttributes(params);
            } else {
               String link = ((NaturalOrderString)qualities.get(0)).label;
               // Direct play passes the stored position and history along with the first label.
               PlayerFragment.HistoryActionHandler.playStream(handler, source, this.history, this.position, link);
            }
         }
      }
   }

   @Override
   public final void onError() {
      PlayerBridgeHolder holder = this.parent;
      // A lookup error only shows a short toast; no dialog opens and nothing plays.
      Toast.makeText(holder.handler.fragment.context, "Error", 0).show();
   }
}

/*
 * Click handler for the easyplexPlayer button of the chooser that StreamSelectionCallback builds
 * for a single quality. It plays the first quality through HistoryActionHandler.playStream with
 * the stored source, history and position, then hides the dialog.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

public final class EasyPlexStreamClickListener implements View.OnClickListener {
   public final StreamSelectionCallback owner;
   public final HomeData source;
   public final History history;
   public final int position;
   public final ArrayList qualities;
   public final Dialog dialog;

   public EasyPlexStreamClickListener(StreamSelectionCallback owner, HomeData source, History history, int position, ArrayList qualities, Dialog dialog) {
      this.owner = owner;
      this.source = source;
      this.history = history;
      this.position = position;
      this.qualities = qualities;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      PlayerFragment.HistoryActionHandler handler = this.owner.parent.handler;
      // Index 0 is always used, matching the single-quality case that builds this listener. An
      // empty list throws IndexOutOfBoundsException.
      String link = ((NaturalOrderString)this.qualities.get(0)).label;
      PlayerFragment.HistoryActionHandler.playStream(handler, this.source, this.history, this.position, link);
      this.dialog.hide();
   }
}

/*
 * Click handler that plays the quality at a fixed index through HistoryActionHandler.playStream
 * with the stored source, history and position, then hides its dialog.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

public final class QualityIndexPlayClickListener implements View.OnClickListener {
   public final StreamSelectionCallback owner;
   public final HomeData source;
   public final History history;
   public final int position;
   public final ArrayList qualities;
   /**
    * Row chosen before this listener was built. It must be a valid index into qualities, or get
    * throws IndexOutOfBoundsException.
    */
   public final int index;
   public final Dialog dialog;

   public QualityIndexPlayClickListener(StreamSelectionCallback owner, HomeData source, History history, int position, ArrayList qualities, int index, Dialog dialog) {
      this.owner = owner;
      this.source = source;
      this.history = history;
      this.position = position;
      this.qualities = qualities;
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // owner.parent is the PlayerBridgeHolder whose handler performs playback.
      PlayerFragment.HistoryActionHandler handler = this.owner.parent.handler;
      String link = ((NaturalOrderString)this.qualities.get(this.index)).label;
      PlayerFragment.HistoryActionHandler.playStream(handler, this.source, this.history, this.position, link);
      this.dialog.hide();
   }
}

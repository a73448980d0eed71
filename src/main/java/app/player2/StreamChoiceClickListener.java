/*
 * Click handler for the easyplexPlayer button of the chooser built by StreamDialogClickListener.
 * It plays the quality at index through HistoryActionHandler.playStream and hides its dialog.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements View.OnClickListener {
      public final QualityCallback owner;
      public final HomeData source;
      public final History history;
      public final ArrayList qualities;
      public final int index;
      public final Dialog dialog;

      public StreamChoiceClickListener(QualityCallback owner, HomeData source, History history, ArrayList qualities, int index, Dialog dialog) {
         this.owner = owner;
         this.source = source;
         this.history = history;
         this.qualities = qualities;
         this.index = index;
         this.dialog = dialog;
      }

      @Override
      public final void onClick(View view) {
         // owner.owner is the PlayerBridgeHolder reached from the QualityCallback.
         PlayerFragment.HistoryActionHandler handler = this.owner.owner.handler;
         String link = ((NaturalOrderString)this.qualities.get(this.index)).label;
         // Position is passed as 0 because this listener stores none, the same value
         // StreamDialogClickListener uses when it plays directly.
         PlayerFragment.HistoryActionHandler.playStream(handler, this.source, this.history, 0, link);
         this.dialog.hide();
      }
   }

/*
 * Click handler that plays the first quality of a resolved list through
 * HistoryActionHandler.playMedia, using the media, position and history it was built with, and
 * then hides the dialog it belongs to.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

public final class CastHistoryClickListener implements View.OnClickListener {
   public final CastQualityCallback owner;
   public final Media media;
   public final int position;
   public final History history;
   public final ArrayList qualities;
   public final Dialog dialog;

   public CastHistoryClickListener(CastQualityCallback owner, Media media, int position, History history, ArrayList qualities, Dialog dialog) {
      this.owner = owner;
      this.media = media;
      this.position = position;
      this.history = history;
      this.qualities = qualities;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      PlayerFragment.HistoryActionHandler handler = this.owner.owner.handler;
      // Only index 0 is read, whichever button or row led here, so qualities must be non-empty or
      // get throws IndexOutOfBoundsException. The label is the link handed on to playMedia.
      String link = ((NaturalOrderString)this.qualities.get(0)).label;
      PlayerFragment.HistoryActionHandler.playMedia(handler, this.media, this.position, this.history, link);
      this.dialog.hide();
   }
}

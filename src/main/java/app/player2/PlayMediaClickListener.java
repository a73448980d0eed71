/*
 * Reaches the context through parent.handler.fragment and passes the Media itself, along with its
 * first link, to ViewUtils.openMediaStream.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.player2.PlayerFragment.HistoryActionHandler.MediaLinkListener;
import app.util.ViewUtils;

import com.galvotix.data.local.entity.Media;

/**
 * Opens the first session's link through ViewUtils.openMediaStream, then hides the dialog. getSessions()
 * must be non-empty.
 */
public final class PlayMediaClickListener implements View.OnClickListener {
   public final MediaLinkListener parent;
   public final Media media;
   public final Dialog dialog;

   public PlayMediaClickListener(MediaLinkListener parent, Media media, Dialog dialog) {
      this.parent = parent;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MediaLinkListener linkListener = this.parent;
      Context context = linkListener.handler.fragment.context;
      Media media = this.media;
      // Only session 0 is used, however many sessions the Media has.
      ViewUtils.openMediaStream(context, media.getSessions().get(0).getLink(), media);
      // hide keeps the Dialog object rather than dismissing it, so the same dialog can be shown
      // again.
      this.dialog.hide();
   }
}

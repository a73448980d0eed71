/*
 * Reacts to a pick in a list of resolved qualities for a Media item, where which is the picked row
 * and indexes qualities. A connected cast session comes first and gets the link through castLink.
 * Otherwise a player-chooser setting of 1 opens a bottom sheet whose four buttons each carry the
 * qualities, the row, the media and the sheet. Any other setting plays the link at once with
 * playMedia. The stored position and history are passed on unchanged.
 */
package app.player2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.DialogDismissListener;
import app.ads.PlayDialogClickListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.player2.PlayerFragment.HistoryActionHandler.MediaLinkListener;
import app.util.NaturalOrderString;
import app.playback.listeners.OptionClickListener;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class CastSourceClickListener implements DialogInterface.OnClickListener {
   /**
    * Callback whose owner field is the MediaLinkListener leading to the HistoryActionHandler and
    * its PlayerFragment.
    */
   public final CastQualityCallback owner;
   public final CastSession session;
   /**
    * NaturalOrderString items; the label of each is the link that gets cast or played.
    */
   public final ArrayList qualities;
   public final Media media;
   public final int position;
   public final History history;

   public CastSourceClickListener(CastQualityCallback owner, CastSession session, ArrayList qualities, Media media, int position, History history) {
      this.owner = owner;
      this.session = session;
      this.qualities = qualities;
      this.media = media;
      this.position = position;
      this.history = history;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      CastQualityCallback callback = this.owner;
      MediaLinkListener linkListener = callback.owner;
      CastSession session = this.session;
      ArrayList qualities = this.qualities;
      Media media = this.media;
      // A null session, or one that is not connected, falls through to the local playback choices.
      if (session != null && session.isConnected()) {
         PlayerFragment.HistoryActionHandler.castLink(linkListener.handler, this.session, ((NaturalOrderString)qualities.get(which)).label, media);
      } else if (linkListener.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
         Dialog dialog = new Dialog(linkListener.handler.fragment.context);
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
         int position = this.position;
         History history = this.history;
         // Each button listener receives which, so the row picked in the list is the quality it
         // later uses, together with the sheet it sits in.
         OptionClickListener optionListener = new OptionClickListener(callback, qualities, which, media, position, dialog);
         vlcButton.setOnClickListener(optionListener);
         mxPlayerButton.setOnClickListener(new PlayLinkClickListener(callback, qualities, which, media, position, dialog));
         PlayDialogClickListener webCastListener = new PlayDialogClickListener(callback, qualities, which, media, dialog, 1);
         webCastButton.setOnClickListener(webCastListener);
         easyplexButton.setOnClickListener(new HistoryLinkClickListener(callback, media, position, history, qualities, which, dialog));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else {
         PlayerFragment.HistoryActionHandler handler = linkListener.handler;
         int position = this.position;
         History history = this.history;
         String link = ((NaturalOrderString)qualities.get(which)).label;
         // Without a chooser, the picked row's label is played at once with the stored position
         // and history.
         PlayerFragment.HistoryActionHandler.playMedia(handler, media, position, history, link);
      }

   }
}

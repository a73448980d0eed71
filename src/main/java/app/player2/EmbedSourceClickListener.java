/*
 * Handles a pick in the list of a Media item's sessions, where which indexes getSessions(). It
 * first copies the session's referer and user agent into static AppConfig fields, then branches on
 * the session. Type 1 opens EmbedActivity, mode 1 hands the link to a fresh CastHelper with a
 * CastQualityCallback, and any other session is cast, offered in the player chooser, or played
 * directly. The picking dialog is dismissed after every branch.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.media.net.CastHelper;
import app.player2.PlayerFragment.HistoryActionHandler.MediaLinkListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.settings.UserSettings;
import common.AppConfig;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.listeners.DialogCloseListener;
import app.ads.EmbedClickListener;
import app.ads.MxPlayerClickListener;
import app.ads.WebCastClickListener;

public final class EmbedSourceClickListener implements DialogInterface.OnClickListener {
   /**
    * Leads through handler to the HistoryActionHandler and its PlayerFragment, which supplies
    * context, settings and the castHelper slot.
    */
   public final MediaLinkListener parent;
   public final Media media;
   public final CastSession session;
   public final History history;

   public EmbedSourceClickListener(MediaLinkListener parent, Media media, CastSession session, History history) {
      this.parent = parent;
      this.media = media;
      this.session = session;
      this.history = history;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MediaLinkListener parent = this.parent;
      Media media = this.media;
      // AppConfig.referer is static and is only overwritten by a non-null, non-empty value, so a
      // session without a referer keeps the one stored by an earlier pick. The user agent below
      // follows the same rule.
      if (media.getSessions().get(which).getReferer() != null && !media.getSessions().get(which).getReferer().isEmpty()) {
         AppConfig.referer = media.getSessions().get(which).getReferer();
      }

      if (media.getSessions().get(which).getUserAgent() != null && !media.getSessions().get(which).getUserAgent().isEmpty()) {
         AppConfig.userAgent = media.getSessions().get(which).getUserAgent();
      }

      // Type is checked before mode, so a session of type 1 opens EmbedActivity even if its mode
      // is also 1.
      if (media.getSessions().get(which).getType() == 1) {
         Intent intent = new Intent(parent.handler.fragment.context, EmbedActivity.class);
         intent.putExtra("link", media.getSessions().get(which).getLink());
         parent.handler.fragment.context.startActivity(intent);
      } else if (media.getSessions().get(which).getMode() == 1) {
         PlayerFragment fragment = parent.handler.fragment;
         Context context = fragment.context;
         // A new CastHelper replaces the fragment's previous one on every mode 1 pick.
         fragment.castHelper = new CastHelper(context);
         UserSettings settings = fragment.userSettings;
         // CastHelper.resolverKey is static and is only reassigned when the settings hold a
         // non-null key and the EmptyResolverKeyCheck.d call returns false. Otherwise the value
         // left by an earlier pick stays.
         if (settings.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(settings)) {
            CastHelper.resolverKey = androidx.fragment.app.ResolverKeyHelper.d(settings, fragment.castHelper);
         }

         fragment = parent.handler.fragment;
         // resolverHost is reset from AppConfig on every mode 1 pick.
         CastHelper.resolverHost = AppConfig.resolverHost;
         // The callback is set before resolve so any result the load reports has a receiver.
         fragment.castHelper.callback = new CastQualityCallback(this.parent, this.session, this.media, which, this.history);
         // The CastQualityCallback was built with which, media, session and history, so whatever
         // the helper reports still refers to the picked session.
         fragment.castHelper.resolve(media.getSessions().get(which).getLink());
      } else {
         CastSession session = this.session;
         if (session != null && session.isConnected()) {
            PlayerFragment.HistoryActionHandler.castLink(this.parent.handler, this.session, media.getSessions().get(which).getLink(), media);
         } else if (this.parent.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this.parent.handler.fragment.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser sits at the bottom and
            // fills the window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcButton = (LinearLayout)dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexButton = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastButton = (LinearLayout)dialog.findViewById(R.id.webCast);
            // All four buttons receive which, so each one plays or casts the session the user
            // picked.
            vlcButton.setOnClickListener(new EmbedClickListener(this.parent, media, which, dialog, 1));
            mxPlayerButton.setOnClickListener(new MxPlayerClickListener(this.parent, media, which, dialog, 1));
            webCastButton.setOnClickListener(new WebCastClickListener(this.parent, media, which, dialog, 1));
            easyplexButton.setOnClickListener(new app.ads.AdClickListener(this.parent, media, which, this.history, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            MediaLinkListener linkListener = this.parent;
            // Here which itself is passed as the position argument of playMedia, alongside the
            // picked session's link.
            PlayerFragment.HistoryActionHandler.playMedia(linkListener.handler, media, which, this.history, media.getSessions().get(which).getLink());
         }
      }

      // Runs after every branch, so the session list closes whichever action was taken.
      dialogInterface.dismiss();
   }
}

/*
 * Web-cast button handler owned by a StreamSelectionCallback. It takes the label of the quality at
 * index and the first HomeData source, and passes them with the fragment's context and settings to
 * ViewUtils.playInWebCast.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.data.HomeData;
import app.util.NaturalOrderString;
import app.settings.UserSettings;
import app.model.MediaSource2;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * Plays the quality at index in Web Video Caster, then hides the chooser dialog.
 */
public final class QualityPlayClickListener implements View.OnClickListener {
      public final StreamSelectionCallback owner;
      public final ArrayList qualities;
      public final int index;
      public final HomeData source;
      public final Dialog dialog;

      public QualityPlayClickListener(StreamSelectionCallback owner, ArrayList qualities, int index, HomeData source, Dialog dialog) {
         this.owner = owner;
         this.qualities = qualities;
         this.index = index;
         this.source = source;
         this.dialog = dialog;
      }

      @Override
      public final void onClick(View view) {
         // owner.parent is the PlayerBridgeHolder. Its handler's fragment supplies both context
         // and settings.
         PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder = this.owner.parent;
         Context context = holder.handler.fragment.context;
         String link = ((NaturalOrderString)this.qualities.get(this.index)).label;
         // The first source is always used and must be a MediaSource2. An empty source list throws
         // IndexOutOfBoundsException.
         MediaSource2 mediaSource = (MediaSource2)this.source.getSources().get(0);
         UserSettings settings = holder.handler.fragment.userSettings;
         ViewUtils.playInWebCast(context, link, mediaSource, settings);
         this.dialog.hide();
      }
   }

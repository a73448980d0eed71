/*
 * Takes the qualities resolved for a media item and either asks the user to pick one in a dialog
 * or plays the only result through the owning adapter's playLink. The dialog's
 * SelectionClickListener gets this listener, the media and the full list, so the chosen row index
 * maps back into that same list.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import dialogs.SelectionClickListener;

import java.util.ArrayList;

public final class DirectQualityListener implements CastHelper.CastCallback {
   public final MediaListAdapter owner;
   public final Media media;

   public DirectQualityListener(MediaListAdapter owner, Media media) {
      this.owner = owner;
      this.media = media;
   }

   @Override
   public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
      // When hasMultiple is false, the first entry's label is played with no dialog, so the list
      // must then be non-null and hold at least one item; only the dialog path checks for null.
      if (hasMultiple) {
         if (qualities != null) {
            // Dialog rows show each entry's value, while playback uses its label.
            CharSequence[] items = new CharSequence[qualities.size()];

            for(int i = 0; i < qualities.size(); ++i) {
               items[i] = ((NaturalOrderString)qualities.get(i)).value;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new SelectionClickListener(this, this.media, qualities, 1));
            builder.show();
         } else {
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else {
         this.owner.playLink(this.media, ((NaturalOrderString)qualities.get(0)).label);
      }

   }

   @Override
   public void onError() {
      Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
   }
}

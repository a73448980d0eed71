package app.ads2;

import android.widget.Toast;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import dialogs.SelectionClickListener;

import java.util.ArrayList;

/**
 * Receives resolved qualities for a media item and plays the chosen link through the adapter.
 */
public final class DirectQualityListener implements CastHelper.CastCallback {
   public final MediaListAdapter owner;
   public final Media media;

   public DirectQualityListener(MediaListAdapter owner, Media media) {
      this.owner = owner;
      this.media = media;
   }

   @Override
   public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
      // With several qualities the user picks from a dialog. With a single one, its label plays at
      // once.
      if (hasMultiple) {
         if (qualities != null) {
            // Dialog rows follow list order, so the clicked position matches the same entry in
            // qualities.
            CharSequence[] items = new CharSequence[qualities.size()];

            for(int i = 0; i < qualities.size(); ++i) {
               items[i] = ((NaturalOrderString)qualities.get(i)).value;
            }

            androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(this.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.context.getString(R.string.select_qualities));
            builder.a.m = true;
            builder.c(items, new SelectionClickListener(this, this.media, qualities, 1));
            builder.m();
         } else {
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else {
         // Here qualities must be non-null and non-empty, or get(0) throws.
         this.owner.playLink(this.media, ((NaturalOrderString)qualities.get(0)).label);
      }

   }

   @Override
   public void onError() {
      Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
   }
}

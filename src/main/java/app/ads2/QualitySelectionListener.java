/*
 * Handles the qualities resolved for one video entry of a media item, picked by index. With
 * several qualities it lists them in a dialog whose QualityChoiceListener gets this listener, the
 * media, the index and the list. With one, it builds a MediaLinkBuilder at once and has the player
 * activity start the stream.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;
import app.model.MediaLinkBuilder;
import app.listing.ListingSession;

public final class QualitySelectionListener implements CastHelper.CastCallback {
   public final MediaListAdapter owner;
   public final Media media;
   public final int index;

   public QualitySelectionListener(MediaListAdapter owner, Media media, int index) {
      this.owner = owner;
      this.media = media;
      this.index = index;
   }

   @Override
   public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
      // The single-quality path reads qualities.get(0), so it needs a non-null, non-empty list;
      // only the multiple path checks for null.
      if (hasMultiple) {
         if (qualities != null) {
            CharSequence[] items = new CharSequence[qualities.size()];

            for(int i = 0; i < qualities.size(); ++i) {
               items[i] = ((NaturalOrderString)qualities.get(i)).value;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new QualityChoiceListener(this, this.media, this.index, qualities));
            builder.show();
         } else {
            Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else {
         // Server, HLS, header, user agent and DRM come from the video at index, the stream URL
         // from the first quality's label, and the rest from the media; the media type is "0", the
         // genre is the adapter's genreName, and the owner's context must be EasyPlexMainPlayer.
         MediaLinkBuilder link = MediaLinkBuilder.create(this.media.getId(), null, ((ListingSession)this.media.getVideos().get(this.index)).getServer(), "0", this.media.getTitle(), ((NaturalOrderString)qualities.get(0)).label, this.media.getBackdropPath(), null, null, null, null, null, null, null, null, null, this.media.getPremium(), ((ListingSession)this.media.getVideos().get(this.index)).getHls(), this.media.getExternalId(), this.media.getPosterPath(), this.media.getIntroStart(), this.media.getIntroEnd(), this.owner.genreName, null, this.media.getVoteAverage(), ((ListingSession)this.media.getVideos().get(this.index)).getHeader(), ((ListingSession)this.media.getVideos().get(this.index)).getUserAgent(), ((ListingSession)this.media.getVideos().get(this.index)).getDrm());
         ((EasyPlexMainPlayer)this.owner.context).startStream(link);
      }

   }

   @Override
   public void onError() {
      Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
   }
}

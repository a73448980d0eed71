/*
 * Once a subtitle file is in place, points the adapter's label at the local file for the requested
 * format and restarts playback with it. It rebuilds a MediaLinkBuilder from the current state of
 * the player controller, plays it, refreshes the controller, signals the click handler and stores
 * the language. Which builder fields are filled depends on whether the controller's media type is
 * "0".
 */
package app.ads2;

import android.net.Uri;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import app.util.ViewUtils;
import app.controls.PlayerControlHost;
import app.model.MediaLinkBuilder;

public final class SubtitleSetupRunnable implements Runnable {
   public final SubtitleAdapter.SubtitleViewHolder owner;
   public final String format;
   public final String language;

   public SubtitleSetupRunnable(SubtitleAdapter.SubtitleViewHolder owner, String format, String language) {
      this.owner = owner;
      this.format = format;
      this.language = language;
   }

   @Override
   public void run() {
      // The adapter's context and its click handler must both be the EasyPlexMainPlayer activity,
      // because every step below casts them.
      SubtitleAdapter adapter = this.owner.adapter;
      // "ass" and "vtt" select 1.ass and 1.vtt; every other value, null or empty included, falls
      // back to 1.srt, always in the package's files/data folder on primary storage.
      if (this.format != null && !this.format.isEmpty() && this.format.equals("ass")) {
         adapter.label = "file:///storage/emulated/0/Android/data/" + adapter.context.getPackageName() + "/files/data/1.ass";
      } else if (this.format != null && !this.format.isEmpty() && this.format.equals("vtt")) {
         adapter.label = "file:///storage/emulated/0/Android/data/" + adapter.context.getPackageName() + "/files/data/1.vtt";
      } else {
         adapter.label = "file:///storage/emulated/0/Android/data/" + adapter.context.getPackageName() + "/files/data/1.srt";
      }

      // Media type "0" with a non-null format passes the new language and leaves the episode and
      // season slots null; any other type, or a null format, keeps the controller's current
      // subtitle language and fills episode position, ids, names and season number.
      if (((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaType().equals("0") && this.format != null) {
         String mediaId = ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaId();
         String mediaType = ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaType();
         String server = ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getServer();
         // When getImage(), getLink() or ViewUtils.getPath return null, String.valueOf passes the
         // text "null" on instead of null.
         String image = String.valueOf(((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getImage());
         // The subtitle path is derived from the label URI, so the label must be set before the
         // builder is made; after it, the order is playMediaLink, refresh, onSubtitleReady, then
         // setSubtitleLanguage, so the language is stored only once the new link reaches the
         // player.
         MediaLinkBuilder link = MediaLinkBuilder.create(mediaId, this.language, server, mediaType, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getTitle(), String.valueOf(((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getLink()), image, String.valueOf(ViewUtils.getPath(adapter.context, Uri.parse(adapter.label))), null, null, null, null, null, null, null, null, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getPremium(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).hls.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getExternalId(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getPosterPath(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).introStart.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).introEnd.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getGenre(), null, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).voteAverage.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getHeader(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getUserAgent(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).drm.b);
         ((EasyPlexMainPlayer)adapter.context).playMediaLink(link);
         ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).refresh();
         ((EasyPlexMainPlayer)adapter.clickHandler).onSubtitleReady();
         ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).setSubtitleLanguage(this.language);
      } else {
         String mediaId = ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaId();
         // This branch builds the link with the previously stored language and switches to the
         // requested one only in the last step.
         String subtitleLanguage = ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getSubtitleLanguage();
         String mediaType = ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getMediaType();
         String server = ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getServer();
         String image = String.valueOf(((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getImage());
         // Integer.parseInt on getEpisodePosition() throws NumberFormatException if the position
         // is not a whole number, stopping the run before playback restarts; getSeasonId() and
         // getEpisodeId() each fill two builder slots.
         MediaLinkBuilder link = MediaLinkBuilder.create(mediaId, subtitleLanguage, server, mediaType, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getTitle(), String.valueOf(((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getLink()), image, String.valueOf(ViewUtils.getPath(adapter.context, Uri.parse(adapter.label))), Integer.parseInt(((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getEpisodePosition()), null, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getEpisodeId(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getSeasonId(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getEpisodeName(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getSeasonId(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).seasonNumber.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getEpisodeId(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getPremium(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).hls.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getExternalId(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getPosterPath(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).introStart.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).introEnd.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getGenre(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getSerieName(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).voteAverage.b, ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getHeader(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getUserAgent(), ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).drm.b);
         ((EasyPlexMainPlayer)adapter.context).playMediaLink(link);
         ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).refresh();
         ((EasyPlexMainPlayer)adapter.clickHandler).onSubtitleReady();
         ((PlayerControlHost)((EasyPlexMainPlayer)adapter.context).getPlayerController()).setSubtitleLanguage(this.language);
      }

   }
}

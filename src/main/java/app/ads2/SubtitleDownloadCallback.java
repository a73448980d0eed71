/*
 * Runs after a subtitle archive download and extracts the archive's entries with a consumer
 * matching the requested format: VttEntryConsumer for "vtt", AssEntryConsumer for "ass" and
 * UnzipConsumer for "srt". The archive read is subs.zip under the app's external files directory,
 * and the downloaded file is handed to each consumer.
 */
package app.ads2;

import android.os.Environment;
import android.widget.Toast;

import com.galvotix.R;
import com.google.android.exoplayer2.util.Log;

import helpers.FileDownloader;
import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import subtitles.AssEntryConsumer;
import subtitles.VttEntryConsumer;

public final class SubtitleDownloadCallback implements FileDownloader.Callback {
   public final SubtitleAdapter.SubtitleViewHolder owner;
   public final String format;

   public SubtitleDownloadCallback(SubtitleAdapter.SubtitleViewHolder owner, String format) {
      this.owner = owner;
      this.format = format;
   }

   @Override
   public final void onFileDownloaded(File file) throws ZipException {
      SubtitleAdapter.SubtitleViewHolder holder = this.owner;
      Log.d("TAG", "file download completed");
      ZipFile zipFile = new ZipFile("subs.zip");
      SubtitleAdapter adapter = holder.adapter;
      FileHeader fileHeader = zipFile.getFileHeader(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
      // When the zip named "subs.zip" has an entry under the full external path, that entry is
      // removed and nothing is extracted; extraction runs only when the lookup finds none.
      if (fileHeader != null) {
         zipFile.removeFile(fileHeader);
      } else {
         // Extract the archive entries with the handler for the requested subtitle format
         if (this.format != null && !this.format.isEmpty() && this.format.equals("vtt")) {
            new ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                  .getFileHeaders().forEach(new VttEntryConsumer(holder, file, 1));
         } else if (this.format != null && !this.format.isEmpty() && this.format.equals("ass")) {
            new ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                  .getFileHeaders().forEach(new AssEntryConsumer(holder, file, 1));
         } else if (this.format != null && !this.format.isEmpty() && this.format.equals("srt")) {
            new ZipFile(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                  .getFileHeaders().forEach(new UnzipConsumer(holder, file));
         } else {
            // Reached for a null or empty format or any other value; the comparisons are
            // case-sensitive, so "SRT" or "Vtt" also end here.
            Toast.makeText(adapter.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
         }
      }
   }
}

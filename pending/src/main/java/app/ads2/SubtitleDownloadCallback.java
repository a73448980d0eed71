package app.ads2;

import android.os.Environment;
import android.widget.Toast;

import com.galvotix.R;
import com.google.android.exoplayer2.util.Log;

import helpers.FileDownloader;
import java.io.File;

import net.lingala.zip4j.exception.ZipException;
import subtitles.AssEntryConsumer;
import subtitles.VttEntryConsumer;

/**
 * After the subtitle archive downloads, its entries are extracted with the handler for the
 * requested format.
 */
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
      Log.f("TAG", "file download completed");
      uv.a_2 zipFile = new uv.a_2("subs.zip");
      SubtitleAdapter adapter = holder.adapter;
      // On primary storage with package p, this path is
      // "/storage/emulated/0/Android/data/p/files/data/subs.zip". If getExternalFilesDir returns
      // null, the path becomes "null/subs.zip".
      bw.f_2 fileHeader = zipFile.b(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
      // Format-based extraction runs only when this lookup returns null.
      if (fileHeader != null) {
         zipFile.i(fileHeader);
      } else {
         // Extract the archive entries with the handler for the requested subtitle format
         if (this.format != null && !this.format.isEmpty() && this.format.equals("vtt")) {
            new uv.a_2(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                  .e().forEach(new VttEntryConsumer(holder, file, 1));
         } else if (this.format != null && !this.format.isEmpty() && this.format.equals("ass")) {
            new uv.a_2(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                  .e().forEach(new AssEntryConsumer(holder, file, 1));
         } else if (this.format != null && !this.format.isEmpty() && this.format.equals("srt")) {
            new uv.a_2(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                  .e().forEach(new UnzipConsumer(holder, file));
         } else {
            Toast.makeText(adapter.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
         }
      }
   }
}

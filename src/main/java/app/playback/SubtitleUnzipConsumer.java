/*
 * Extracts one entry of a zip archive to a fixed file named 1.vtt when it is handed that entry's
 * header. The archive File and a RequestScheduler are fixed at construction. accept opens the
 * archive and writes the entry into the external files directory that the scheduler's context
 * returns for a path built from the data directory.
 */
package app.playback;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleUnzipConsumer implements Consumer {
    public final RequestScheduler scheduler;
    public final File file;

    public SubtitleUnzipConsumer(RequestScheduler scheduler, File file) {
        this.scheduler = scheduler;
        this.file = file;
    }

    @Override
    public final void accept(Object o) {
        final RequestScheduler r = this.scheduler;
        final File f = this.file;
        // Any argument that is not a zip4j FileHeader fails here with a ClassCastException, before
        // the archive is opened.
        final AbstractFileHeader header = (FileHeader) o;
        // A ZipException is printed and rethrown unchecked, so the completion line is only logged
        // after a successful extraction.
        try {
            ZipFile zipFile = new ZipFile(f);
            // Every entry is written under the same name, 1.vtt, whatever the entry's own file
            // name is.
            zipFile.extractFile(header.getFileName(),
                    String.valueOf(r.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
            throw new UncheckedIOException(e);
        }
        Log.d("TAG", "file unzip completed");
    }
}

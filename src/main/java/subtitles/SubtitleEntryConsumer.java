/*
 * Each accepted entry, which must be a zip4j FileHeader, is extracted from the archive under a
 * name built from index and extension; subclasses fix the extension, and the holder constructor
 * takes its context from the holder's adapter.
 */
package subtitles;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.ads2.SubtitleAdapter;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/** Extracts a subtitle archive entry as "<index>.<extension>" into the app's external files directory. */
public class SubtitleEntryConsumer implements Consumer<Object> {

    public final Context context;
    public final File archive;
    public final int index;
    public final String extension;

    public SubtitleEntryConsumer(SubtitleAdapter.SubtitleViewHolder holder, File archive, int index, String extension) {
        this(holder.adapter.context, archive, index, extension);
    }

    public SubtitleEntryConsumer(Context context, File archive, int index, String extension) {
        this.context = context;
        this.archive = archive;
        this.index = index;
        this.extension = extension;
    }

    @Override
    public void accept(Object entry) {
        try {
            // The entry keeps its content but not its name: with index 2 and extension "vtt" it
            // lands as "2.vtt".
            new ZipFile(archive).extractFile(((FileHeader) entry).getFileName(),
                    String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    index + "." + extension);
        } catch (ZipException e) {
            // Consumer.accept cannot throw checked exceptions, so the ZipException, an
            // IOException, is rethrown unchecked and the success log below is skipped.
            e.printStackTrace();
            throw new UncheckedIOException(e);
        }
        Log.d("TAG", "file unzip completed");
    }
}

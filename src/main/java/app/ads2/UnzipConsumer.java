package app.ads2;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts a subtitle archive entry as "1.srt" into the app's external files directory. A
 * ZipException is rethrown unchecked, so the completion log is skipped and the download's
 * caller stops.
 */
public final class UnzipConsumer implements Consumer {
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final File targetDir;

    public UnzipConsumer(SubtitleAdapter.SubtitleViewHolder holder, File targetDir) {
        this.holder = holder;
        this.targetDir = targetDir;
    }

    @Override
    public final void accept(Object argument) {
        SubtitleAdapter.SubtitleViewHolder holder1 = holder;
        File file = targetDir;
        AbstractFileHeader input = (FileHeader) argument;
        try {
            // Extract the entry as "1.srt" into the app's external files folder
            new ZipFile(file)
                    .extractFile(input.getFileName(), holder1.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "", "1.srt");
        } catch (ZipException e) {
            throw new UncheckedIOException(e);
        }
        Log.d("TAG", "file unzip completed");
    }
}

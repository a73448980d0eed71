package subtitles;

import android.os.Environment;
import android.util.Log;

import app.playback.RequestScheduler;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts a subtitle archive entry as "1.srt" into the player's external files directory, as its
 * vtt and ass neighbours do; kind 0 is the only kind created.
 */
public final class SrtSubtitleConsumer implements Consumer<Object> {
    public final RequestScheduler host;
    public final File archive;
    public final int kind;

    public SrtSubtitleConsumer(RequestScheduler host, File archive, int kind) {
        this.host = host;
        this.archive = archive;
        this.kind = kind;
    }

    @Override
    public void accept(Object entry) {
        try {
            new ZipFile(archive).extractFile(((FileHeader) entry).getFileName(),
                    String.valueOf(host.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            Log.e("TAG", "file unzip failed", e);
            return;
        }
        Log.d("TAG", "file unzip completed");
    }
}

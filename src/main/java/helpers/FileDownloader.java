/*
 * Copies a URL's body into a target file on a new background thread, 8 KB at a time, then posts
 * the callback to the main thread with that file. A failed download is only logged, and the
 * callback is never called for it.
 */
package helpers;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;

import net.lingala.zip4j.exception.ZipException;

/** Downloads a file in the background and hands it to a callback on the main thread. */
public final class FileDownloader {

    /** Told of the downloaded file. */
    public interface Callback {
        void onFileDownloaded(File file) throws ZipException;
    }

    private FileDownloader() {
    }

    public static void download(String url, File target, Callback callback) {
        // The handler is built on the calling thread but bound to the main looper, so the later
        // post always runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Try-with-resources closes both streams before the callback is posted, so the
            // callback sees a fully flushed file.
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.e("FileDownloader", "Download failed: " + url, e);
                return;
            }
            // ZipException or UncheckedIOException thrown by the callback is logged rather than
            // crashing the main thread.
            main.post(() -> {
                try {
                    callback.onFileDownloaded(target);
                } catch (ZipException | UncheckedIOException e) {
                    Log.e("FileDownloader", "Cannot read " + target, e);
                }
            });
        }).start();
    }
}

/*
 * Zips a small WebVTT file, runs the consumer over each file header of the archive, and checks
 * that the entry is written back out byte for byte as 1.vtt in the app's external files directory
 * under the data directory path.
 */
package app.playback;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubtitleUnzipConsumerTest {

    @Test
    public void extractsTheArchiveEntryAsTheSubtitleThePlayerReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = Files.createTempDirectory("subs").toFile();
        File vtt = new File(dir, "Movie.en.vtt");
        Files.write(vtt.toPath(), "WEBVTT\n\n00:00.000 --> 00:01.000\nHello\n".getBytes(StandardCharsets.UTF_8));
        File archive = new File(dir, "subs.zip");
        ZipFile zip = new ZipFile(archive);
        zip.addFile(vtt, new ZipParameters());

        // A second ZipFile reopens the archive so its headers are read from disk; the consumer,
        // given the archive file, is applied to each header in turn.
        new ZipFile(archive).getFileHeaders().forEach(new SubtitleUnzipConsumer(new RequestScheduler(context), archive));

        // The output is named 1.vtt whatever the entry is called, here Movie.en.vtt.
        File extracted = new File(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
        assertEquals("WEBVTT\n\n00:00.000 --> 00:01.000\nHello\n", new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8));
    }
}

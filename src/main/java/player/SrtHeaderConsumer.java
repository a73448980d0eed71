package player;

import java.io.File;

import subtitles.SubtitleEntryConsumer;

/** Extracts a downloaded subtitle archive entry as "1.srt". */
public final class SrtHeaderConsumer extends SubtitleEntryConsumer {

    public SrtHeaderConsumer(SubtitleDownloader downloader, File archive) {
        super(downloader.context, archive, 1, "srt");
    }
}

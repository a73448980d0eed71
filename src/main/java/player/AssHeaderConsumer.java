package player;

import java.io.File;

import subtitles.SubtitleEntryConsumer;

/** Extracts a downloaded subtitle archive entry as "1.ass". */
public final class AssHeaderConsumer extends SubtitleEntryConsumer {

    public AssHeaderConsumer(SubtitleDownloader downloader, File archive) {
        super(downloader.context, archive, 1, "ass");
    }
}

package player;

import java.io.File;

import subtitles.SubtitleEntryConsumer;

/** Extracts a downloaded subtitle archive entry as "1.vtt". */
public final class VttHeaderConsumer extends SubtitleEntryConsumer {

    public VttHeaderConsumer(SubtitleDownloader downloader, File archive) {
        super(downloader.context, archive, 1, "vtt");
    }
}

package subtitles;

import app.ads2.SubtitleAdapter;

import java.io.File;

/** Extracts a subtitle archive entry as "<index>.vtt". */
public final class VttEntryConsumer extends SubtitleEntryConsumer {

    public VttEntryConsumer(SubtitleAdapter.SubtitleViewHolder holder, File archive, int index) {
        super(holder, archive, index, "vtt");
    }
}

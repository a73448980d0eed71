package subtitles;

import app.ads2.SubtitleAdapter;

import java.io.File;

/** Extracts a subtitle archive entry as "<index>.ass". */
public final class AssEntryConsumer extends SubtitleEntryConsumer {

    public AssEntryConsumer(SubtitleAdapter.SubtitleViewHolder holder, File archive, int index) {
        super(holder, archive, index, "ass");
    }
}

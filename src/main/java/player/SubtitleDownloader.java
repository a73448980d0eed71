package player;

import android.content.Context;

/** Downloads a picked subtitle's archive; its entries are extracted in this context's files. */
public class SubtitleDownloader {
    public Context context;
}

package app.ads2;

import android.os.Environment;
import android.view.View;

import helpers.FileDownloader;

import java.io.File;

import subtitles.SubtitleItem;

/**
 * Downloads the picked subtitle's archive to "subs.zip" in the app's external files directory,
 * then extracts it for the subtitle's type.
 */
public final class SubtitleClickListener implements View.OnClickListener {

    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final SubtitleItem item;
    public final String lang;
    public final String url;
    public final String label;

    public SubtitleClickListener(SubtitleAdapter.SubtitleViewHolder holder, SubtitleItem item, String lang, String url,
                                 String label) {
        this.holder = holder;
        this.item = item;
        this.lang = lang;
        this.url = url;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        File archive = new File(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()),
                "subs.zip");
        // Once the archive is unzipped, the player restarts the current media with the subtitle.
        FileDownloader.download(url, archive, file -> {
            new SubtitleDownloadCallback(holder, item.getType()).onFileDownloaded(file);
            new SubtitleSetupRunnable(holder, item.getType(), lang).run();
        });
    }
}

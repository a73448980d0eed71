/*
 * Acts as two callbacks that share one pair of untyped fields. onTaskCompleted passes both fields
 * and the card model to a static helper on the presenter's class. onFileDownloaded treats the
 * fields as a subtitle downloader and a chosen subtitle, then extracts that subtitle from a
 * subs.zip archive in the app's external files directory. The subtitle's type string picks which
 * header consumer walks the archive entries together with the downloaded file. The two methods
 * cast the fields to different types, so any one instance works for only one of them.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.galvotix.R;
import com.google.android.exoplayer2.util.Log;
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

import subtitles.SubtitleItem;
import player.AssHeaderConsumer;
import player.SrtHeaderConsumer;
import player.SubtitleDownloader;
import player.VttHeaderConsumer;

import helpers.FileDownloader;

import zip.ZipArchive;
import zipmodel.ZipEntryHeader;

public final class SubtitleZipDownloadCallback implements SelectedListener,FileDownloader.Callback {

    public final Object presenter;
    public final Object context;

    public SubtitleZipDownloadCallback(Object presenter, Object context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onTaskCompleted(CardUiModel cardUiModel) {
        PayPalSnappingRecyclerView.i((PayPalSnappingRecyclerView) presenter, (Context) context, cardUiModel);
    }

    @Override
    public void onFileDownloaded(File file) throws ZipException {
        final SubtitleDownloader mOneFichierPresenter = (SubtitleDownloader) presenter;
        Log.d("TAG", "file download completed");
        // The directory passed to getExternalFilesDir is named by the absolute path of the device
        // data directory, and subs.zip is appended to it. Because this is string concatenation, a
        // null directory produces a path that starts with "null".
        String zipFilePath = mOneFichierPresenter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
        ZipArchive zipFile = new ZipArchive(zipFilePath);
        // The header is looked up by the full archive path string. When a header is found, that
        // entry is removed and the method returns without extracting anything.
        ZipEntryHeader fileHeader = zipFile.getHeader(zipFilePath);
        if (fileHeader != null) {
            zipFile.removeEntry(fileHeader);
            return;
        }

        // The second field must be the SubtitleItem here. The type check uses equals, so it is
        // case-sensitive, and "VTT" ends up at the toast.
        SubtitleItem selectedSubtitles = ((SubtitleItem)context);

        // Each subtitle format is extracted from the downloaded archive by its own handler.
        if (selectedSubtitles.getType() != null && !selectedSubtitles.getType().isEmpty() && selectedSubtitles.getType().equals("vtt") ){
            // Each format branch opens a new archive at the same full external path opened
            // above.
            new ZipArchive(mOneFichierPresenter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getHeaders()
                    .forEach(new VttHeaderConsumer(mOneFichierPresenter, file));
        } else if (selectedSubtitles.getType() != null && !selectedSubtitles.getType().isEmpty() && selectedSubtitles.getType().equals("ass") ){
            // The ASS and SRT branches differ from the VTT branch only in the consumer class they
            // use.
            new ZipArchive(mOneFichierPresenter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getHeaders()
                    .forEach(new AssHeaderConsumer(mOneFichierPresenter, file));
        } else if (selectedSubtitles.getType() != null && !selectedSubtitles.getType().isEmpty() && selectedSubtitles.getType().equals("srt")) {
            new ZipArchive(mOneFichierPresenter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getHeaders()
                    .forEach(new SrtHeaderConsumer(mOneFichierPresenter, file));
        } else {
            // A null, empty or unrecognised type shows this toast, and nothing is read from the
            // archive.
            Toast.makeText(mOneFichierPresenter.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }

    }
}

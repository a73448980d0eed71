package app.ui.actions2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.galvotix.R;
import com.galvotix.data.local.entity.Download;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;

import downloads.DownloadListAdapter;

/** Opens a finished download in the external player picked: VLC, MX Player or the cast app. */
public final class DownloadPresenter {
    public final DownloadListAdapter host;

    public DownloadPresenter(DownloadListAdapter host) {
        this.host = host;
    }

    public void open(Context context, DownloadInfo info) {
        if (info.status != DownloadInfo.STATUS_SUCCESS) {
            return;
        }
        // The file goes to the player as a content URI of the app's FileProvider, which the intent lets it read.
        String url = FileProvider.getUriForFile(context, context.getPackageName() + ".files", new File(info.dirPath, info.fileName)).toString();
        Download download = new Download(String.valueOf(info.id), null, null, info.displayName, url);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.vlc).setOnClickListener(new OpenInVlcClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new OpenInMxPlayerClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new OpenInCastAppClickListener(this, url, download, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
    }

    /** The same as openDownloadLink, under the name the download dialog's listener calls. */
    public void openDownload(Download download, String url) {
        openDownloadLink(download, url);
    }

    /** Opens a download's file in the video app the system picks. */
    public void openDownloadLink(Download download, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("title", download.getTitle());
        host.outer.startActivity(intent);
    }
}

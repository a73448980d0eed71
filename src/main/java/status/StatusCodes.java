package status;

import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** Checks on a download's status code. */
public final class StatusCodes {

    private StatusCodes() {
    }

    /** Whether the download has finished, with success or with an error. */
    public static boolean matches(int statusCode) {
        return statusCode >= DownloadInfo.STATUS_SUCCESS;
    }
}

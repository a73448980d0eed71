package com.galvotix.ui.downloadmanager.ui.main;

import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** A row of the downloads list: one stored download. */
public class DownloadItem extends InfoAndPieces {
    public DownloadItem(DownloadInfo info) {
        this.info = info;
    }
}

package com.galvotix.ui.downloadmanager.core.model.data.entity;

/** A download with its pieces, as the download list filters them. */
public class InfoAndPieces {
    public DownloadInfo info;
}

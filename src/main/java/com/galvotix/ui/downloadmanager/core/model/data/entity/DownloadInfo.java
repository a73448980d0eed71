package com.galvotix.ui.downloadmanager.core.model.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One download: where from, under which name and folder, its size, how far it got and why it failed. */
@Entity
public class DownloadInfo {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ERROR = 400;

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String url;
    public String fileName;
    public String displayName;
    /** The folder; null means the save-downloads-in preference. */
    public String dirPath;
    /** Bytes, or -1 when unknown. */
    public long totalSize = -1;
    public long freeSpace = -1;
    public volatile long downloadedBytes;
    public volatile int status = STATUS_PENDING;
    public String statusMsg;
    public String checksum;

    public DownloadInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
        this.displayName = fileName;
    }
}

/*
 * Carries the file manager's settings between components as a Parcelable: start path, title, mode
 * and optional file name and MIME type. The fields are written and read back in one fixed order.
 */
package com.galvotix.ui.downloadmanager.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

/** What the file manager opens on and what it picks: showMode 0 a file, 1 a folder, 2 a new file. */
public class FileManagerConfig implements Parcelable {
    /**
     * These three constants are the values showMode takes; FileManagerDialog compares against them
     * to choose which controls to show.
     */
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    public String path;
    public String title;
    public int showMode;
    /**
     * Not set by the constructor; null unless assigned, and FileManagerDialog pre-fills the name
     * field only when it is non-null.
     */
    public String fileName;
    public String mimeType;

    public FileManagerConfig(String path, String title, int showMode) {
        this.path = path;
        this.title = title;
        this.showMode = showMode;
    }

    /**
     * Reads in exactly the order writeToParcel writes (path, title, showMode, fileName, mimeType);
     * reordering either side shifts every later field.
     */
    protected FileManagerConfig(Parcel source) {
        path = source.readString();
        title = source.readString();
        showMode = source.readInt();
        fileName = source.readString();
        mimeType = source.readString();
    }

    /** The mode, as the click handlers read it. */
    public int getType() {
        return showMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings survive the trip: writeString and readString keep null as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);
        dest.writeInt(showMode);
        dest.writeString(fileName);
        dest.writeString(mimeType);
    }

    /**
     * Parcelable requires a static CREATOR so getParcelableExtra can rebuild the config from the
     * Intent.
     */
    public static final Creator<FileManagerConfig> CREATOR = new Creator<FileManagerConfig>() {
        @Override
        public FileManagerConfig createFromParcel(Parcel source) {
            return new FileManagerConfig(source);
        }

        @Override
        public FileManagerConfig[] newArray(int size) {
            return new FileManagerConfig[size];
        }
    };
}

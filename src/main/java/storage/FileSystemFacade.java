package storage;

import android.os.Environment;
import android.webkit.MimeTypeMap;

/** The device's file system as the download manager sees it: default folders and file names. */
public final class FileSystemFacade {
    /** Characters that FAT and most file systems refuse in a file name. */
    private static final String RESERVED = "\"*/:<>?\\|";

    public String getDefaultDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public String getDefaultDownloadPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /** Replaces reserved and control characters with '_'. */
    public String buildValidFileName(String name) {
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            sb.append(c < 0x20 || RESERVED.indexOf(c) >= 0 ? '_' : c);
        }
        return sb.toString();
    }

    /** Adds the extension of mimeType unless the name already ends with it. */
    public String appendExtension(String name, String mimeType) {
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extension == null || name.endsWith("." + extension)) {
            return name;
        }
        return name + "." + extension;
    }
}

package system;

import android.content.Context;

import storage.FileSystemFacade;
import storage.FileSystemProvider;

/** The download manager's system helpers: the file system and the default user agent. */
public final class StorageLocator {
    private StorageLocator() {
    }

    public static FileSystemFacade getFileSystem(Context context) {
        return FileSystemProvider.getFileSystem(context);
    }

    public static UserAgentProvider getUserAgentProvider(Context context) {
        return new UserAgentProvider(context.getApplicationContext());
    }
}

/*
 * Lazily creates one FileSystemFacade on the first request; the lock makes concurrent first calls
 * share it.
 */
package storage;

import android.content.Context;

/** Hands out the one FileSystemFacade. */
public final class FileSystemProvider {
    private static FileSystemFacade fileSystem;

    private FileSystemProvider() {
    }

    public static synchronized FileSystemFacade getFileSystem(Context context) {
        if (fileSystem == null) {
            fileSystem = new FileSystemFacade();
        }
        return fileSystem;
    }
}

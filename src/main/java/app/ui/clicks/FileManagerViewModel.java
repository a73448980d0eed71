package app.ui.clicks;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import reactive.ValueSubject;

import storage.FileSystemFacade;
import storage.FileSystemProvider;

/**
 * <p>
 * Quick View Model to manage the files and track work path.
 * </p>
 */
public final class FileManagerViewModel extends ViewModel {
    public final FileManagerConfig config;
    public final androidx.databinding.BindableValue<String> path = new androidx.databinding.BindableValue<>();
    public final FileSystemFacade pathResolver;
    public final Context context;
    public Exception lastException;
    public final ValueSubject<List<FileNode>> nodes = new ValueSubject<>();
    public final String initialPath;

    /**
     * Creates the view model.
     *
     * @param context the context
     * @param config  the config
     * @param path2   the path to start in, or null
     */
    public FileManagerViewModel(@NonNull final Context context, final FileManagerConfig config, final String path2) {
        super();
        this.context = context;
        this.config = config;
        this.pathResolver = FileSystemProvider.getFileSystem(context);
        this.initialPath = path2;
        // Check initial path. Couple of checks if the path is valid
        // initial path can be root directory of a location eg. /sdcard, /mnt/usb
        // or can be start-directory eg. /sdcard/Music /mnt/usb/Videos/Movies
        String intiPath = config.path;
        if (TextUtils.isEmpty(intiPath)) {
            if (path2 != null) {
                // Use the given path if it is accessible, else the default directory.
                final File f = new File(path2);
                // Show mode 0 needs read access. Any other mode needs write access.
                final boolean canAccess = config.showMode == 0 ? f.canRead() : f.canWrite();
                if (f.exists() && canAccess) {
                    intiPath = path2;
                } else {
                    intiPath = pathResolver.getDefaultDirectory();
                }
            } else {
                intiPath = pathResolver.getDefaultDirectory();
            }
        }
        try {
            // Create the canonical path
            final File rootDir = intiPath != null ? new File(intiPath) : null;
            intiPath = rootDir != null ? rootDir.getCanonicalPath() : null;

            navigateTo(intiPath);
        } catch (IOException ex) {

            Log.e("j", Log.getStackTraceString(ex));
        }
    }

    public Uri createFileUri(String displayName) throws SecurityException {
        // An empty or null name falls back to config.fileName.
        displayName = TextUtils.isEmpty(displayName) ? config.fileName : displayName;
        final String validName = pathResolver.buildValidFileName(displayName);
        final String fileName = pathResolver.appendExtension(validName, config.mimeType);

        final String workPath = path.b;
        final File textFile = new File(workPath, fileName);
        // SecurityException is thrown only when the directory is not writable. Other failures
        // return null.
        if (!textFile.getParentFile().canWrite()) {
            throw new SecurityException("Permission denied");
        }


        Uri uri;

        try {
            // An existing file with the same name is deleted and recreated empty. Null is returned
            // if delete or create fails.
            if (textFile.exists() && !textFile.delete()) {
                return null;
            }
            if (!textFile.createNewFile()) {
                return null;
            }
            uri = Uri.fromFile(textFile);
        } catch (IOException e) {
            uri = null;
        }
        return uri;
    }

    /**
     * List nodes.
     *
     * @return the array list
     */
    public ArrayList<FileNode> listNodes() {
        ArrayList<FileNode> nodes = new ArrayList<>();

        // No path has been set yet, so the list is empty.
        if (path.b == null) {
            return nodes;
        }

        try {
            final File f = new File(path.b);
            if (f.exists() && f.isDirectory()) {
                // Add previous navigation node
                if (!f.getPath().equals("/")) {
                    nodes.add(0, new FileNode("..", 0, true));
                }
                final File[] currentDirectoryFiles = f.listFiles();
                // listFiles returns null when the directory cannot be listed, and then only ".."
                // is returned.
                if (currentDirectoryFiles == null) {

                    return nodes;
                }


                for (File file : currentDirectoryFiles) {
                    if (file.isDirectory()) {
                        nodes.add(new FileNode(file.getName(), 0, true));
                    } else {
                        // Folders are always enabled, but files are enabled only in show mode 0.
                        final boolean enabled = config.showMode == 0;
                        nodes.add(new FileNode(file.getName(), 1, enabled));
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return nodes;
    }


    /**
     * Navigate into a directory. If the nodeName is not a readable directory,
     * the initial path is used instead.
     *
     * @param nodeName the node name
     */
    public void enterDirectory(final String nodeName) throws IOException, SecurityException {
        String newPath;
        final File node = new File(path.b, nodeName);
        // Canonicalising first makes ".." resolve to the parent directory.
        newPath = node.getCanonicalPath();
        if (node.exists() && node.isDirectory()) {
            if (!node.canRead()) {
                throw new SecurityException("Permission denied");
            }
        } else {
            // A missing node or a file falls back to initialPath, the constructor's path2. If that
            // is null, navigateTo does nothing.
            newPath = initialPath;
        }
        navigateTo(newPath);
    }


    /**
     * Navigate to a path.
     *
     * @param path the path
     */
    public void navigateTo(final String path) {
        if (path == null) {
            return;
        }

        // The path must be set first because listNodes reads path.b.
        this.path.r(path);

        final ArrayList<FileNode> nodes = listNodes();
        this.nodes.publish(nodes);
    }


}

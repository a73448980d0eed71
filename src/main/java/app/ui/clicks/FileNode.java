/*
 * An immutable entry in a directory listing that holds a name, a node type and an enabled flag. It
 * is ordered by name alone, while equality also compares the type and the flag.
 */
package app.ui.clicks;

import androidx.annotation.NonNull;

public final class FileNode implements Comparable {
    /**
     * In FileManagerViewModel.listNodes, directories and ".." are always enabled, and files are
     * enabled only when showMode is 0.
     */
    public final boolean enabled;
    public final String fileName;
    /**
     * 0 marks a directory or the ".." entry, and 1 marks a file.
     */
    public final int nodeType;

    public FileNode(String str, int i, boolean z) {
        this.fileName = str;
        this.nodeType = i;
        this.enabled = z;
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        // Compares names only, so a file and a folder with the same name compare as 0 even though
        // equals is false. A null name throws NullPointerException.
        return this.fileName.compareTo(((FileNode) obj).fileName);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FileNode)) {
            if (obj == this) {
                return true;
            }
            FileNode other = (FileNode) obj;
            String str = this.fileName;
            // A null name on this node matches any name on the other node, so only type and flag
            // decide equality in that case.
            return (str == null || str.equals(other.fileName)) && this.nodeType == other.nodeType && this.enabled == other.enabled;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FileManagerNode{node='");
        builder.append(this.fileName);
        builder.append('\'');
        builder.append(", nodeType=");
        builder.append(this.nodeType);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append('}');
        return builder.toString();
    }
}

/*
 * A comparator chosen by mode. Mode 0 sorts file nodes with folders first and then by name. Any
 * other mode sorts integers ascending, with -1 placed before every other value.
 */
package app.ui.clicks;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class NodeComparator implements Comparator {
    public final int mode;
    public NodeComparator(int mode) {this.mode = mode;}


    @Override
    public final int compare(Object o1, Object o2) {

        switch (mode) {
            case 0:
                // Folders (type 0) come before files, then ordered by name
                FileNode first = (FileNode)o1;
                FileNode second = (FileNode)o2;
                String secondName = second.fileName;
                int ordering = first.fileName.compareTo(secondName);
                boolean secondIsFolder = second.nodeType == 0;
                boolean firstIsFolder = first.nodeType == 0;
                // Boolean.compare puts true above false, so the arguments are swapped. If the
                // first node is a folder and the second a file, this gives compare(false, true) =
                // -1, so the folder sorts first.
                int compare1 = Boolean.compare(secondIsFolder, firstIsFolder);
                // Among nodes of the same kind, order follows String.compareTo, which is
                // case-sensitive: "Zoo" sorts before "apple".
                return compare1 != 0 ? compare1 : ordering;
            default:
                // -1 sorts before every other value
                Integer left = (Integer)o1;
                Integer right = (Integer)o2;
                Ordering<Integer> ordering1 = Ordering.from(this);
                int result = 1;
                if (left.intValue() == -1) {
                    if (right.intValue() == -1) {
                        result = 0;
                    } else {
                        result = -1;
                    }
                } else if (right.intValue() != -1) {
                    // Non-sentinel values are ordered by difference: 3 against 7 gives -4. If left
                    // is 7 and right is -1, result stays 1, so -1 sorts first.
                    result = left.intValue() - right.intValue();
                }

                return result;
        }

    }

}

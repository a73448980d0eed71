/*
 * Checks that file nodes order by file name alone, case-sensitively, while equality also requires
 * the same type number and the same boolean flag.
 */
package app.ui.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class FileNodeTest {

    @Test
    public void nodesSortByFileName() {
        List<FileNode> nodes = new ArrayList<>(Arrays.asList(
                new FileNode("video.mp4", 1, true), new FileNode("Downloads", 0, true), new FileNode("audio", 0, false)));
        Collections.sort(nodes);
        // Downloads sorts ahead of audio because the name comparison is case-sensitive and
        // upper-case letters come first.
        assertEquals("Downloads", nodes.get(0).fileName);
        assertEquals("audio", nodes.get(1).fileName);
        assertEquals("video.mp4", nodes.get(2).fileName);
    }

    @Test
    public void equalNamesCompareEqualYetTypeAndStateDecideEquality() {
        FileNode file = new FileNode("a", 1, true);
        // The same name compares as 0 even though the type differs, while the equals checks below
        // need name, type and flag to match.
        assertEquals(0, file.compareTo(new FileNode("a", 0, true)));
        assertNotEquals(file, new FileNode("a", 0, true));
        assertNotEquals(file, new FileNode("a", 1, false));
        assertEquals(file, new FileNode("a", 1, true));
    }
}

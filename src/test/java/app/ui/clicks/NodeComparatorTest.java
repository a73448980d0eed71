/*
 * Checks the comparator's two modes: mode 0 puts nodes of type 0 ahead of type 1 and then orders
 * by name, and mode 1 orders integers with -1 first.
 */
package app.ui.clicks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NodeComparatorTest {

    @Test
    public void foldersComeFirstThenNames() {
        List<FileNode> nodes = new ArrayList<>(Arrays.asList(
                new FileNode("a.mp4", 1, true), new FileNode("b", 0, true), new FileNode("a", 0, true)));
        nodes.sort(new NodeComparator(0));
        // a and b, both type 0, lead in name order, and a.mp4, type 1, comes last despite its
        // name.
        assertEquals(Arrays.asList("a", "b", "a.mp4"), Arrays.asList(nodes.get(0).fileName, nodes.get(1).fileName, nodes.get(2).fileName));
    }

    @Test
    public void minusOneSortsBeforeOtherValues() {
        List<Integer> values = new ArrayList<>(Arrays.asList(5, -1, 3, -1));
        values.sort(new NodeComparator(1));
        // Both -1 values lead and the rest follow in ascending order.
        assertEquals(Arrays.asList(-1, -1, 3, 5), values);
    }
}

/*
 * Unit tests for the slot table helpers: anchor search with a negative anchor, a node count packed
 * into a group field, and the group size check.
 */
package app.compose.slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anchors.SlotAnchor;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class SlotTableKtTest {

    @Test
    public void negativeAnchorsAreSearchedFromThePivot() {
        // -3 with pivot 10 stands for 7
        ArrayList<SlotAnchor> anchors = new ArrayList<>(Arrays.asList(new SlotAnchor(2), new SlotAnchor(5), new SlotAnchor(-3)));
        // The anchors read 2, 5 and 7. Searching for 7 finds index 2, 6 inserts before it at index
        // 2, and 9 inserts after it at index 3.
        assertEquals(2, SlotTableKtKt.binarySearchAnchor(anchors, 7, 10));
        assertEquals(2, SlotTableKtKt.findInsertIndex(anchors, 6, 10));
        assertEquals(3, SlotTableKtKt.findInsertIndex(anchors, 9, 10));
    }

    @Test
    public void nodeCountKeepsTheFlagBits() {
        int[] groups = new int[10];
        // Group 1's field at 5 + 1 starts with bit 30 set and a count of 7; after 42 is set, both
        // the new count and isNode must hold.
        groups[5 + 1] = (1 << 30) | 7;
        SlotTableKtKt.setNodeCount(1, 42, groups);
        assertEquals(42, SlotTableKtKt.getNodeCount(1, groups));
        assertTrue(SlotTableKtKt.isNode(1, groups));
    }

    @Test(expected = IllegalStateException.class)
    public void aNegativeGroupSizeFailsTheCheck() {
        // A size of -1 must be rejected with IllegalStateException.
        SlotTableKtKt.setGroupSize(0, -1, new int[5]);
    }
}

/*
 * Checks that load states compare by kind and by their end-of-pagination flag, so a newly built
 * NotLoading(true) equals the shared COMPLETE constant and prints that flag.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LoadStateTest {

    @Test
    public void statesCompareByKindAndFlag() {
        assertNotEquals(LoadState.Loading.INSTANCE, LoadState.NotLoading.INCOMPLETE);
        assertEquals(LoadState.NotLoading.COMPLETE, new LoadState.NotLoading(true));
        assertEquals("NotLoading(endOfPaginationReached=true)", LoadState.NotLoading.COMPLETE.toString());
    }
}

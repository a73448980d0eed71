/*
 * Checks that LiveTvFragment, once committed into a BaseActivity after settings are saved for the
 * backend from Backend.get(), fills its adapter from that backend. The test waits until the
 * adapter holds three channels, checks the first one's name, and checks that the live-TV request
 * with the seedkey path was sent.
 */
package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTvFragmentTest {

    /** The live tab as the bottom navigation opens it when liveTvType is 1. */
    @Test
    public void liveTabListsTheBackendsChannels() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveTvFragment live = new LiveTvFragment();
        activity.changeFragment(live, "LiveTvFragment");
        // Runs the pending commit now, so the fragment starts its lifecycle and loading before the
        // wait below.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(Backend.idleUntil(() -> live.channelsAdapter.getItemCount() == 3));
        assertEquals("City News 24", live.channelsAdapter.mediaList.get(0).getName());
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/livetv/all/seedkey")));
    }
}

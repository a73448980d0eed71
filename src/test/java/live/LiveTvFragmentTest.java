package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvotix.Backend;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTvFragmentTest {

    /** The live tab as the bottom navigation opens it when liveTvType is 1. */
    @Test
    public void liveTabListsTheBackendsChannels() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LiveTvFragment fragment = new LiveTvFragment();
        activity.changeFragment(fragment, LiveTvFragment.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Backend.idleUntil(() -> fragment.channelsAdapter.mediaList != null));
        List<String> names = fragment.channelsAdapter.mediaList.stream().map(Media::getName).collect(Collectors.toList());
        assertEquals(List.of("City News 24", "World Report", "Stadium Live"), names);
    }
}

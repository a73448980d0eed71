package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theHomeTabShowsTheFeaturedSliderAndTheRowsOfTheStandInsHomeData() {
        JsonObject seed = Backend.get().seed();
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(seed.getAsJsonObject("params"), Settings.class));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        assertTrue(Backend.idleUntil(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
        assertEquals(seed.getAsJsonArray("featured").size(), count(home.binding.featuredRecycler));
        assertTrue(count(home.binding.moviesRecycler) > 0);
        assertTrue(count(home.binding.seriesRecycler) > 0);
        assertTrue(count(home.binding.latestRecycler) > 0);
        assertEquals(seed.getAsJsonArray("genres").size(), count(home.binding.genresRecycler));
    }
}

/*
 * Checks BaseActivity's bottom navigation: each tab puts its fragment in fragment_container, and
 * each tab label is visible. A livetv_type of 1 replaces the streaming fragment on the live tab
 * with a channel list whose cards open StreamingetailsActivity. The type is written into the
 * backend's seed params before launch because the home tab reloads settings from the backend.
 * restoreSeed puts the original value back after each test.
 */
package com.galvotix.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;

import browse.BrowseFragment;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.search.DiscoverFragment;
import com.galvotix.ui.streaming.StreamingFragment;
import com.galvotix.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import downloads.DownloadsFragment;

import live.LiveTvFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private BaseActivity activity;
    /**
     * params is the backend's own seed object, not a copy, so edits here change what the backend
     * serves. liveTvType keeps the original value for restoreSeed.
     */
    private final JsonObject params = Backend.get().seed().getAsJsonObject("params");
    private final JsonElement liveTvType = params.get("livetv_type");

    /** The home tab reloads the settings from the stand-in, so the stand-in gives the live tab's type. */
    private void launch(int type) {
        synchronized (Backend.get()) { // the stand-in answers under its own lock
            params.addProperty("livetv_type", type);
        }
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void restoreSeed() {
        synchronized (Backend.get()) {
            // Writing back the saved element restores the seed's original value.
            params.add("livetv_type", liveTvType);
        }
    }

    /** Taps the tab and answers the fragment the main screen then shows. */
    private Fragment tab(int id) {
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Idling after the selection lets the fragment transaction commit before the container is
        // queried.
        navigation.setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void mainScreenOpensOnHomeAndEachTabOpensItsFragment() {
        launch(0);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // There are five menu items. Home is selected first and its fragment is already in the
        // container.
        assertEquals(5, navigation.getMenu().size());
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment2);

        assertTrue(tab(R.id.navigation_search) instanceof DiscoverFragment);
        Fragment browse = tab(R.id.navigation_browse);
        assertTrue(browse instanceof BrowseFragment);
        // The browse fragment opens with its search view hidden.
        assertEquals(View.GONE, ((BrowseFragment) browse).searchView.getVisibility());
        assertTrue(tab(R.id.navigation_download) instanceof DownloadsFragment);
        assertTrue(tab(R.id.navigation_live) instanceof StreamingFragment);
        assertTrue(tab(R.id.navigation_home) instanceof HomeFragment2);
    }

    /** Whether a text view under view shows text. */
    private static boolean shows(View view, CharSequence text) {
        // Depth-first search. A match needs a shown TextView whose text equals the label, so
        // hidden labels do not count.
        if (view instanceof android.widget.TextView && view.isShown() && text.equals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void everyTabShowsItsLabel() {
        launch(0);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            assertTrue(shows(navigation, navigation.getMenu().getItem(i).getTitle()));
        }
    }

    @Test
    public void liveTvTypeOneOpensTheChannelListInsteadOfTheStreamingTabAndACardOpensItsChannel() {
        launch(1);
        LiveTvFragment live = (LiveTvFragment) tab(R.id.navigation_live);
        // Waits for the seed's three channels, then idles once more so the rows are laid out
        // before the second card is clicked.
        assertTrue(Backend.idleUntil(() -> live.channelsAdapter.getItemCount() == 3));
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) live.getView()).getChildAt(1).findViewById(R.id.item_root).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The card's Media travels as the movie extra; the second channel in the seed is named
        // World Report.
        assertEquals("World Report", ((Media) opened.getParcelableExtra("movie")).getName());
    }
}

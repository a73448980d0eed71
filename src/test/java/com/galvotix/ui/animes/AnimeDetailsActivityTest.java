package com.galvotix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    @Test
    public void loadsTheAnimeThenScrollingShowsItsNameInTheToolbar() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        Media media = new Media();
        media.setId("20");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/animes/show/20/seedkey")));
        assertEquals("Paper Kites", activity.binding.textTitle.getText().toString());
        assertEquals("Animation", activity.binding.textGenre.getText().toString());

        activity.binding.scrollView.getChildAt(0).setMinimumHeight(5000);
        activity.binding.scrollView.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.scrollView.scrollTo(0, 300);
        ReflectionHelpers.callInstanceMethod(activity.binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.VISIBLE, activity.binding.toolbarTitle.getVisibility());
        assertEquals("Paper Kites", activity.binding.toolbarTitle.getText().toString());
        activity.binding.scrollView.scrollTo(0, 0);
        ReflectionHelpers.callInstanceMethod(activity.binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.GONE, activity.binding.toolbarTitle.getVisibility());
    }
}

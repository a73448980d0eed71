package com.galvotix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    @Test
    public void loadsTheAnimeFromTheBackendAndShowsIt() {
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
    }
}

package com.galvotix.ui.seriedetails;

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
public class SerieDetailsActivityTest {

    @Test
    public void loadsTheSerieFromTheBackendAndShowsIt() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        Media media = new Media();
        media.setId("10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/series/show/10/seedkey")));
        assertEquals("Coastal Watch", activity.binding.textTitle.getText().toString());
        assertEquals("Drama", activity.binding.textGenre.getText().toString());
    }
}

/*
 * Robolectric tests open the cast detail screen in three ways: from a movie's cast row, from the
 * home screen's all-casters sheet, and from an intent built out of the backend seed. Each test
 * first stores the backend's params as app settings through MovieDetailsActivityTest.saveSettings.
 * It then waits on the shared Backend until asynchronous loads have filled the views. The launch
 * helper is the common wait, and a non-empty total count is its sign that the actor's media
 * request has been answered.
 */
package com.galvotix.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    /**
     * Builds and sets up the activity, then waits until totalCount has text, so callers can assert
     * on counts and list contents without racing the backend response; assertTrue fails the test
     * if the wait reports that the count never appeared.
     */
    private static CastDetailsActivity launch(Intent intent) {
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.binding.totalCount.length() > 0));
        return activity;
    }

    @Test
    public void aMoviesCastRowOpensTheActorWithTheirMedia() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        Media movie = new Media();
        movie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // A click needs a laid-out child, so the test waits until the movie's detail response has
        // put at least one row into the cast list.
        assertTrue(Backend.idleUntil(() -> details.binding.castRecyclerView.getChildCount() > 0));
        details.binding.castRecyclerView.getChildAt(0).performClick();

        // Under Robolectric the click only records the started intent; building an activity from
        // that recorded intent is what actually creates the actor screen.
        CastDetailsActivity actor = launch(shadowOf(details).getNextStartedActivity());
        // The first cast row of movie 1 carries actor id 30, and the detail request puts that id
        // into its path.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.startsWith("/api/cast/detail/30/")));
        // The total is shown in parentheses, so two media items read as "(2)".
        assertEquals("(2)", actor.binding.totalCount.getText().toString());
        // The list adapter holds the actor's media as Media objects, and the first one is the
        // title checked here.
        assertEquals("Harbour Lights", ((Media) actor.subscription.getCurrentList().get(0)).getTitle());
    }

    @Test
    public void theHomesAllCastersSheetOpensTheTappedActor() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The home fragment sits in fragment_container, and its binding is read directly to wait
        // on and click its views.
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The scroll view becomes visible only after the home data has loaded, so clicking before
        // this could hit an unbound button.
        assertTrue(Backend.idleUntil(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        home.binding.seeAllCasters.performClick();
        // The sheet is the most recently shown dialog, and its list reuses the rv_movies_genres
        // id.
        RecyclerView casters = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // Waiting for exactly two rows makes sure index 1 exists before it is clicked.
        assertTrue(Backend.idleUntil(() -> casters.getChildCount() == 2));
        casters.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The tapped row's Cast travels as the "cast" parcelable extra, which is the same extra
        // the third test builds by hand.
        assertEquals("Tobias Wren", ((Cast) intent.getParcelableExtra("cast")).getName());
    }

    @Test
    public void anActorWithNoMediaShowsAnEmptyList() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        // Gson turns the seed's second caster into the same Cast object the sheet would pass;
        // going by the asserts, this actor has no media on the backend.
        Cast cast = new Gson().fromJson(backend.seed().getAsJsonArray("casters").get(1), Cast.class);
        CastDetailsActivity actor = launch(new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", cast));
        // An empty result still fills the count, as "(0)", which is what lets launch return at
        // all.
        assertEquals("(0)", actor.binding.totalCount.getText().toString());
        assertEquals(0, actor.binding.mediaList.getAdapter().getItemCount());
    }
}

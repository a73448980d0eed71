/*
 * Exercises the home tab of BaseActivity end to end against the local backend server under
 * Robolectric. Tests change the backend's seed params through params, which also pushes them into
 * the app's settings, and then build the screen with home, which waits until the rows are visible.
 * They tap rows, slides and dialogs and check counts against the seed, the started intents, the
 * carousel position over simulated time, and the continue-watching row built from the history
 * table. After each test, restoreSeed undoes the param edits, the history rows and the
 * device-tagged resumes, so later tests see the original data.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings.Secure;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CarouselAdapter;
import app.ads.StreamChoiceClickListener;
import app.model.MediaLinkBuilder;
import app.util.NaturalOrderString;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeDetailsActivityTest;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    /**
     * Maps each params key changed in the current test to the value it had before; restoreSeed
     * writes these values back.
     */
    private final Map<String, JsonElement> changed = new HashMap<>();
    private BaseActivity activity;

    /** Sets remote settings in the stand-in's seed (kept as they were after the test) and in the app. */
    private void params(String... keyValues) {
        // keyValues is read as key, value pairs. With an odd count, the last key's value index
        // runs past the array and throws.
        JsonObject params = Backend.get().seed().getAsJsonObject("params");
        synchronized (Backend.get()) {
            for (int i = 0; i < keyValues.length; i += 2) {
                // putIfAbsent keeps an earlier recorded value when the key already holds a
                // non-null one. A key that was absent from params is recorded as null.
                changed.putIfAbsent(keyValues[i], params.get(keyValues[i]));
                params.addProperty(keyValues[i], keyValues[i + 1]);
            }
        }
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
    }

    @After
    public void restoreSeed() {
        JsonObject params = Backend.get().seed().getAsJsonObject("params");
        // History rows written by player screens during a test are cleared, so continue-watching
        // starts empty in the next test.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
        synchronized (Backend.get()) {
            // Resumes saved under the device id used by the last test are dropped, and all seed
            // edits here happen under the backend's lock.
            Backend.get().seed().getAsJsonArray("resumes").asList().removeIf(resume -> resume.toString().contains("home-device"));
            changed.forEach((key, value) -> {
                params.remove(key);
                // A null prior value means the key did not exist, so the key is only removed.
                if (value != null) {
                    params.add(key, value);
                }
            });
        }
    }

    /** The home tab of the main screen, once its rows are shown. */
    private HomeFragment2 home() {
        // With no pairs, this just re-saves the current seed params into the app before the screen
        // is built.
        params();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The scroll view becomes visible once the home data is shown, which is the state every
        // test starts from.
        assertTrue(Backend.idleUntil(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        return home;
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void tap(RecyclerView row, int position) {
        // Idling first lets pending layout bind the view holder, which would otherwise be null.
        // Idling afterwards runs any work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHomeTabShowsTheFeaturedSliderAndTheRowsOfTheStandInsHomeData() {
        JsonObject seed = Backend.get().seed();
        HomeFragment2 home = home();
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
        // Rows that mirror a seed array must show one item per element; the other rows only need
        // to be non-empty.
        assertEquals(seed.getAsJsonArray("featured").size(), count(home.binding.featuredRecycler));
        assertTrue(count(home.binding.moviesRecycler) > 0);
        assertTrue(count(home.binding.seriesRecycler) > 0);
        assertTrue(count(home.binding.latestRecycler) > 0);
        assertTrue(count(home.binding.trendingRecycler) > 0);
        assertEquals(seed.getAsJsonArray("animes").size(), count(home.binding.kidsRecycler));
        assertEquals(seed.getAsJsonArray("genres").size(), count(home.binding.genresRecycler));
        assertEquals(seed.getAsJsonArray("networks").size(), count(home.binding.networksRecycler));
        assertEquals(seed.getAsJsonArray("casters").size(), count(home.binding.castersRecycler));
        assertEquals(seed.getAsJsonArray("upcoming").size(), count(home.binding.upcomingRecycler));
        assertEquals(View.VISIBLE, home.binding.upcomingRecycler.getVisibility());
        assertEquals(seed.getAsJsonArray("latest_episodes").size(), count(home.binding.latestEpisodesRecycler));
        assertEquals(View.VISIBLE, home.binding.latestEpisodesRecycler.getVisibility());

        int slide = home.carouselPosition;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 simulated seconds the slider has moved exactly one slide and wraps at the end.
        // With 3 slides, position 2 goes to 0.
        assertEquals((slide + 1) % count(home.binding.featuredRecycler), home.carouselPosition);
    }

    @Test
    public void aRowsSeeAllOpensItsCategorySheet() {
        HomeFragment2 home = home();
        home.binding.seeAllMovies.performClick();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The sheet loads the full movie list from the backend, so its count is awaited rather
        // than read at once.
        assertTrue(Backend.idleUntil(() -> count(sheet) == Backend.get().seed().getAsJsonArray("movies").size()));
        shadowOf(Looper.getMainLooper()).idle();
        // The click is sent to item_root inside the first card rather than to the card view
        // itself.
        sheet.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_root).performClick();
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theToolbarsCastButtonShowsAndATapConnectsTheCastDevice() {
        View castButton = home().binding.toolbarLayout.mediaRouteButton;
        // Before the tap, the button must have a real laid-out size, not only be visible.
        assertTrue(castButton.isShown() && castButton.getWidth() > 0 && castButton.getHeight() > 0);
        SessionManager sessions = CastContext.getSharedInstance(activity).getSessionManager();
        castButton.performClick();
        assertTrue(sessions.getCurrentCastSession() != null);
        // Ending the session stops a connected cast session from carrying into later tests.
        sessions.endCurrentSession(true);
    }

    @Test
    public void aRowCardOpensItsDetailsOrItsActorsAndAnUpcomingItemPlaysItsTrailer() {
        HomeFragment2 home = home();
        tap(home.binding.moviesRecycler, 0);
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(home.binding.seriesRecycler, 0);
        assertEquals(SerieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(home.binding.kidsRecycler, 0);
        assertEquals(AnimeDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Position 1 of the casters row opens the actor screen with that cast member in the cast
        // extra.
        tap(home.binding.castersRecycler, 1);
        assertEquals("Tobias Wren", ((Cast) shadowOf(activity).getNextStartedActivity().getParcelableExtra("cast")).getName());

        tap(home.binding.upcomingRecycler, 0);
        MediaLinkBuilder trailer = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        // An upcoming item starts the player with its trailer URL under the backend's base URL.
        assertEquals(Backend.get().baseUrl() + "media/clip.wav?trailer=1", trailer.mediaUrl);
    }

    @Test
    public void aNetworkCardListsTheNetworksMediaAndOneOpensItsScreen() {
        HomeFragment2 home = home();
        tap(home.binding.networksRecycler, 0);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Harbour TV", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView media = dialog.findViewById(R.id.rv_movies_genres);
        // The network's media list is fetched from the backend and must hold two entries; the
        // second one opens a series screen.
        assertTrue(Backend.idleUntil(() -> count(media) == 2));
        tap(media, 1);
        assertEquals(SerieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingASlidesWatchAnAdDialogRestartsTheSlidersAutoScroll() {
        // With ads required to unlock, tapping the first slide brings up a dialog with a close
        // button instead of playing at once.
        params("watch_ads_to_unlock", "1");
        HomeFragment2 home = home();
        tap(home.binding.featuredRecycler, 0);
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_close) != null));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        int slide = home.carouselPosition;
        // The slider keeps scrolling while the dialog is open. The test waits for one move, then
        // lets 3 more seconds pass before recording the current slide.
        assertTrue(Backend.idleUntil(() -> home.carouselPosition != slide));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int shown = home.carouselPosition;
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds after the close the slide has not changed, and by six seconds it has. So
        // the scroll resumes between 4 and 6 seconds after the dialog closes.
        assertEquals(shown, home.carouselPosition);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(home.carouselPosition != shown);
    }

    @Test
    public void aLatestEpisodeUnlockedByARewardedAdPlaysOnceTheAdEndsAndNotWhenNoAdLoads() {
        // In the first round the watch-ads tap must start no activity. After a placement id is set
        // below, the same tap plays the episode once the ad ends.
        params("watch_ads_to_unlock", "1", "default_rewarded_network_ads", "UnityAds", "unity_rewarded_placement_id", "");
        HomeFragment2 home = home();
        tap(home.binding.latestEpisodesRecycler, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        params("unity_rewarded_placement_id", "home_rewarded");
        tap(home.binding.latestEpisodesRecycler, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives the episode's stream URL, which is marked by its e query value.
        assertEquals(Backend.get().baseUrl() + "media/clip.wav?e=101", ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void aMoviePlayedFromItsSlideOpensFromContinueWatching() {
        // History is cleared first, so the row checked below holds only this movie.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
        tap(home().binding.featuredRecycler, 0);
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // The slide's AlertDialog lists stream choices, and picking the first one starts the
        // player.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // The player is built from the started intent so that it runs and records the movie in
        // history. home() then builds a new screen that reads that history.
        Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup();
        RecyclerView row = home().binding.rvEpisodes;
        assertTrue(Backend.idleUntil(() -> row.getChildCount() == 1));
        row.getChildAt(0).performClick();
        assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEpisodePlayedFromASerieSlidesStreamChoiceOrFromAnAnimesEpisodeScreenOpensItsOwnScreenFromContinueWatching() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
        // Coastal Watch's slide: its stream choice plays the serie's first episode.
        RecyclerView slider = home().binding.featuredRecycler;
        CarouselAdapter adapter = (CarouselAdapter) slider.getAdapter();
        // A view holder for slide 1 is created and bound by hand, so the stream choice listener
        // can be given its selection holder directly without tapping through the slide.
        CarouselAdapter.DownloadAdapter slide = (CarouselAdapter.DownloadAdapter) adapter.createViewHolder(slider, adapter.getItemViewType(1));
        adapter.bindViewHolder(slide, 1);
        Media serie = app.apiServices.fetchSerie("10").blockingFirst();
        NaturalOrderString source = new NaturalOrderString();
        // The only source offered is the first link of the serie's first episode, and choosing
        // index 0 plays it.
        source.label = serie.getSeasons().get(0).getEpisodes().get(0).getLinks().get(0).getLink();
        new StreamChoiceClickListener(new CarouselAdapter.DownloadAdapter.StreamSelectionHolder(slide), null, serie,
                new ArrayList<>(List.of(source)), 0).onClick(null, 0);
        Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup();
        // Paper Kites' second episode, played from its episode screen.
        Media media = new Media();
        media.setId("20");
        // An anime screen is opened for id 20 and its second episode name is tapped, which starts
        // the episode screen that is built next.
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", media)).setup().get();
        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> AnimeDetailsActivityTest.shownRows(episodes) == 2));
        episodes.getChildAt(1).findViewById(R.id.episode_name).performClick();
        EpisodeDetailsActivity details = Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(anime).getNextStartedActivity()).setup().get();
        assertTrue(Backend.idleUntil(() -> details.episode != null));
        details.playButton.performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(details).getNextStartedActivity()).setup();

        RecyclerView row = home().binding.rvEpisodes;
        assertTrue(Backend.idleUntil(() -> row.getChildCount() == 2));
        Map<String, String> opened = new HashMap<>();
        // Each entry is clicked in turn, and the class of the started screen is mapped to the
        // media id it carries. This way the check below holds whatever order the row uses.
        for (int i = 0; i < 2; i++) {
            row.getChildAt(i).performClick();
            assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
            Intent screen = shadowOf(activity).getNextStartedActivity();
            opened.put(screen.getComponent().getClassName(), ((Media) screen.getParcelableExtra("movie")).getId());
        }
        // The serie episode must open the serie screen with id 10, and the anime episode must open
        // the anime screen with id 20.
        assertEquals(Map.of(SerieDetailsActivity.class.getName(), "10", AnimeDetailsActivity.class.getName(), "20"), opened);
    }

    @Test
    public void continueWatchingKeepsItsOrderWhenTheScreenIsRebuilt() throws Exception {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
        params("watch_history_flag", "1");
        // The DAO inserts run on a separate thread that is joined before the screen is built, so
        // both rows exist when the screen loads.
        Thread insert = new Thread(() -> {
            database.getHistoryDao().insert(new History("1", "Harbour Lights", "", "1", "0", 0));
            database.getHistoryDao().insert(new History("2", "Night Train", "", "2", "0", 0));
        });
        insert.start();
        insert.join();
        HomeFragment2 home = home();
        assertTrue(Backend.idleUntil(() -> home.homeController.items.size() == 2));
        // The entry inserted second is listed first.
        assertEquals("Night Train", home.homeController.items.get(0).getTitle());

        // The tab's view is built again; its view model hands the same list to the new view.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertTrue(Backend.idleUntil(() -> home.homeController.items.size() == 2));
        assertEquals("Night Train", home.homeController.items.get(0).getTitle());
    }

    @Test
    public void continueWatchingShowsTheHistoryWithItsProgressOpensAnEntryListsAllAndRemovesOneOnlyOnceConfirmed() {
        Backend.get();
        App app = (App) RuntimeEnvironment.getApplication();
        // Logs in as an existing seed user and makes that account the main one, so the resume
        // saved below belongs to it.
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        app.accountProvider.setAccount(app.apiServices.api.currentUser().blockingFirst());
        app.preferences.edit().putBoolean("main_account", true).apply();
        // Setting the device id to home-device ties the resume to this device, and restoreSeed
        // removes resumes carrying that id.
        Secure.putString(app.getContentResolver(), Secure.ANDROID_ID, "home-device");
        // The saved resume is at 300 of 1200, which the row shows as 300 * 100 / 1200 = 25
        // percent.
        app.apiServices.api.saveResume("1", "home-device", 300, 1200).blockingFirst();
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
        params("watch_history_flag", "1");
        // The movie is played from its screen, which puts it in the watch history.
        Media movie = new Media();
        movie.setId("1");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(app, MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        assertTrue(Backend.idleUntil(() -> details.currentMedia != null));
        details.binding.playButton.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(details).getNextStartedActivity()).setup();
        HomeFragment2 home = home();
        RecyclerView row = home.binding.rvEpisodes;
        // The wait needs the adapter item, its bound view and its visible progress layout, all at
        // once.
        assertTrue(Backend.idleUntil(() -> count(row) == 1 && row.getChildCount() == 1
                && row.getChildAt(0).findViewById(R.id.progress_layout).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, home.binding.historySection.getVisibility());
        assertEquals(25, ((android.widget.ProgressBar) row.getChildAt(0).findViewById(R.id.progress_bar)).getProgress());

        row.getChildAt(0).performClick();
        assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // See-all opens a sheet that lists the whole history, here a single entry.
        home.binding.historySeeAll.performClick();
        RecyclerView all = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertEquals(1, count(all));

        row.getChildAt(0).performLongClick();
        // Cancelling the first long-click dialog must leave the entry in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_cancel).performClick();
        assertEquals(1, count(row));
        row.getChildAt(0).performLongClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.text_overview_label)).getText().toString().contains("Harbour Lights"));
        // Confirming deletes the entry, and once the history is empty the whole section is hidden.
        confirm.findViewById(R.id.view_delete_from_history).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(Backend.idleUntil(() -> home.binding.historySection.getVisibility() == View.GONE));
        assertEquals(0, count(row));
    }
}

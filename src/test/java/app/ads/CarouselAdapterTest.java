/*
 * Robolectric tests for the home screen's featured carousel and its latest-episodes card, run
 * against the local backend from Backend.get(). The slider helper builds a BaseActivity and wires
 * a CarouselAdapter by hand from the App's shared settings, API, auth and account objects. It then
 * shows the adapter in a horizontal RecyclerView. Tests drive slides by clicks or direct calls,
 * then check the toasts, dialogs, backend requests and player Intent that follow. slider must run
 * first in each test, because it sets the activity and app fields the other helpers read.
 * Asynchronous work is settled by idling the main looper or by polling with Backend.idleUntil.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.unity3d.ads.UnityAds;

import common.ImageLoader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vb.FavoriteRepository;

@RunWith(RobolectricTestRunner.class)
public class CarouselAdapterTest {

    /**
     * Both fields are set by slider on each call; the assertion helpers and inLocalList read them,
     * so they are null until slider has run.
     */
    private BaseActivity activity;
    private App app;

    /** The featured slider, bound as the home tab binds it, shown in a row of the activity. */
    private RecyclerView slider(BackendServer backend) {
        // The backend's settings are stored before the activity and adapter are created, so both
        // start from them.
        MovieDetailsActivityTest.saveSettings(backend);
        // setup() takes the activity through create, start and resume, so it can host views and
        // start other activities.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        app = (App) activity.getApplication();
        CarouselAdapter adapter = new CarouselAdapter(activity, app.settingsManager, new ImageLoader());
        // Slides come from the seed's featured array; the anonymous TypeToken subclass gives Gson
        // List<Featured> as the generic target type.
        adapter.featuredList = new Gson().fromJson(backend.seed().get("featured"), new TypeToken<List<Featured>>() { }.getType());
        adapter.authConfig = app.authConfig;
        adapter.apiServices = app.apiServices;
        adapter.favoriteRepository = new FavoriteRepository(app.apiServices.api);
        adapter.activity = activity;
        // One settings manager fills both the settings and settingsManager fields.
        adapter.settings = adapter.settingsManager = app.settingsManager;
        adapter.prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        adapter.castHelper = app.accountProvider;
        RecyclerView row = new RecyclerView(activity);
        // A RecyclerView lays out no children without a layout manager; setContentView then
        // attaches the row so it is laid out once the main looper idles.
        row.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        row.setAdapter(adapter);
        activity.setContentView(row);
        return row;
    }

    private static String text(RecyclerView row, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws a NullPointerException unless it is called after the looper has idled.
        return ((android.widget.TextView) row.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void featuredSlidesShowTheirTitlesAndWhetherTheyAreInMyList() {
        BackendServer backend = Backend.get();
        App application = (App) org.robolectric.RuntimeEnvironment.getApplication();
        // Signs in and puts item 1 in the online list before the slider exists, so the first slide
        // should show it as already added.
        application.authConfig.saveToken(application.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        application.apiServices.api.addFavorite("1").blockingFirst();
        RecyclerView row = slider(backend);
        // Runs pending main-thread work so the row lays out and binds its visible slides.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Harbour Lights", text(row, 0, R.id.title_text));
        // The My List label changes after asynchronous work, so it is polled rather than read
        // once.
        assertTrue(Backend.idleUntil(() -> "Added to My List".equals(text(row, 0, R.id.my_list_text))));
        assertTrue(((CarouselAdapter) row.getAdapter()).isInMyList);
        CarouselAdapter adapter = (CarouselAdapter) row.getAdapter();
        // The holder for position 1 is created and bound directly, whether or not the horizontal
        // row laid that slide out.
        CarouselAdapter.DownloadAdapter second = (CarouselAdapter.DownloadAdapter) adapter.createViewHolder(row, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Coastal Watch", second.binding.titleText.getText().toString());
        // Slide 1 is not in the list, so its label stays the plain My List text.
        assertEquals("My List", second.binding.myListText.getText().toString());
        // Removes on the backend the favourite added at the start of this test.
        application.apiServices.api.removeFavorite("1").blockingFirst();
    }

    @Test
    public void theUnityInterstitialPlaysTheFeaturedMovieOnceShownAndAFailedLoadPlaysNothing() {
        RecyclerView row = slider(Backend.get());
        // deepCopy leaves the seed's own params untouched while the placement id is overridden.
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("unity_rewarded_placement_id", "home_placement");
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        shadowOf(Looper.getMainLooper()).idle();
        CarouselAdapter.DownloadAdapter slide = (CarouselAdapter.DownloadAdapter) row.findViewHolderForAdapterPosition(0);
        Media movie = new Gson().fromJson(Backend.get().seed().getAsJsonArray("movies").get(0), Media.class);

        // A load for an empty placement id must start nothing; the same listener for
        // home_placement, the id just saved, starts the player.
        UnityAds.load("", new UnityAdLoadListener(movie, slide, "movie"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        UnityAds.load("home_placement", new UnityAdLoadListener(movie, slide, "movie"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives the chosen stream as a serialized MediaLinkBuilder under
        // easyplex_media_key, here movie 1's 1080 link and its title.
        MediaLinkBuilder link = (MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://localhost/media/1/alpha-1080.mp4", link.mediaUrl);
        assertEquals("Harbour Lights", link.title);
    }

    /** Reads the local My List off the main thread, as Room asks. */
    private boolean inLocalList(int id) {
        try {
            // A new single-thread executor runs the query, and get() blocks the test thread until
            // it answers. Any failure becomes an AssertionError, so the test fails with its cause.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> app.apiServices.favorites.isFavorite(id)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSlidesMyListButtonKeepsTheItemLocallyAndOnlineOnceSignedIn() {
        RecyclerView row = slider(Backend.get());
        shadowOf(Looper.getMainLooper()).idle();
        CarouselAdapter.DownloadAdapter slide = (CarouselAdapter.DownloadAdapter) row.findViewHolderForAdapterPosition(0);

        // While signed out, the first tap adds slide 1 to the local list and shows the added
        // toast; the second tap takes it back out with the removal toast.
        slide.binding.myListIcon.performClick();
        assertEquals(activity.getString(R.string.added_to_watchlist), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.idleUntil(() -> inLocalList(1)));
        slide.binding.myListIcon.performClick();
        assertEquals(activity.getString(R.string.remove_watch_list), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.idleUntil(() -> !inLocalList(1)));

        // Once a token is saved, taps also reach the backend.
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        slide.binding.myListIcon.performClick();
        // Polls the backend's record of received requests for an add call whose form body names
        // movie 1.
        assertTrue(Backend.idleUntil(() -> Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/favorites/add") && r.body.contains("movie_id=1"))));
        assertTrue(Backend.idleUntil(() -> ((CarouselAdapter) row.getAdapter()).isInMyList));
        // Marks the request count before the removal tap; only requests after this index are
        // searched for the remove call, so the earlier add cannot satisfy the check.
        int sent = Backend.get().received().size();
        slide.binding.myListIcon.performClick();
        // The label returning to My List marks the removal as done before the requests are
        // checked.
        assertTrue(Backend.idleUntil(() -> "My List".equals(slide.binding.myListText.getText().toString())));
        List<BackendServer.Received> received = Backend.get().received();
        assertTrue(received.subList(sent, received.size()).stream().anyMatch(r -> r.path.equals("/api/favorites/remove") && r.body.contains("movie_id=1")));
    }

    @Test
    public void tappingASlideOffersItsServersAndPlaysThePickedOne() {
        RecyclerView row = slider(Backend.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a movie slide fetches its servers and lists them in an AlertDialog.
        row.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        // Picks the second server, whose link is movie 1's 720 stream.
        shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        MediaLinkBuilder link = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("http://localhost/media/1/alpha-720.mp4", link.mediaUrl);
    }

    @Test
    public void aSlideOfAMovieWithoutTheStreamingFieldOffersItsServers() {
        // The list is replaced with a single movie that has no streaming field; the servers dialog
        // must still appear, with Alpha first.
        RecyclerView row = slider(Backend.get());
        ((CarouselAdapter) row.getAdapter()).featuredList = new Gson().fromJson("[{\"id\": 2, \"featured_id\": 2, \"media_id\": 2,"
                + " \"title\": \"Night Train\", \"type\": \"Movie\"}]", new TypeToken<List<Featured>>() { }.getType());
        // slider has not idled yet, so this first layout binds the replaced list rather than the
        // seed slides.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        assertEquals("Alpha", ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));
    }

    /** The slider with these settings over the seed's, its first slide (a movie) tapped. */
    private void tapTheMovieSlideWith(String... settings) {
        RecyclerView row = slider(Backend.get());
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        // server_dialog_selection is set to 0 before the pairs are added, so a caller pair can
        // override it.
        params.addProperty("server_dialog_selection", 0);
        // Arguments are key, value pairs read two at a time, and an odd count throws
        // ArrayIndexOutOfBoundsException at settings[i + 1]. For example, ("enable_webview", "1")
        // adds enable_webview as the string "1".
        for (int i = 0; i < settings.length; i += 2) {
            params.addProperty(settings[i], settings[i + 1]);
        }
        // The settings are saved before the looper idles and the slide is tapped, so the tap sees
        // them.
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Waits for a dialog other than before that holds the view, and answers the view. */
    private static android.view.View inNewDialog(android.app.Dialog before, int id) {
        // A null before accepts any dialog. Otherwise an older dialog still reported as the latest
        // is skipped until a new one holding the id appears.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(id) != null));
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void aLockedSlidePlaysOnceTheUnityRewardedAdIsShownAndNotWhenItFailsToLoad() {
        // With an empty Unity placement id, clicking the watch-ads view must start no player.
        tapTheMovieSlideWith("watch_ads_to_unlock", "1", "default_rewarded_network_ads", "UnityAds", "unity_rewarded_placement_id", "");
        inNewDialog(null, R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Kept so the next wait ignores this dialog and accepts only the one from the second tap.
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        // With the home_placement id, the same sequence plays movie 1's 1080 stream.
        tapTheMovieSlideWith("watch_ads_to_unlock", "1", "default_rewarded_network_ads", "UnityAds", "unity_rewarded_placement_id", "home_placement");
        inNewDialog(first, R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost/media/1/alpha-1080.mp4",
                ((MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void theWebPageAdShowsForTenSecondsBeforeTheSlidePlays() {
        tapTheMovieSlideWith("enable_webview", "1");
        inNewDialog(null, R.id.webViewVideoBeforeAds);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Two seconds in, the page has loaded from the backend's webview path and nothing has
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        android.webkit.WebView page = dialog.findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(Backend.get().baseUrl() + "webview", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Nine more seconds, eleven in all, pass the ten-second wait: the dialog has closed and
        // the player has started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9));
        assertTrue(!dialog.isShowing());
        assertEquals("http://localhost/media/1/alpha-1080.mp4",
                ((MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void tappingASerieSlideOpensTheSerieScreen() {
        RecyclerView row = slider(Backend.get());
        CarouselAdapter adapter = (CarouselAdapter) row.getAdapter();
        // Position 1 holds a serie; its holder is built, bound and clicked directly.
        CarouselAdapter.DownloadAdapter serie = (CarouselAdapter.DownloadAdapter) adapter.createViewHolder(row, adapter.getItemViewType(1));
        adapter.bindViewHolder(serie, 1);
        serie.itemView.performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The serie screen gets the Media as the parcelable movie extra, with id 10.
        assertEquals("10", ((Media) details.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aHostedVideoOfTheSlideResolvesToItsQualitiesAndTheAppPlayerPlaysThem() {
        RecyclerView row = slider(Backend.get());
        shadowOf(Looper.getMainLooper()).idle();
        CarouselAdapter.DownloadAdapter slide = (CarouselAdapter.DownloadAdapter) row.findViewHolderForAdapterPosition(0);
        // A deep copy of the seed's first movie whose first video is rewritten to a hosted embed
        // link with supported_hosts 1.
        JsonObject movie = Backend.get().seed().getAsJsonArray("movies").get(0).getAsJsonObject().deepCopy();
        JsonObject video = movie.getAsJsonArray("videos").get(0).getAsJsonObject();
        video.addProperty("link", "https://vidsrc.example/embed/550");
        video.addProperty("supported_hosts", 1);

        // playMovie is called directly on the slide's holder; a dialog holding the app player
        // button follows, and it is clicked.
        slide.playMovie(new Gson().fromJson(movie, Media.class));
        inNewDialog(null, R.id.easyplexPlayer).performClick();

        MediaLinkBuilder played = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        // The hosted link resolves to the backend's clip.wav, played with media type "0".
        assertEquals(Backend.get().baseUrl() + "media/clip.wav", played.mediaUrl);
        assertEquals("0", played.mediaType);
    }

    /** The latest-episodes row with one free episode, bound as the home tab binds it. */
    private CategoryAdapter.EpisodeActionsBuilder latestEpisodeCard() {
        // Called only for its side effects: the settings are saved and activity and app are set.
        slider(Backend.get());
        CategoryAdapter episodes = new CategoryAdapter(new ImageLoader());
        episodes.context = activity;
        episodes.userSettings = app.settingsManager;
        episodes.accountProvider = app.accountProvider;
        episodes.authConfig = app.authConfig;
        // One free episode (premium 0) with a single Beta server whose link matches the episode
        // link.
        episodes.episodeList = new Gson().fromJson("[{\"episode_id\":7,\"label\":\"S1 E2\",\"season\":\"1\",\"status\":1,\"premium\":0,"
                + "\"type\":\"serie\",\"link\":\"http://localhost/media/10/s1e2.mp4\","
                + "\"links\":[{\"server\":\"Beta\",\"link\":\"http://localhost/media/10/s1e2.mp4\"}]}]", new TypeToken<List<LatestEpisodes>>() { }.getType());
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        row.setAdapter(episodes);
        activity.setContentView(row);
        shadowOf(Looper.getMainLooper()).idle();
        return (CategoryAdapter.EpisodeActionsBuilder) row.findViewHolderForAdapterPosition(0);
    }

    private void assertPlayerOpensTheEpisode() {
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("http://localhost/media/10/s1e2.mp4", ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void aTappedFreeLatestEpisodePlays() {
        latestEpisodeCard().itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertPlayerOpensTheEpisode();
    }

    @Test
    public void theRewardedAdPlaysTheLatestEpisodeOnceTheRewardIsEarned() {
        CategoryAdapter.EpisodeActionsBuilder card = latestEpisodeCard();
        // The one-element array lets the anonymous callback hand the ad out, since captured locals
        // must be effectively final.
        RewardedAd[] loaded = new RewardedAd[1];
        RewardedAd.load(activity, "rewarded_unit", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loaded[0] = ad;
            }
        });
        // Idling delivers onAdLoaded, so loaded[0] is set before show.
        shadowOf(Looper.getMainLooper()).idle();

        // The listener is tied to the card and its first episode, and the player must open once
        // the reward is earned.
        loaded[0].show(activity, new RewardEarnedListener(card, card.outer.episodeList.get(0)));
        shadowOf(Looper.getMainLooper()).idle();

        assertPlayerOpensTheEpisode();
    }
}

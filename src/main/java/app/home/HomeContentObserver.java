/*
 * Fills the home screen's sections from one HomeData emission. For each section it sets up the
 * section's list with its adapter and hands the adapter data and collaborators taken from the
 * fragment. It then notifies the adapter and shows or hides the header and list, based on remote
 * settings flags and on whether the data or item count is empty. Genre, category and tag rows are
 * built at run time, each as a title row plus a horizontal list per map entry, with adapters
 * recorded in fragment caches that are cleared first. The featured carousel gets a pager snap
 * helper, an indicator, streaming filtering and optional auto-scroll.
 */
package app.home;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.ads.CarouselAdapter;
import app.ads.MediaListAdapter;
import app.ads.MovieAdapter;
import app.ads.MovieRowAdapter;
import app.listeners.ActionClickListener3;
import app.ui.clicks.MultiClickListener;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.featureds.Featured;

import bindings.FragmentHomeBinding;
import databinding.MediaCache;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.PreferenceStore;
import app.settings.UserSettings;
import me.relex.circleindicator.CircleIndicator2;
import app.data.HomeData;
import vb.ApiServices;
import vb.FavoriteRepository;
import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class HomeContentObserver implements io.reactivex.Observer<Object> {

    /**
     * Every binding, adapter, cache and collaborator this observer reads or writes belongs to this
     * fragment instance, so all state is shared with it.
     */
    public final HomeFragment2 fragment;

    public HomeContentObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * The Disposable is not stored, so this observer cannot cancel its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Any emission that is not a HomeData throws ClassCastException here.
        HomeData homeData = (HomeData) o;
        // Set before any section is filled, so the toggle already reads true if a later step in
        // this method throws.
        fragment.featureToggles.loaded.r(Boolean.TRUE);

        // Each list is set up with its adapter before the visibility checks run, so hidden
        // sections are set up too.
        ViewUtils.setUpRecyclerView(fragment.binding.collectionsRecycler, fragment.requireActivity(), fragment.favoritesAdapter);
        // Three outcomes. Null data or null collections hides the section. A flag of 1 with a
        // non-empty list shows it. Anything else hides it, for example a flag of 0, or an empty
        // list with the flag at 1.
        if (homeData == null || homeData.getCollections() == null) {
            fragment.binding.collectionsHeader.setVisibility(View.GONE);
            fragment.binding.collectionsRecycler.setVisibility(View.GONE);
        } else if (fragment.remoteConfig.getSettings().getCollectionsEnabled() == 1 && !homeData.getCollections().isEmpty()) {
            fragment.favoritesAdapter.collectionList = homeData.getCollections();
            fragment.favoritesAdapter.context = fragment.requireActivity();
            fragment.favoritesAdapter.notifyDataSetChanged();
            fragment.binding.collectionsHeader.setVisibility(View.VISIBLE);
            fragment.binding.collectionsRecycler.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.collectionsHeader.setVisibility(View.GONE);
            fragment.binding.collectionsRecycler.setVisibility(View.GONE);
        }
        ViewUtils.setUpRecyclerView(fragment.binding.networksRecycler, fragment.requireActivity(), fragment.continueWatchingAdapter);

        // && short-circuits, so the networks list is read only when the flag is 1. The adapter is
        // also given the fragment's data source.
        if (fragment.remoteConfig.getSettings().getNetworksEnabled() == 1 && !homeData.getNetworks().isEmpty()) {
            fragment.continueWatchingAdapter.networkList = homeData.getNetworks();
            fragment.continueWatchingAdapter.context = fragment.requireActivity();
            fragment.continueWatchingAdapter.apiServices = fragment.dataSource;
            fragment.continueWatchingAdapter.notifyDataSetChanged();
            fragment.binding.networksHeader.setVisibility(View.VISIBLE);
            fragment.binding.networksRecycler.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.networksHeader.setVisibility(View.GONE);
            fragment.binding.networksRecycler.setVisibility(View.GONE);
        }

        ViewUtils.setUpRecyclerView(fragment.binding.languagesRecycler, fragment.requireActivity(), fragment.episodesAdapter);
        // The inverse form of the test. Any flag other than 1, a null list or an empty list hides
        // languages. For example, a flag of 2 with five languages still hides the row.
        if (fragment.remoteConfig.getSettings().getLanguagesEnabled() != 1 || homeData.getLanguages() == null || homeData.getLanguages().isEmpty()) {
            fragment.binding.languagesHeader.setVisibility(View.GONE);
            fragment.binding.languagesRecycler.setVisibility(View.GONE);
        } else {
            fragment.episodesAdapter.languageList = homeData.getLanguages();
            fragment.episodesAdapter.context = fragment.requireActivity();
            fragment.episodesAdapter.notifyDataSetChanged();
            fragment.binding.languagesHeader.setVisibility(View.VISIBLE);
            fragment.binding.languagesRecycler.setVisibility(View.VISIBLE);
        }

        ViewUtils.setUpRecyclerView(fragment.binding.castRecycler, fragment.requireActivity(), fragment.genreAdapter);
        // Hidden when no cast source is configured or when it is exactly "IMDB". For any other
        // source, visibility follows the adapter's item count after the list is assigned.
        if (fragment.remoteConfig.getSettings().getCastSource() == null || fragment.remoteConfig.getSettings().getCastSource().equals("IMDB")) {
            fragment.binding.castHeader.setVisibility(View.GONE);
            fragment.binding.castRecycler.setVisibility(View.GONE);
        } else {
            fragment.genreAdapter.castList = homeData.getCasts();
            fragment.genreAdapter.context = fragment.requireActivity();
            fragment.genreAdapter.notifyDataSetChanged();
            if (fragment.genreAdapter.getItemCount() == 0) {
                fragment.binding.castHeader.setVisibility(View.GONE);
                fragment.binding.castRecycler.setVisibility(View.GONE);
            } else {
                fragment.binding.castHeader.setVisibility(View.VISIBLE);
                fragment.binding.castRecycler.setVisibility(View.VISIBLE);
            }
        }

        ViewUtils.setUpRecyclerView(fragment.binding.latestEpisodesRecycler, fragment.requireActivity(), fragment.categoryAdapter);
        // Visibility comes from getItemCount after notify, so it reflects whatever count the
        // adapter derives from the latest-episodes list it was given.
        if (fragment.remoteConfig.getSettings().getEpisodesEnabled() != 1) {
            fragment.binding.latestEpisodesHeader.setVisibility(View.GONE);
            fragment.binding.latestEpisodesRecycler.setVisibility(View.GONE);
        } else {
            fragment.categoryAdapter.context = fragment.requireActivity();
            fragment.categoryAdapter.episodeList = homeData.getLatestEpisodes();
            fragment.categoryAdapter.userSettings = fragment.remoteConfig;
            fragment.categoryAdapter.apiServices = fragment.dataSource;
            fragment.categoryAdapter.accountProvider = fragment.accountProvider;
            fragment.categoryAdapter.authConfig = fragment.authConfig;
            fragment.categoryAdapter.analytics = fragment.authRepository;
            fragment.categoryAdapter.notifyDataSetChanged();

            if (fragment.categoryAdapter.getItemCount() == 0) {
                fragment.binding.latestEpisodesHeader.setVisibility(View.GONE);
                fragment.binding.latestEpisodesRecycler.setVisibility(View.GONE);
            } else {
                fragment.binding.latestEpisodesHeader.setVisibility(View.VISIBLE);
                fragment.binding.latestEpisodesRecycler.setVisibility(View.VISIBLE);
            }
        }

        ViewUtils.setUpRecyclerView(fragment.binding.upcomingRecycler, fragment.requireActivity(), fragment.featuredAdapter);
        // Shown only with the flag at 1 and a non-empty list. The list is read only after the flag
        // check passes.
        if (fragment.remoteConfig.getSettings().getUpcomingEnabled() == 1 && !homeData.getUpcoming().isEmpty()) {
            fragment.featuredAdapter.upcomingList = homeData.getUpcoming();
            fragment.featuredAdapter.settingsManager = fragment.remoteConfig;
            fragment.featuredAdapter.notifyDataSetChanged();
            fragment.binding.upcomingRecycler.setVisibility(View.VISIBLE);
            fragment.binding.upcomingHeader.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.upcomingRecycler.setVisibility(View.GONE);
            fragment.binding.upcomingHeader.setVisibility(View.GONE);
        }

        ViewUtils.setUpRecyclerView(fragment.binding.latestRecycler, fragment.requireActivity(), fragment.homeRowLatest);
        // Same rule as upcoming. A flag other than 1, or an empty latest list, hides both the
        // header and the list.
        if (fragment.remoteConfig.getSettings().getLatestEnabled() == 1 && !homeData.getLatest().isEmpty()) {
            fragment.homeRowLatest.latestItems = homeData.getLatest();
            fragment.homeRowLatest.notifyDataSetChanged();
            fragment.binding.latestRecycler.setVisibility(View.VISIBLE);
            fragment.binding.latestHeader.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.latestRecycler.setVisibility(View.GONE);
            fragment.binding.latestHeader.setVisibility(View.GONE);
        }

        // Assigned only in the carousel step further down. It stays -1 unless a snap view is found
        // there.
        int snapPosition = -1;
        // One flag controls all three row containers. With any value other than 1, all three are
        // hidden and none is rebuilt, so views from an earlier emission remain in them, hidden.
        if (fragment.remoteConfig.getSettings().getGenreRowsEnabled() != 1) {
            fragment.binding.genreRowsContainer.setVisibility(View.GONE);
            fragment.binding.categoryRowsContainer.setVisibility(View.GONE);
            fragment.binding.tagRowsContainer.setVisibility(View.GONE);
        } else {
            // A null genre map hides only the genre container. The category and tag blocks below
            // are still processed.
            if (homeData.getGenreRows() != null) {
                // Clearing the caches and removing all views first makes each emission rebuild
                // these rows from scratch. Without removeAllViews, earlier rows would stay beside
                // the new ones.
                fragment.genreCache.clear();
                fragment.seriesCache.clear();
                fragment.binding.genreRowsContainer.removeAllViews();
                // Each entry adds two children in order: the title row, then a new horizontal
                // list. Three genres therefore give six children, in the map's iteration order.
                for (Map.Entry<String, List<Media>> entry : homeData.getGenreRows().entrySet()) {
                    String genreName = entry.getKey();
                    List<Media> genreItems = entry.getValue();
                    // Inflated with attachToRoot false so the container's layout params are used,
                    // while addView below does the actual attaching.
                    View row = LayoutInflater.from(fragment.requireContext()).inflate(
                            R.layout.row_homecontent_title, fragment.binding.genreRowsContainer, false);
                    TextView rowTitle = row.findViewById(R.id.row_title);
                    TextView allButton = row.findViewById(R.id.contentall);
                    allButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.GenreSeeAllClickListener(2, fragment, genreName));
                    rowTitle.setText(genreName);
                    fragment.binding.genreRowsContainer.addView(row);
                    // Overwritten on every pass, so after the loop this field refers only to the
                    // last genre's list.
                    fragment.rvTopMovies = new RecyclerView(fragment.requireContext());
                    fragment.rvTopMovies.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.rvTopMovies.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                    // The decoration goes on a freshly created list with 0 dp spacing, so
                    // decorations never build up on one view.
                    fragment.rvTopMovies.addItemDecoration(new GridSpacingDecoration(1,
                            ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.genreRowsContainer.addView(fragment.rvTopMovies);
                    // The cache was cleared above and map keys are unique, so this lookup misses.
                    // A new adapter is then created, cached and set on the new list.
                    MovieAdapter cachedAdapter = fragment.genreCache.get(genreName);
                    if (cachedAdapter == null) {
                        cachedAdapter = new MovieAdapter(fragment.remoteConfig, fragment.imageLoader);
                        fragment.genreCache.put(genreName, cachedAdapter);
                        fragment.rvTopMovies.setAdapter(cachedAdapter);
                        MediaCache seriesCache = fragment.seriesCache.get(genreName);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    // The data is assigned after the adapter is on the list, and
                    // notifyDataSetChanged makes the list bind the new items.
                    cachedAdapter.mediaList = genreItems;
                    cachedAdapter.context = activity;
                    cachedAdapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.genreRowsContainer.setVisibility(View.GONE);
            }

            // Same construction as the genre rows, using movieCache and MediaListAdapter, whose
            // data field is items. A null map hides only this container.
            if (homeData.getCategoryRows() != null) {
                fragment.movieCache.clear();
                fragment.seriesCache.clear();
                fragment.binding.categoryRowsContainer.removeAllViews();
                for (Map.Entry<String, List<Media>> entry : homeData.getCategoryRows().entrySet()) {
                    String categoryName = entry.getKey();
                    List<Media> categoryItems = entry.getValue();
                    View row = LayoutInflater.from(fragment.requireContext()).inflate(
                            R.layout.row_homecontent_title, fragment.binding.categoryRowsContainer, false);
                    TextView rowTitle = row.findViewById(R.id.row_title);
                    rowTitle.setText(categoryName);
                    TextView allButton = row.findViewById(R.id.contentall);
                    allButton.setOnClickListener(new ActionClickListener3(2, fragment, categoryName));
                    fragment.binding.categoryRowsContainer.addView(row);
                    // Overwritten per category, so after the loop it holds the last category's
                    // list.
                    fragment.rvContinue = new RecyclerView(fragment.requireContext());
                    fragment.rvContinue.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.rvContinue.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                    fragment.rvContinue.addItemDecoration(new GridSpacingDecoration(1,
                            ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.categoryRowsContainer.addView(fragment.rvContinue);
                    MediaListAdapter cachedAdapter = fragment.movieCache.get(categoryName);
                    if (cachedAdapter == null) {
                        cachedAdapter = new MediaListAdapter(fragment.remoteConfig, fragment.imageLoader);
                        fragment.movieCache.put(categoryName, cachedAdapter);
                        fragment.rvContinue.setAdapter(cachedAdapter);
                        MediaCache seriesCache = fragment.seriesCache.get(categoryName);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    cachedAdapter.items = categoryItems;
                    cachedAdapter.context = activity;
                    cachedAdapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.categoryRowsContainer.setVisibility(View.GONE);
            }

            // Same construction again with castCache and MovieRowAdapter. A null tag map hides
            // only the tag container.
            if (homeData.getTagRows() != null) {
                fragment.castCache.clear();
                fragment.seriesCache.clear();
                fragment.binding.tagRowsContainer.removeAllViews();
                for (Map.Entry<String, List<Media>> entry : homeData.getTagRows().entrySet()) {
                    String tagName = entry.getKey();
                    List<Media> tagItems = entry.getValue();
                    View row = LayoutInflater.from(fragment.requireContext()).inflate(
                            R.layout.row_homecontent_title, fragment.binding.tagRowsContainer, false);
                    TextView rowTitle = row.findViewById(R.id.row_title);
                    rowTitle.setText(tagName);
                    fragment.binding.tagRowsContainer.addView(row);
                    TextView allButton = row.findViewById(R.id.contentall);
                    allButton.setOnClickListener(new MultiClickListener(2, fragment, tagName));
                    // Overwritten per tag, so after the loop it holds the last tag's list.
                    fragment.rvGenres = new RecyclerView(fragment.requireContext());
                    fragment.rvGenres.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragment.rvGenres.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                    fragment.rvGenres.addItemDecoration(new GridSpacingDecoration(1,
                            ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.tagRowsContainer.addView(fragment.rvGenres);
                    MovieRowAdapter cachedAdapter = fragment.castCache.get(tagName);
                    if (cachedAdapter == null) {
                        cachedAdapter = new MovieRowAdapter(fragment.remoteConfig, fragment.imageLoader);
                        fragment.castCache.put(tagName, cachedAdapter);
                        fragment.rvGenres.setAdapter(cachedAdapter);
                        MediaCache seriesCache = fragment.seriesCache.get(tagName);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    cachedAdapter.mediaList = tagItems;
                    cachedAdapter.context = activity;
                    cachedAdapter.notifyDataSetChanged();
                }
            } else {
                fragment.binding.tagRowsContainer.setVisibility(View.GONE);
            }
        }

        // Movies, news, top, trending, new releases, featured row, genres, casters and series
        // receive their lists without any flag or emptiness check, and this method does not change
        // their visibility.
        ViewUtils.setUpRecyclerView(fragment.binding.moviesRecycler, fragment.requireActivity(), fragment.homeRowMovies);
        fragment.homeRowMovies.movieItems = homeData.getMovies();
        fragment.homeRowMovies.notifyDataSetChanged();

        // Recent episodes have no settings flag. They show or hide purely by the adapter's item
        // count after the list is assigned.
        ViewUtils.setUpRecyclerView(fragment.binding.recentEpisodesRecycler, fragment.requireActivity(), fragment.streamingAdapter);
        fragment.streamingAdapter.context = fragment.requireActivity();
        fragment.streamingAdapter.episodeList = homeData.getRecentEpisodes();
        fragment.streamingAdapter.userSettings = fragment.remoteConfig;
        fragment.streamingAdapter.apiServices = fragment.dataSource;
        fragment.streamingAdapter.accountProvider = fragment.accountProvider;
        fragment.streamingAdapter.authConfig = fragment.authConfig;
        fragment.streamingAdapter.notifyDataSetChanged();

        if (fragment.streamingAdapter.getItemCount() == 0) {
            fragment.binding.recentEpisodesHeader.setVisibility(View.GONE);
            fragment.binding.recentEpisodesRecycler.setVisibility(View.GONE);
        } else {
            fragment.binding.recentEpisodesHeader.setVisibility(View.VISIBLE);
            fragment.binding.recentEpisodesRecycler.setVisibility(View.VISIBLE);
        }

        ViewUtils.setUpRecyclerView(fragment.binding.newsRecycler, fragment.requireActivity(), fragment.homeRowNews);
        fragment.homeRowNews.newsItems = homeData.getNews();
        fragment.homeRowNews.notifyDataSetChanged();

        // Makes the featured carousel settle on one item per fling.
        SnapHelper snapHelper = new PagerSnapHelper();
        // attachToRecyclerView throws IllegalStateException when the list already has an
        // OnFlingListener, so the one left from an earlier emission's helper is cleared first.
        fragment.binding.featuredRecycler.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(fragment.binding.featuredRecycler);
        FragmentHomeBinding homeBinding = fragment.binding;

        CircleIndicator2 indicator = homeBinding.indicator;
        RecyclerView recyclerView = homeBinding.featuredRecycler;
        indicator.m = recyclerView;
        indicator.n = snapHelper;
        indicator.l = -1;

        // Rebuild the indicator dots for the carousel and select the snapped item.
        int itemCount;
        // The count comes from whatever adapter the carousel holds before the new one is set
        // below. It is 0 when no adapter is attached.
        RecyclerView.Adapter adapterObj = recyclerView.getAdapter();
        if (adapterObj == null) {
            itemCount = 0;
        } else {
            itemCount = adapterObj.getItemCount();
        }

        // Without a layout manager or a current snap view, the position stays at -1.
        RecyclerView.LayoutManager layoutManager = indicator.m.getLayoutManager();
        if (layoutManager != null) {
            View snapView = indicator.n.findSnapView(layoutManager);
            if (snapView != null) {
                snapPosition = layoutManager.getPosition(snapView);
            }
        }
        indicator.a(itemCount, snapPosition);
        RecyclerView.OnScrollListener listener = indicator.o;
        // Removing before adding keeps this scroll listener from being registered twice across
        // emissions.
        recyclerView.removeOnScrollListener(listener);
        recyclerView.addOnScrollListener(listener);
        // This overrides the indicator values just set, using position 0; the dots are built again
        // once the new featured list is assigned below.
        fragment.binding.indicator.a(fragment.carouselAdapter.getItemCount(), 0);
        fragment.binding.featuredRecycler.setAdapter(fragment.carouselAdapter);

        // The fragment's collaborators are captured once here and handed to the carousel adapter
        // below.
        CarouselAdapter carouselAdapter = fragment.carouselAdapter;
        List<Featured> featuredList = homeData.getFeatured();
        FragmentActivity hostActivity = fragment.requireActivity();
        SharedPreferences preferences = fragment.prefs;
        ApiServices apiServices = fragment.dataSource;
        AccountProvider accountProvider = fragment.accountProvider;
        UserSettings userSettings = fragment.remoteConfig;
        AuthConfig authConfig = fragment.authConfig;
        FavoriteRepository analytics = fragment.authRepository;
        FavoriteRepository favoriteRepository = fragment.subscriptionRepository;
        HomeFragment2 currentFragment = fragment.currentFragment;
        PreferenceStore preferenceStore = fragment.preferenceStore;

        // Drop streaming entries when the setting hides them.
        Iterator<Featured> iterator = featuredList.iterator();
        // Removes in place through the iterator, which avoids ConcurrentModificationException and
        // changes the list returned by getFeatured. Only entries whose type is exactly "Streaming"
        // are removed, and only when the setting is 1. For example, with the setting at 0, a list
        // of Movie and Streaming keeps both.
        while (iterator.hasNext()) {
            Featured featured = iterator.next();
            if (featured.getType().equals("Streaming") && userSettings.getSettings().getFeaturedStreamingHidden() == 1) {
                iterator.remove();
            }

        }
        // Assigned after filtering, so the adapter never receives the removed streaming entries.
        carouselAdapter.featuredList = featuredList;
        carouselAdapter.context = hostActivity;
        carouselAdapter.preferences = preferences;
        carouselAdapter.apiServices = apiServices;
        carouselAdapter.accountProvider = accountProvider;
        carouselAdapter.userSettings = userSettings;
        carouselAdapter.authConfig = authConfig;
        carouselAdapter.analytics = analytics;
        carouselAdapter.favoriteRepository = favoriteRepository;
        carouselAdapter.host = currentFragment;
        carouselAdapter.preferenceStore = preferenceStore;
        // The same, under the names the slide's gates read.
        carouselAdapter.activity = hostActivity;
        carouselAdapter.settings = carouselAdapter.settingsManager = userSettings;
        carouselAdapter.prefs = preferences;
        carouselAdapter.castHelper = accountProvider;
        carouselAdapter.homeCallbacks = currentFragment;
        carouselAdapter.notifyDataSetChanged();
        // Called again after notify, so it receives the filtered count. For example, five featured
        // items with two hidden streaming entries pass 3 and position 0.
        fragment.binding.indicator.a(fragment.carouselAdapter.getItemCount(), 0);

        // Loading is done: the scroll view replaces the progress bar.
        fragment.showEmptyState = true;
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);

        // Auto-scroll needs the flag at 1 and more than one carousel item. With a single item
        // there is nothing to move to.
        if (fragment.remoteConfig.getSettings().getAutoScrollEnabled() == 1 && fragment.carouselAdapter.getItemCount() > 1) {
            fragment.restartAutoScroll();
            FadeItemAnimator fadeItemAnimator = new FadeItemAnimator();
            fragment.binding.featuredRecycler.setItemAnimator(fadeItemAnimator);
            // The previous HomeScrollListener is detached before the new one is added, so repeated
            // emissions do not stack listeners.
            if (fragment.homeScrollListener != null) {
                fragment.binding.featuredRecycler.removeOnScrollListener(fragment.homeScrollListener);
            }
            fragment.homeScrollListener = new HomeScrollListener(fragment);
            fragment.binding.featuredRecycler.addOnScrollListener(fragment.homeScrollListener);
        }

        // A disabled flag of 1 hides streaming. Otherwise the latest-streaming flag must be 1, and
        // then the item count decides visibility.
        if (fragment.remoteConfig.getSettings().getStreamingDisabled() == 1) {
            fragment.binding.streamingHeader.setVisibility(View.GONE);
            fragment.binding.streamingRecycler.setVisibility(View.GONE);
        } else {
            ViewUtils.setUpRecyclerView(fragment.binding.streamingRecycler, fragment.requireActivity(), fragment.latestStreamingAdapter);
            if (fragment.remoteConfig.getSettings().getLatestStreamingEnabled() == 1) {
                FragmentActivity streamingActivity = fragment.requireActivity();
                fragment.latestStreamingAdapter.streamingList = homeData.getStreaming();
                fragment.latestStreamingAdapter.context = streamingActivity;
                fragment.latestStreamingAdapter.notifyDataSetChanged();
                if (fragment.latestStreamingAdapter.getItemCount() == 0) {
                    fragment.binding.streamingHeader.setVisibility(View.GONE);
                    fragment.binding.streamingRecycler.setVisibility(View.GONE);
                } else {
                    fragment.binding.streamingHeader.setVisibility(View.VISIBLE);
                    fragment.binding.streamingRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.binding.streamingHeader.setVisibility(View.GONE);
                fragment.binding.streamingRecycler.setVisibility(View.GONE);
            }
        }

        ViewUtils.setUpRecyclerView(fragment.binding.topRecycler, fragment.requireActivity(), fragment.homeRowTop);
        fragment.homeRowTop.topItems = homeData.getTop();
        fragment.homeRowTop.notifyDataSetChanged();

        ViewUtils.setUpRecyclerView(fragment.binding.trendingRecycler, fragment.requireActivity(), fragment.homeRowTrending);
        fragment.homeRowTrending.trendingItems = homeData.getTrending();
        fragment.homeRowTrending.notifyDataSetChanged();

        ViewUtils.setUpRecyclerView(fragment.binding.newReleasesRecycler, fragment.requireActivity(), fragment.homeRowNew);
        fragment.homeRowNew.newItems = homeData.getNewReleases();
        fragment.homeRowNew.notifyDataSetChanged();

        ViewUtils.setUpRecyclerView(fragment.binding.featuredRowRecycler, fragment.requireActivity(), fragment.homeRowFeatured);
        fragment.homeRowFeatured.featuredItems = homeData.getFeaturedRow();
        fragment.homeRowFeatured.notifyDataSetChanged();

        ViewUtils.setUpRecyclerView(fragment.binding.genresRecycler, fragment.requireActivity(), fragment.homeRowGenres);
        fragment.homeRowGenres.genreItems = homeData.getGenres();
        fragment.homeRowGenres.notifyDataSetChanged();

        ViewUtils.setUpRecyclerView(fragment.binding.kidsRecycler, fragment.requireActivity(), fragment.homeRowKids);
        // The kids row follows the episodes flag, and only a value of exactly 0 hides it.
        // Otherwise the list is assigned and its visibility is left unchanged here.
        if (fragment.remoteConfig.getSettings().getEpisodesEnabled() == 0) {
            fragment.binding.kidsRecycler.setVisibility(View.GONE);
            fragment.binding.kidsHeader.setVisibility(View.GONE);
        } else {
            fragment.homeRowKids.kidsItems = homeData.getKids();
            fragment.homeRowKids.notifyDataSetChanged();
        }

        ViewUtils.setUpRecyclerView(fragment.binding.sportsRecycler, fragment.requireActivity(), fragment.homeRowSports);
        fragment.homeRowSports.sportsItems = homeData.getSports();
        fragment.homeRowSports.notifyDataSetChanged();
        // An empty sports list hides the row. A non-empty list shows it.
        if (fragment.homeRowSports.getItemCount() == 0) {
            fragment.binding.sportsRecycler.setVisibility(View.GONE);
            fragment.binding.sportsHeader.setVisibility(View.GONE);
        } else {
            fragment.binding.sportsRecycler.setVisibility(View.VISIBLE);
            fragment.binding.sportsHeader.setVisibility(View.VISIBLE);
        }

        ViewUtils.setUpRecyclerView(fragment.binding.castersRecycler, fragment.requireActivity(), fragment.homeRowCasters);
        fragment.homeRowCasters.casterItems = homeData.getCasters();
        fragment.homeRowCasters.notifyDataSetChanged();

        ViewUtils.setUpRecyclerView(fragment.binding.seriesRecycler, fragment.requireActivity(), fragment.homeRowSeries);
        fragment.homeRowSeries.seriesItems = homeData.getSeries();
        fragment.homeRowSeries.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // On error only the loaded toggle changes. The progress bar and scroll view keep their
        // current visibility.
        fragment.featureToggles.loaded.r(Boolean.FALSE);
    }

    @Override
    public final void onComplete() {
    }
}

/*
 * Inflates fragment_home and resolves each of its views by id once, in the private constructor, so
 * the home screen's code reads fields instead of repeating lookups. The toolbar's views are
 * gathered into a nested ToolbarBinding whose lookups are scoped to the toolbar view alone, and
 * that one object is exposed under two field names. A field stays null when the layout holds no
 * view with its id, since findViewById returns null for a missing id. Feature toggles reach the
 * toolbar only through setToggles after construction.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvotix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import features.FeatureToggles;
import me.relex.circleindicator.CircleIndicator2;

/** The views of the home tab (fragment_home), with its toolbar (toolbar_home). */
public final class FragmentHomeBinding {

    /**
     * The view that inflate returned; getRoot hands it out, and every lookup in the constructor
     * searches beneath it.
     */
    private final DrawerLayout root;
    /**
     * Looked up by id separately from root; findViewById also matches the root itself, so both
     * fields hold one object when the root carries this id.
     */
    public final DrawerLayout drawerLayout;
    public final AppBarLayout appBar;
    public final FrameLayout nativeAdContainer;
    public final LinearLayout noticeLayout;
    public final TextView noticeText;
    public final ImageButton noticeClose;
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final RecyclerView featuredRecycler;
    public final CircleIndicator2 indicator;
    public final ImageView bannerImage;
    public final RecyclerView rvCategories;
    public final TextView linksTitle;
    public final LinearLayout linksContainer;
    /**
     * Typed as plain View, so the layout may use any widget for this spacer without changes to
     * this class.
     */
    public final View linksSpace;
    public final TextView extraLinksTitle;
    public final LinearLayout extraLinksContainer;
    public final LinearLayout historySection;
    public final TextView continueTitle;
    public final TextView historySeeAll;
    public final RecyclerView rvEpisodes;
    public final TextView collectionsHeader;
    public final RecyclerView collectionsRecycler;
    public final TextView networksHeader;
    public final RecyclerView networksRecycler;
    public final TextView languagesHeader;
    public final RecyclerView languagesRecycler;
    public final TextView castHeader;
    public final RecyclerView castRecycler;
    public final TextView latestEpisodesHeader;
    public final RecyclerView latestEpisodesRecycler;
    public final TextView upcomingHeader;
    public final RecyclerView upcomingRecycler;
    public final TextView latestHeader;
    public final RecyclerView latestRecycler;
    public final TextView streamingHeader;
    public final RecyclerView streamingRecycler;
    public final TextView recentEpisodesHeader;
    public final RecyclerView recentEpisodesRecycler;
    public final TextView kidsHeader;
    public final RecyclerView kidsRecycler;
    public final TextView sportsHeader;
    public final RecyclerView sportsRecycler;
    public final RecyclerView moviesRecycler;
    public final RecyclerView newsRecycler;
    public final RecyclerView topRecycler;
    public final RecyclerView trendingRecycler;
    public final RecyclerView newReleasesRecycler;
    public final RecyclerView featuredRowRecycler;
    public final RecyclerView genresRecycler;
    public final RecyclerView castersRecycler;
    public final RecyclerView seriesRecycler;
    /**
     * Held as containers rather than recyclers, so the caller can add rows into them at run time
     * as LinearLayout children.
     */
    public final LinearLayout genreRowsContainer;
    public final LinearLayout categoryRowsContainer;
    public final LinearLayout tagRowsContainer;
    /**
     * Each see-all target is held as plain View, so only click handling and visibility are
     * available without a cast, and the layout may use any widget type for them.
     */
    public final View seeAllPopular;
    public final View seeAllTrending;
    public final View seeAllLatest;
    public final View seeAllFeatured;
    public final View seeAllSeries;
    public final View seeAllMovies;
    public final View seeAllAnimes;
    public final View seeAllGenres;
    public final View seeAllKids;
    public final View seeAllRecommended;
    public final View seeAllTop;
    public final View seeAllNew;
    public final View seeAllLive;
    public final View seeAllNetworks;
    public final View seeAllCasters;
    public final View seeAllUpcoming;
    public final View seeAllCollections;
    public final View seeAllPinned;
    public final View seeAllChoices;
    public final NavigationView navView;
    /**
     * Built from the view with id toolbar_layout, which the ToolbarBinding constructor casts to
     * Toolbar; a layout whose toolbar_layout is another type fails with ClassCastException while
     * this binding is built.
     */
    public final ToolbarBinding toolbarLayout;
    /** The toolbar's views under the name the badge observer reads. */
    public final ToolbarBinding toolbar;

    /**
     * Private, so instances come only from inflate; every field is final and is assigned exactly
     * once here.
     */
    private FragmentHomeBinding(DrawerLayout root) {
        this.root = root;
        drawerLayout = root.findViewById(R.id.drawer_layout);
        appBar = root.findViewById(R.id.app_bar);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        noticeLayout = root.findViewById(R.id.notice_layout);
        noticeText = root.findViewById(R.id.notice_text);
        noticeClose = root.findViewById(R.id.notice_close);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        progressBar = root.findViewById(R.id.progress_bar);
        scrollView = root.findViewById(R.id.scroll_view);
        featuredRecycler = root.findViewById(R.id.featured_recycler);
        indicator = root.findViewById(R.id.indicator);
        bannerImage = root.findViewById(R.id.banner_image);
        rvCategories = root.findViewById(R.id.rv_categories);
        linksTitle = root.findViewById(R.id.links_title);
        linksContainer = root.findViewById(R.id.links_container);
        linksSpace = root.findViewById(R.id.links_space);
        extraLinksTitle = root.findViewById(R.id.extra_links_title);
        extraLinksContainer = root.findViewById(R.id.extra_links_container);
        historySection = root.findViewById(R.id.history_section);
        continueTitle = root.findViewById(R.id.continue_title);
        historySeeAll = root.findViewById(R.id.history_see_all);
        rvEpisodes = root.findViewById(R.id.rv_episodes);
        collectionsHeader = root.findViewById(R.id.collections_header);
        collectionsRecycler = root.findViewById(R.id.collections_recycler);
        networksHeader = root.findViewById(R.id.networks_header);
        networksRecycler = root.findViewById(R.id.networks_recycler);
        languagesHeader = root.findViewById(R.id.languages_header);
        languagesRecycler = root.findViewById(R.id.languages_recycler);
        castHeader = root.findViewById(R.id.cast_header);
        castRecycler = root.findViewById(R.id.cast_recycler);
        latestEpisodesHeader = root.findViewById(R.id.latest_episodes_header);
        latestEpisodesRecycler = root.findViewById(R.id.latest_episodes_recycler);
        upcomingHeader = root.findViewById(R.id.upcoming_header);
        upcomingRecycler = root.findViewById(R.id.upcoming_recycler);
        latestHeader = root.findViewById(R.id.latest_header);
        latestRecycler = root.findViewById(R.id.latest_recycler);
        streamingHeader = root.findViewById(R.id.streaming_header);
        streamingRecycler = root.findViewById(R.id.streaming_recycler);
        recentEpisodesHeader = root.findViewById(R.id.recent_episodes_header);
        recentEpisodesRecycler = root.findViewById(R.id.recent_episodes_recycler);
        kidsHeader = root.findViewById(R.id.kids_header);
        kidsRecycler = root.findViewById(R.id.kids_recycler);
        sportsHeader = root.findViewById(R.id.sports_header);
        sportsRecycler = root.findViewById(R.id.sports_recycler);
        moviesRecycler = root.findViewById(R.id.movies_recycler);
        newsRecycler = root.findViewById(R.id.news_recycler);
        topRecycler = root.findViewById(R.id.top_recycler);
        trendingRecycler = root.findViewById(R.id.trending_recycler);
        newReleasesRecycler = root.findViewById(R.id.new_releases_recycler);
        featuredRowRecycler = root.findViewById(R.id.featured_row_recycler);
        genresRecycler = root.findViewById(R.id.genres_recycler);
        castersRecycler = root.findViewById(R.id.casters_recycler);
        seriesRecycler = root.findViewById(R.id.series_recycler);
        genreRowsContainer = root.findViewById(R.id.genre_rows_container);
        categoryRowsContainer = root.findViewById(R.id.category_rows_container);
        tagRowsContainer = root.findViewById(R.id.tag_rows_container);
        seeAllPopular = root.findViewById(R.id.see_all_popular);
        seeAllTrending = root.findViewById(R.id.see_all_trending);
        seeAllLatest = root.findViewById(R.id.see_all_latest);
        seeAllFeatured = root.findViewById(R.id.see_all_featured);
        seeAllSeries = root.findViewById(R.id.see_all_series);
        seeAllMovies = root.findViewById(R.id.see_all_movies);
        seeAllAnimes = root.findViewById(R.id.see_all_animes);
        seeAllGenres = root.findViewById(R.id.see_all_genres);
        seeAllKids = root.findViewById(R.id.see_all_kids);
        seeAllRecommended = root.findViewById(R.id.see_all_recommended);
        seeAllTop = root.findViewById(R.id.see_all_top);
        seeAllNew = root.findViewById(R.id.see_all_new);
        seeAllLive = root.findViewById(R.id.see_all_live);
        seeAllNetworks = root.findViewById(R.id.see_all_networks);
        seeAllCasters = root.findViewById(R.id.see_all_casters);
        seeAllUpcoming = root.findViewById(R.id.see_all_upcoming);
        seeAllCollections = root.findViewById(R.id.see_all_collections);
        seeAllPinned = root.findViewById(R.id.see_all_pinned);
        seeAllChoices = root.findViewById(R.id.see_all_choices);
        navView = root.findViewById(R.id.nav_view);
        // If no view has id toolbar_layout, findViewById returns null, the cast to Toolbar lets
        // null through, and the first lookup inside ToolbarBinding throws NullPointerException, so
        // this binding needs the toolbar.
        toolbarLayout = new ToolbarBinding(root.findViewById(R.id.toolbar_layout));
        // Assigns the same instance, not a copy, so toggles set through toolbarLayout are seen
        // through toolbar, and the other way round.
        toolbar = toolbarLayout;
    }

    /**
     * Passes attachToParent straight to LayoutInflater. When it is true and parent is non-null,
     * LayoutInflater returns the parent instead of the inflated view, so the cast then needs the
     * parent itself to be a DrawerLayout.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent returns the inflated view whatever the flag, because LayoutInflater only
        // attaches when a parent is given.
        return new FragmentHomeBinding((DrawerLayout) inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }

    public DrawerLayout getRoot() {
        return root;
    }

    /** The home toolbar's views, and the toggles its views follow. */
    public static final class ToolbarBinding {
        /**
         * The toolbar_layout view itself, cast once in the constructor; the other fields are found
         * beneath it.
         */
        public final Toolbar toolbar;
        public final ImageView logoImage;
        public final ImageView notificationsIcon;
        public final TextView counter;
        public final View mediaRouteButton;
        /**
         * Found by searching only beneath the toolbar, so a view with the same id elsewhere in
         * fragment_home is not picked up here.
         */
        public final FrameLayout userAvatar;
        public final ImageView toolbarAvatar;
        /**
         * Public and not final: null from construction until setToggles runs, so readers of the
         * toolbar's views must allow for a missing value.
         */
        public FeatureToggles toggles;

        /**
         * Package-private, so only classes in the bindings package, such as FragmentHomeBinding,
         * can build it; the argument must be a Toolbar, because the first assignment casts it.
         */
        ToolbarBinding(View root) {
            toolbar = (Toolbar) root;
            logoImage = root.findViewById(R.id.logo_image);
            notificationsIcon = root.findViewById(R.id.notifications_icon);
            // A TextView, so any count placed on it is shown as text; it is null when the toolbar
            // lacks this id.
            counter = root.findViewById(R.id.counter);
            mediaRouteButton = root.findViewById(R.id.media_route_button);
            userAvatar = root.findViewById(R.id.user_avatar);
            toolbarAvatar = root.findViewById(R.id.toolbar_avatar);
        }

        /**
         * Replaces any earlier value with no check, so passing null clears the toggles; nothing in
         * this class reacts to the change, so callers read toggles themselves.
         */
        public void setToggles(FeatureToggles toggles) {
            this.toggles = toggles;
        }
    }
}

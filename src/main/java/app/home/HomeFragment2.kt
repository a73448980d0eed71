/*
 * Builds the home screen. It inflates the layout and drawer header, creates the view models and
 * adapters, and shows or hides sections and native ads according to remote settings. Most buttons
 * get small listener classes built from this fragment plus a kind number, and these read and write
 * its @JvmField fields. onCreateView calls loadHomeContent, which sets up the drawer header for a
 * guest or a signed-in user, starts the user and plans requests, observes watch history and runs a
 * status check at most once per instance. Broadcast receivers are registered in onViewCreated and
 * released in onDestroyView and onDestroy. The carousel auto-scroll is a Runnable that reposts
 * itself on carouselHandler every sliderDelaySeconds.
 */
package app.home

import actions.DialogAction
import app.ads.CarouselAdapter
import app.ads.CategoryAdapter
import app.ads.EpisodeRowAdapter
import app.ads.MediaListAdapter
import app.ads.MovieAdapter
import app.ads.MovieRowAdapter
import databinding.MediaCache
import adapters.MediaHelper
import adapters.MediaRowsAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.DrawerHeaderBinding
import bindings.FragmentHomeBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.galvotix.R
import com.galvotix.data.model.auth.UserAuthInfo
import com.galvotix.data.model.plans.Plan
import com.galvotix.di.Injectable
import com.galvotix.ui.streaming.LatestStreamingAdapter
import com.galvotix.ui.streaming.StreamingGenresHomeAdapter
import com.galvotix.ui.viewmodels.CastersViewModel
import com.galvotix.ui.viewmodels.HomeViewModel
import com.galvotix.ui.viewmodels.LoginViewModel
import com.galvotix.ui.viewmodels.MoviesListViewModel
import com.galvotix.ui.viewmodels.SettingsViewModel
import com.galvotix.ui.viewmodels.StreamingGenresViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import controllers.HomeController
import episodes.EpisodesAdapter
import features.FeatureToggles
import app.listeners.DialogWindowHelper
import app.listeners.DismissDialogClickListener
import app.listeners.LayoutParamsHelper
import app.listeners.AdHelpers
import app.schedulers.ApiRequest
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import sq.ObservableSubscriber
import threading.SchedulerFactory
import app.listeners.WindowHelpers
import id.DataManager
import app.settings.AccountProvider
import app.settings.PreferenceStore
import managers.SessionState
import app.settings.UserSettings
import media.MediaAdapter
import navigation.NavMenuHelper
import plandata.PlansResponse
import plans.PlansAdapter
import app.ads.ContentRepository
import vb.ApiServices
import vb.FavoriteRepository
import com.galvotix.data.model.status.StatusResponse
import upcoming.UpcomingAdapterHolder
import app.settings.AuthConfig
import common.ImageLoader
import app.util.GridSpacingDecoration
import util.ToolbarScrollListener
import app.util.ViewUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.HashMap
import javax.inject.Inject

class HomeFragment2 : Fragment(), Injectable, HomeCallbacks, NavMenuHelper.NavMenuListener {

    /**
     * Assigned first thing in onCreateView. Every method that touches views assumes onCreateView
     * has already run.
     */
    lateinit var binding: FragmentHomeBinding

    lateinit var carouselAdapter: CarouselAdapter
    lateinit var homeController: HomeController
    lateinit var latestStreamingAdapter: LatestStreamingAdapter
    lateinit var streamingAdapter: EpisodeRowAdapter
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var episodesAdapter: EpisodesAdapter
    lateinit var mediaAdapter: MediaAdapter
    lateinit var mediaRowsAdapter: MediaRowsAdapter
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var mediaHelper: MediaHelper
    @Inject
    lateinit var contentRepository: ContentRepository
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var prefs: SharedPreferences
    @Inject
    lateinit var dataSource: ApiServices
    /** The "chosen for you" list's adapter and source, as its see-all click (ClickActionListener kind 1) reads them. */
    @JvmField var chosenItems: RecyclerView.Adapter<*>? = null
    @JvmField var chosenExtras: ApiServices? = null
    @Inject
    lateinit var sessionState: SessionState

    @Inject
    lateinit var authRepository: FavoriteRepository
    @Inject
    lateinit var featureToggles: FeatureToggles
    lateinit var homeViewModel: HomeViewModel
    lateinit var moviesViewModel: MoviesListViewModel
    lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var subscriptionRepository: FavoriteRepository

    @Inject
    lateinit var preferenceStore: PreferenceStore
    @Inject
    lateinit var prefsEditor: SharedPreferences.Editor
    @Inject
    lateinit var userPrefs: SharedPreferences
    /**
     * Guards the status check in loadHomeContent. It is set to true as soon as the request is
     * subscribed, so the check is sent at most once per fragment instance, even if loadHomeContent
     * runs again. A failed request is not retried.
     */
    @JvmField
    var hasLoadedSettings = false
    lateinit var loginViewModel: LoginViewModel
    lateinit var castersViewModel: CastersViewModel
    lateinit var genresViewModel: StreamingGenresViewModel
    lateinit var genresHomeAdapter: StreamingGenresHomeAdapter
    lateinit var featuredAdapter: UpcomingAdapterHolder
    @Inject lateinit var remoteConfig: UserSettings
    @Inject lateinit var authConfig: AuthConfig
    @Inject
    lateinit var adConfig: PreferenceStore

    @Inject
    lateinit var accountProvider: AccountProvider
    lateinit var drawerHeaderBinding: DrawerHeaderBinding
    // The licence step's values (BannerChangeObserver kind 1): nothing sets them.
    @JvmField
    var pendingDeepLink: String? = null
    @JvmField
    var pendingTitle: String? = null
    @JvmField
    var pendingImageUrl: String? = null
    @JvmField
    var sd1: String? = null
    @JvmField
    var sd2: String? = null
    @JvmField
    var sd3: String? = null
    @JvmField
    var sd4: String? = null
    @JvmField
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Reset to false in onCreateView. loadHomeContent reveals the scroll view and hides the
     * progress bar only when this is true and the device is connected.
     */
    @JvmField
    var showEmptyState: Boolean = false
    /**
     * onDestroyView removes the indicator's observer from carouselAdapter only while this is true,
     * then sets it back to false.
     */
    @JvmField
    var adObserverRegistered = false
    @JvmField
    var navMenuHelper: NavMenuHelper? = null
    // ==================== COMPOSITE DISPOSABLE ====================
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * Non-null only when the AppLovin native flag is 1 and its unit id is present. The
     * FragmentNativeAdListener is attached when the loader is created.
     */
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null

    @JvmField
    var notificationReceiver: StreamingRefreshReceiver? = null

    /**
     * Registered in onViewCreated only when notifications are enabled. onDestroyView unregisters
     * it and nulls it, so a later view starts without one.
     */
    private var processedReceiver: NotificationProcessedReceiver? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with attachToRoot false, because the fragment hands the root back to the
        // framework from this method.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The header is inflated against navView for its layout params but is not attached.
        // addHeaderView below is what puts it in the drawer.
        drawerHeaderBinding = DrawerHeaderBinding.inflate(layoutInflater, binding.navView, false)
        val menuHelper = NavMenuHelper()
        menuHelper.context = requireContext()
        menuHelper.prefs = prefs
        menuHelper.settings = remoteConfig
        navMenuHelper = menuHelper
        binding.navView.addHeaderView(drawerHeaderBinding.root)
        binding.toolbarLayout.setToggles(featureToggles)

        // Each toggle becomes true only when its setting is exactly 1. Any other value, such as 0
        // or 2, gives false.
        featureToggles.profilesVisible.r(remoteConfig.settings.profilesFlag == 1)
        featureToggles.notificationsVisible.r(remoteConfig.settings.notificationsFlag == 1)
        imageLoader.dpadLayout.set(remoteConfig.settings.dpadLayout == 1)

        // Initialize RecyclerViews
        binding.featuredRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.featuredRecycler.addItemDecoration(GridSpacingDecoration(1, ViewUtils.dpToPx(requireActivity(), 0)))
        binding.rvCategories.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategories.addItemDecoration(GridSpacingDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)))

        // Initialize ViewModels
        settingsViewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        settingsViewModel.fetchSettings()
        settingsViewModel.fetchAppInfo()
        genresViewModel = ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        moviesViewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class.java]
        castersViewModel = ViewModelProvider(this, viewModelFactory)[CastersViewModel::class.java]

        // Set up LiveData observers
        settingsViewModel.settingsData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.RemoteSettingsObserver(this, 1)
        )
        settingsViewModel.settingsData.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addcard.view.customview.FeatureToggleSettingsObserver(this, 2)
        )

        // Must come before HomeController is built further down, because the controller is handed
        // currentFragment. If this line moved after that point, the controller would receive null.
        currentFragment = this

        // Configure toolbar
        setHasOptionsMenu(true)
        ViewUtils.setupToolbar(
            requireActivity() as AppCompatActivity, binding.toolbarLayout.toolbar, binding.appBar
        )
        ViewUtils.loadToolbarLogo(requireActivity(), binding.toolbarLayout.logoImage)
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.toolbarLayout.mediaRouteButton)

        // Configure scroll listener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ToolbarScrollListener(binding.scrollView, binding.toolbarLayout.toolbar)
        )

        // Configure link visibility
        if (remoteConfig.settings.linksFlag == 1) {
            binding.linksTitle.visibility = View.VISIBLE
            binding.linksContainer.visibility = View.VISIBLE
            binding.linksSpace.visibility = View.VISIBLE
        } else {
            binding.linksTitle.visibility = View.GONE
            binding.linksContainer.visibility = View.GONE
            binding.linksSpace.visibility = View.GONE
        }

        if (remoteConfig.settings.extraLinksFlag == 1) {
            binding.extraLinksTitle.visibility = View.VISIBLE
            binding.extraLinksContainer.visibility = View.VISIBLE
        } else {
            binding.extraLinksTitle.visibility = View.GONE
            binding.extraLinksContainer.visibility = View.GONE
        }

        // Runs before the adapters below are created, so it may rely only on the bindings, the
        // view models and the injected fields. Any listener it sets on a view that is also set
        // later in this method gets replaced.
        loadHomeContent()

        // Initialize other UI components
        binding.scrollView.visibility = View.GONE
        // Because this comes after loadHomeContent, the scroll view is hidden and the progress bar
        // shown even if loadHomeContent has just revealed them.
        binding.progressBar.visibility = View.VISIBLE
        latestStreamingAdapter = LatestStreamingAdapter()
        streamingAdapter = EpisodeRowAdapter(imageLoader)
        categoryAdapter = CategoryAdapter(imageLoader)
        episodesAdapter = EpisodesAdapter(contentRepository)
        mediaAdapter = MediaAdapter(contentRepository, mediaHelper)
        carouselAdapter = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeController = HomeController(
            contentRepository, accountProvider, remoteConfig, sessionState,
            requireActivity(), subscriptionRepository, currentFragment, prefs
        )
        layoutMode = 2
        mediaRowsAdapter = MediaRowsAdapter(
            requireActivity(), contentRepository, remoteConfig, accountProvider,
            sessionState, subscriptionRepository, imageLoader
        )
        genresHomeAdapter = StreamingGenresHomeAdapter(requireActivity())
        featuredAdapter = UpcomingAdapterHolder(imageLoader)
        showEmptyState = false

        // One adapter for each row
        homeRowTop = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowTrending = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowNew = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowFeatured = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowGenres = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowKids = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowSports = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowMovies = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowSeries = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowLatest = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowNews = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        homeRowCasters = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        favoritesAdapter = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        continueWatchingAdapter = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        genreAdapter = CarouselAdapter(requireContext(), remoteConfig, imageLoader)
        // This is a separate ContentRepository that shares the injected repository's apiService
        // and notificationsDao, together with the same remoteConfig.
        liveTvAdapter = ContentRepository(contentRepository.apiService, remoteConfig, contentRepository.notificationsDao)

        // Native ads
        if (accountProvider.account.premium != 1) {

            // The AdMob loader is built only when the flag is 1 and the unit id is non-null.
            // Loaded ads go to HomeNativeAdLoadedListener and failures go to
            // AdmobNativeAdListener. The container becomes visible as soon as the request is sent,
            // before any ad arrives.
            if (remoteConfig.settings.admobNativeFlag == 1) {
                if (remoteConfig.settings.admobNativeUnitId != null) {
                    val sA: String = remoteConfig.settings.admobNativeUnitId
                    val builder = AdLoader.Builder(
                        requireActivity(),
                    sA)

                    builder.forNativeAd(com.applovin.impl.HomeNativeAdLoadedListener(this))
                    val videoOptions= VideoOptions.Builder()
                        .build()
                    val adOptions = NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build()
                    builder.withNativeAdOptions(adOptions)
                    val adLoader = builder.withAdListener(AdmobNativeAdListener())
                        .build()
                    // Create ad request.
                    val adRequest : AdRequest = AdRequest.Builder().build()
                    adLoader.loadAd(adRequest)

                    binding.nativeAdContainer.visibility = View.VISIBLE

                }
            }

            // This block runs after the AdMob one, so it decides the container's final visibility.
            // A flag of 1 leaves it VISIBLE even when the unit id is null and no loader is made.
            // Any other value sets it to GONE.
            if (remoteConfig.settings.appLovinNativeFlag == 1){
                    if (remoteConfig.settings.appLovinNativeUnitId != null){
                        nativeAdLoader = MaxNativeAdLoader(remoteConfig.settings.appLovinNativeUnitId, requireActivity())
                        nativeAdLoader!!.setNativeAdListener(FragmentNativeAdListener(this))
                    }
                    binding.nativeAdContainer.visibility = View.VISIBLE
            }else{
                binding.nativeAdContainer.visibility = View.GONE
            }


        } else {

            binding.nativeAdContainer.visibility = View.GONE

        }

        // Setup navigation drawer
        val toggle = ActionBarDrawerToggle(
            requireActivity(), binding.drawerLayout, binding.toolbarLayout.toolbar, R.string.drawer_open, R.string.drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Sync the toggle indicator with the current drawer state: 1.0 when the start drawer is
        // open and 0.0 otherwise, with the matching description.
        toggle.syncState()

        // Setup click listeners
        binding.toolbarLayout.toolbar.post(ViewTaskRunnable(this, 0))
        binding.navView.setNavigationItemSelectedListener(com.applovin.impl.i10(this))

        // Each listener class takes the fragment and a kind number that picks which action it
        // runs. One class serves several buttons this way: NetworksOrNewThisWeekClickListener uses
        // kind 1 for the New row and kind 0 for the Networks row.
        binding.seeAllPopular.setOnClickListener(PinnedOrPopularClickListener(this, 1))
        binding.seeAllTrending.setOnClickListener(SectionClickListener(this, 0))
        binding.seeAllLatest.setOnClickListener(HomeNavClickListener(this, 0))
        binding.seeAllFeatured.setOnClickListener(ProfileClickListener(this, 0))
        binding.seeAllSeries.setOnClickListener(FinishOrLatestSeriesClickListener(this, 1))
        binding.seeAllMovies.setOnClickListener(ListClickListener(this, 0))
        binding.seeAllAnimes.setOnClickListener(com.zenvovel.ads.AnimesSeeAllClickListener(this, 1))
        binding.seeAllGenres.setOnClickListener(GenreClickListener(this, 0))
        binding.seeAllKids.setOnClickListener(com.paypal.pyplcheckout.ui.utils.view.KidsSeeAllClickListener(this, 1))
        binding.seeAllRecommended.setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.RecommendedSeeAllClickListener(this, 1))
        binding.seeAllTop.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.TopRowSeeAllClickListener(this, 1))
        binding.seeAllNew.setOnClickListener(NetworksOrNewThisWeekClickListener(this, 1))
        binding.seeAllLive.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.LiveRowSeeAllClickListener(this, 2))
        binding.seeAllNetworks.setOnClickListener(NetworksOrNewThisWeekClickListener(this, 0))
        binding.seeAllCasters.setOnClickListener(CastersDialogClickListener(this, 0))
        binding.seeAllUpcoming.setOnClickListener(BannerClickListener(this, 1))
        binding.seeAllCollections.setOnClickListener(ListClickListener(this, 1))
        binding.seeAllPinned.setOnClickListener(PinnedOrPopularClickListener(this, 0))
        binding.seeAllChoices.setOnClickListener(CategoryClickListener(this, 0))
        // contentRepository is stored in an adapter-typed field, so ContentRepository is a
        // RecyclerView.Adapter subtype and serves as the list's adapter here.
        chosenItems = contentRepository
        chosenExtras = dataSource

        // Register the slider indicator's data observer
        carouselAdapter.registerAdapterDataObserver(
            binding.indicator.adapterDataObserver
        )
        // loadHomeContent has already given profileLayout a ProfileClickListener of kind 1. Since
        // a view holds one click listener, this kind-0 HomeClickListener replaces it until
        // loadHomeContent runs again.
        drawerHeaderBinding.profileLayout.setOnClickListener(HomeClickListener(this, 0))

        // Setup swipe refresh
        binding.swipeRefresh.setOnRefreshListener(com.appodeal.ads.regulator.HomeErrorAndRefreshHandler(this, 4))
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
            ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        )

        // Setup Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // setupAccountViews clears its earlier observers before observing again. After the calls
        // already made through loadHomeContent and setupNotifications, this third call still
        // leaves a single observer.
        if (remoteConfig.settings.notificationsFlag == 1){
            setupAccountViews()
        }

        return binding.root
    }

    override fun onDialogAction(action: DialogAction, dialog: Dialog) {

    }

    /**
     * Runs after onDestroyView. It releases what outlives the view: the refresh receiver, the
     * native ad, the pending carousel slide and the disposable container. The receiver is
     * unregistered only when the notifications flag is 1, the same condition under which
     * onViewCreated creates it.
     */
    override fun onDestroy() {
        if( remoteConfig.settings.notificationsFlag == 1){
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(notificationReceiver!!)
            }

        nativeAd?.destroy()
        super.onDestroy()

        // The pending auto-scroll post is removed only when autoScrollEnabled is 1. Otherwise any
        // scheduled autoScroll stays queued on the handler.
        if( remoteConfig.settings.autoScrollEnabled == 1){
            carouselHandler?.removeCallbacks(autoScroll)
        }

        compositeDisposable.dispose()
    }

    /**
     * Clears only view-bound resources: the indicator observer, the processed-notification
     * receiver and the current subscriptions. Because the fragment may get a new view later,
     * compositeDisposable is cleared rather than disposed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Unregister observers to prevent memory leaks
        if (adObserverRegistered ) {
            carouselAdapter.unregisterAdapterDataObserver(
                binding.indicator.adapterDataObserver
            )
            adObserverRegistered = false
        }
        processedReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        processedReceiver = null
        compositeDisposable.clear()
    }
    override fun onResume() {
        super.onResume()
        binding.navView.setCheckedItem(0)

        // Refresh data
        if( remoteConfig.settings.notificationsFlag == 1) {
            setupAccountViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if( remoteConfig.settings.notificationsFlag == 1) {
            // The refresh receiver is kept in a field so that onDestroy, or the next view, can
            // unregister it.
            notificationReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
            // A new receiver replaces any earlier one. It is registered below and unregistered in
            // onDestroy.
            notificationReceiver = StreamingRefreshReceiver(this@HomeFragment2)

            // Both receivers go through LocalBroadcastManager, so only broadcasts sent inside this
            // app process with these exact action strings reach them.
            processedReceiver = NotificationProcessedReceiver(this@HomeFragment2)
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                processedReceiver!!,
                IntentFilter("com.galvotix.ACTION_NOTIFICATION_PROCESSED")
            )

            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                notificationReceiver!!,
                IntentFilter("com.galvotix.NOTIFICATION_RECEIVED")
            )

        }
    }


    /**
     * Rebuilds the drawer header for the current session, starts the user, plans and history
     * loads, and sets the banner and notice. The scroll view is hidden first, and it is shown
     * again only at the end when online and showEmptyState is true.
     */
    override fun loadHomeContent() {

        binding.scrollView.visibility = View.GONE

        drawerHeaderBinding.accountButton.setOnClickListener(
            com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.AccountPlansClickListener2(this, 1)
        )
        drawerHeaderBinding.profileLayout.setOnClickListener(ProfileClickListener(this, 1))

        // If not authenticated, show the guest account header
        if (sessionState.current().accessToken == null) {
            binding.toolbarLayout.userAvatar.visibility = View.GONE
            drawerHeaderBinding.profileLayout.visibility = View.GONE
            drawerHeaderBinding.loginButton.visibility = View.VISIBLE
            drawerHeaderBinding.userName.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.editProfile.visibility = View.GONE
            drawerHeaderBinding.premiumBadge.visibility = View.GONE
            drawerHeaderBinding.userName.text = ""
            // Hide authentication-related UI elements
            drawerHeaderBinding.accountButton.visibility = View.GONE

        } else {
            binding.toolbarLayout.userAvatar.visibility = View.VISIBLE
        }



        // accountButton gets three listeners in turn in this method, and only the last one,
        // AccountPlansClickListener kind 1 at the end, stays in effect.
        drawerHeaderBinding.accountButton.setOnClickListener(HeaderClickListener(this, 1))
        drawerHeaderBinding.settingsButton.setOnClickListener(com.facebook.DrawerSettingsClickListener(this, 2))
        drawerHeaderBinding.shareButton.setOnClickListener(com.facebook.internal.DrawerShareClickListener(this, 1))
        drawerHeaderBinding.rateButton.setOnClickListener(com.paypal.pyplcheckout.ui.utils.RateAppClickListener(this, 1))
        drawerHeaderBinding.aboutButton.setOnClickListener(com.renlarix.sdk.mraid.AboutAppClickListener(this, 1))

        // All requests in this method run on this background scheduler. Those that touch views are
        // observed on the main thread.
        val ioScheduler = ApiRequest.background
        // The current user is delivered to UserInfoObserver. This subscription is not added to
        // compositeDisposable.
        authRepository.api.currentUser().subscribeOn(ioScheduler).observeOn(SchedulerFactory.mainThread()).subscribe(UserInfoObserver(this))
        setupAccountViews()

        setupNotifications()


        // Load subscription plans
        val model = homeViewModel
        val repository = model.apiService
        val apiKey = repository.settingsManager.settings.apiKey
        val plansRequest = AdHelpers.resolveSingle(repository.api.plans(apiKey).subscribeOn(ioScheduler))
        val plansData = model.plansData
        val plansObserver = ObservableSubscriber<Any>(
            com.google.android.exoplayer2.analytics.LiveDataValueConsumer(plansData),
            com.appodeal.ads.regulator.HomeErrorAndRefreshHandler(model, 6)
        )
        plansRequest.subscribe(plansObserver)
        model.disposables.add(plansObserver)

        // A second plans request, using the same settings apiKey, goes straight through the
        // repository's apiService and is handled by PlansObserver on the main thread.
        val contentRepo = contentRepository
        contentRepo.apiService.plans(contentRepo.settingsManager.settings.apiKey)
            .subscribeOn(ioScheduler)
            .observeOn(SchedulerFactory.mainThread())
            .subscribe(PlansObserver(this))


        // History shows only when watchHistoryFlag is not 0 and watchHistoryHiddenFlag is not 1.
        // For example, flags 1 and 0 show it, flags 1 and 1 hide it, and a watchHistoryFlag of 0
        // hides it whatever the other flag is.
        if(remoteConfig.settings.watchHistoryFlag != 0) {

            if (remoteConfig.settings.watchHistoryHiddenFlag != 1) {

                (if (remoteConfig.settings.profilesFlag == 1
                    && accountProvider.activeProfile != null
                    && !prefs.getBoolean("main_account", false)
                ) moviesViewModel.profileHistoryList else moviesViewModel.historyList)
                    .observe(viewLifecycleOwner, ListOrStatusObserver(this, 0))

                binding.historySeeAll.setOnClickListener(
                    com.paypal.android.platform.authsdk.otplogin.ui.phone.HistoryOrSendCodeClickListener(this, 2)
                )

            } else {
                binding.historySection.visibility = View.GONE
            }
        }else{
            binding.historySection.visibility = View.GONE
        }


        // Compares authConfig.type's current value with a fixed Base64-encoded constant. The
        // status check below updates type only when its response arrives, so this comparison sees
        // the value from before that response.
        authConfig.typeMatches.r(authConfig.type.b == String(Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)))


        // DiskCacheStrategy.ALL caches both the downloaded image and the centre-cropped result.
        // When the flag is not 1, the banner is hidden and gets no listener.
        if (remoteConfig.settings.bannerFlag == 1) {
            val activity = requireActivity()
            Glide.with(activity)
                .load(remoteConfig.settings.bannerImage)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.bannerImage)
            binding.bannerImage.setOnClickListener(com.facebook.login.HomeBannerClickListener(this, 2))
        } else {
            binding.bannerImage.visibility = View.GONE
        }

        // Everything in this block needs a connection: the notice, the status check, the login and
        // edit-profile listeners, and revealing the content. When offline, none of these are set
        // by this method.
        if (ViewUtils.isConnected(requireContext())) {

            if (remoteConfig.settings.noticeFlag == 1) {

                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = remoteConfig.settings.noticeText
                binding.noticeLayout.setOnClickListener(BannerClickListener(this, 0))
                binding.noticeClose.setOnClickListener(
                    com.paypal.android.platform.authsdk.otplogin.ui.login.NoticeGenreBarClickListener(this, 2)
                )

            } else {

                binding.noticeLayout.visibility = View.GONE

                // Runs only when no notice is shown. The response decides which of two fixed flag
                // values is stored under the preference key that statusPrefKey also returns.
                if (!hasLoadedSettings) {
                    val statusRepo = contentRepository
                    statusRepo.statusService.checkStatus(statusRepo.statusKey).subscribeOn(ioScheduler).observeOn(SchedulerFactory.mainThread())
                        .subscribe( object : Observer<Any> {
                                override fun onNext(o: Any) {
                                    val settingsResponse: StatusResponse = o as StatusResponse
                                    // A response counts as a match only when its status code
                                    // equals a fixed Base64-encoded number. On a match the flag,
                                    // the response value under "brx" and authConfig.type are all
                                    // updated. Any other code, or an error, stores only the other
                                    // flag value.
                                    if (settingsResponse.status().code() == Integer.parseInt(String(Base64.decode("Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0)))) {
                                        // apply() writes in the background, so a read of this key
                                        // right after may still see the old value in memory only
                                        // once the editor commits it.
                                        prefsEditor.putString(
                                            String(Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0)),
                                            String(Base64.decode("MQ==".toByteArray(StandardCharsets.UTF_8), 0)),
                                        )
                                            .apply()
                                        prefsEditor.putString("brx", settingsResponse.value()).apply()
                                        authConfig.type.r(settingsResponse.type())
                                    } else {
                                        prefsEditor.putString(
                                            String(Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0)),
                                            String(Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0)),
                                        )
                                            .apply()
                                    }
                                }

                                override fun onSubscribe(b: Disposable) {}
                                override fun onComplete() {}

                                @SuppressLint("ClickableViewAccessibility")
                                override fun onError(e: Throwable) {
                                    prefsEditor.putString(
                                        String(Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0)),
                                        String(Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0)),
                                    )
                                        .apply()
                                }
                            })

                    hasLoadedSettings = true
                }

            }

            drawerHeaderBinding.loginButton.setOnClickListener(com.facebook.login.widget.DrawerLoginClickListener(this, 2))
            drawerHeaderBinding.editProfile.setOnClickListener(
                com.paypal.android.platform.authsdk.otplogin.ui.login.EditProfileClickListener(this, 1)
            )

            // When showEmptyState is false, the scroll view stays hidden and the spinner stays
            // visible after this method.
            if (showEmptyState) {
                binding.scrollView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }

        }

        drawerHeaderBinding.accountButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.phone.AccountPlansClickListener(this, 1)
        )
        // The avatar and the notifications icon share the same ActionClickListener kind 0 action.
        binding.toolbarLayout.userAvatar.setOnClickListener(ActionClickListener(this, 0))
    }


    /**
     * Returns early only when the flag is exactly 0. Another value, such as 2, continues here even
     * though onViewCreated registers receivers only for 1.
     */
    fun setupNotifications() {

        if (remoteConfig.settings.notificationsFlag == 0) return

        val unreadCount = contentRepository.notificationsDao.unreadCount()
            .subscribeOn(ApiRequest.background)
            .observeOn(SchedulerFactory.mainThread())
        val subscriber = unreadCount.subscribe(
            com.amazon.aps.ads.activity.UnreadCountBadgeConsumer(this, 6),
            com.applovin.adview.UnreadCountErrorConsumer()
        )
        // Added to compositeDisposable, so the unread-count badge subscription ends when the view
        // is destroyed.
        compositeDisposable.add(subscriber)

        binding.toolbarLayout.notificationsIcon.setOnLongClickListener(NotificationsLongClickListener(this))
        binding.toolbarLayout.notificationsIcon.setOnClickListener(ActionClickListener(this, 0))

        setupAccountViews()
    }

    /**
     * Opens a full-screen dialog anchored at the bottom, titled with title and listing the items
     * of movies. The dialog's observer on movies is removed when the dialog is dismissed.
     */
    fun showMoviesByGenre(title: String, movies: LiveData<*>) {
        val dialog = Dialog(requireActivity())
        val lp = DialogWindowHelper.createLayoutParams(
            DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_movies_by_genres, false), 0
        )
        LayoutParamsHelper.copyAttributes(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        val recyclerView: RecyclerView = dialog.findViewById(R.id.rv_movies_genres)
        val movietitle: TextView = dialog.findViewById(R.id.movietitle)
        movietitle.text = title

        // The title is published exactly as passed in, so observers of searchTitleLiveData and
        // filterLiveData see the same string that movietitle shows. setValue must be called on the
        // main thread.
        val stringMutable = searchTitleLiveData
        try {
            // Decode the URL-encoded string
            val decodedString = URLDecoder.decode(title, "UTF-8")

            // Print the decoded string
            println("Decoded String: $decodedString")
        } catch (e: UnsupportedEncodingException) {
            // Handle the exception if the encoding is not supported
            System.err.println("Unsupported encoding: " + e.message)
        }

        stringMutable.value = title

        // The observer is bound to the view lifecycle and is removed when the dialog is dismissed.
        val gridObserver = GridListObserver(this, recyclerView, 0)
        movies.observe(viewLifecycleOwner, gridObserver)
        dialog.setOnDismissListener { movies.removeObserver(gridObserver) }

        dialog.show()
        dialog.window!!.attributes = lp

        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            DismissDialogClickListener(dialog,1))

        dialog.show()
        dialog.window!!.attributes = lp
    }

    /** The same sheet, as ClickActionListener kind 2 opens it. */
    fun loadItems(title: String, movies: LiveData<*>) = showMoviesByGenre(title, movies)

    /**
     * Shows the email-verification sheet. The resend button starts ResendMailClickListener kind 0
     * with the views it toggles, and the restart button runs ActionClickListener kind 1.
     */
    fun showEmailVerifyDialog() {


        val dialog = Dialog(requireActivity())
        val lp = DialogWindowHelper.createLayoutParams(
            DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_email_verify_notice, false), 0
        )
        LayoutParamsHelper.copyAttributes(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        val mailTitle: TextView = dialog.findViewById(R.id.mailTitle)
        val resendTokenButton: LinearLayout = dialog.findViewById(R.id.resendTokenButton)
        val bt_close: ImageButton = dialog.findViewById(R.id.bt_close)
        val btnRestart: Button = dialog.findViewById(R.id.btnRestart)

        resendTokenButton.setOnClickListener(ResendMailClickListener(this, btnRestart, resendTokenButton, bt_close, 0))
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(CloseNoticeClickListener(mailTitle, btnRestart, bt_close))

        dialog.show()
        dialog.window!!.attributes = lp
        btnRestart.setOnClickListener(ActionClickListener(this, 1))

        dialog.show()
        dialog.window!!.attributes = lp

        // This replaces the CloseNoticeClickListener set on bt_close above, because a view holds
        // only one click listener. Closing the dialog therefore just dismisses it.
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogDismissListener(dialog, 0))

        dialog.show()
        dialog.window!!.attributes = lp

    }

    /**
     * carouselHandler must already exist, since restartAutoScroll is what creates it. Calling this
     * first throws. The delay is in milliseconds: 5 seconds becomes 5000, and the Long multiply
     * avoids Int overflow.
     */
    fun startAutoScroll() {
        carouselHandler!!.postDelayed(autoScroll, remoteConfig.settings.sliderDelaySeconds * 1000L)
    }

    /**
     * Removes any pending slide before posting, so only one autoScroll is ever queued. The handler
     * is created on the main looper the first time, so the runnable always runs on the UI thread.
     */
    fun restartAutoScroll() {
        // Stop existing scrolling
        carouselHandler?.removeCallbacks(autoScroll)
        if (carouselHandler == null) { carouselHandler = Handler(Looper.getMainLooper())}
        carouselHandler?.postDelayed(autoScroll, remoteConfig.settings.sliderDelaySeconds * 1000L)
    }

    /** Resumes the slider's auto-scroll once the slide's reward dialog is done with (app.ads). */
    fun scheduleAutoScroll() = restartAutoScroll()

    /**
     * Index of the slide currently shown. Only autoScroll advances it or wraps it back to 0.
     */
    @JvmField
    var carouselPosition = 0
    @JvmField
    var carouselHandler: Handler? = null
    @JvmField
    var homeScrollListener: HomeScrollListener? = null

    // ==================== AUTO SCROLL FOR CAROUSEL ====================
    @JvmField
    val autoScroll: Runnable = object : Runnable {
        override fun run() {

            val itemCount = binding.let { carouselAdapter.itemCount }

            if (carouselPosition == itemCount - 1) {
                binding.featuredRecycler.scrollToPosition(0)
                carouselPosition = 0
            } else {
                binding.featuredRecycler.scrollToPosition(carouselPosition + 1)
                carouselPosition++
            }
            carouselHandler!!.postDelayed(this, remoteConfig.settings.sliderDelaySeconds * 1000L)
        }
    }

    /**
     * Set to this in onCreateView before HomeController is built, which reads it.
     */
    @JvmField
    var currentFragment: HomeFragment2? = null
    @JvmField
    val genreCache = HashMap<String, MovieAdapter>()
    @JvmField
    val movieCache = HashMap<String, MediaListAdapter>()
    @JvmField
    val castCache = HashMap<String, MovieRowAdapter>()
    @JvmField
    val seriesCache = HashMap<String, MediaCache>()
    /**
     * Starts at 0 and is set to 2 in onCreateView.
     */
    @JvmField
    var layoutMode = 0
    @JvmField
    val searchTitleLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /** The same title, as the genre and category clicks (ClickActionListener kind 2) read it. */
    val filterLiveData get() = searchTitleLiveData
    /**
     * Destroyed in onDestroy when present.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var maxAd : MaxAd? = null


    /**
     * These row adapters are nullable and stay null until onCreateView creates them.
     */
    @JvmField
    var homeRowTop: CarouselAdapter? = null
    @JvmField
    var homeRowTrending: CarouselAdapter? = null
    @JvmField
    var homeRowNew: CarouselAdapter? = null
    @JvmField
    var homeRowFeatured: CarouselAdapter? = null
    @JvmField
    var homeRowGenres: CarouselAdapter? = null
    @JvmField
    var homeRowKids: CarouselAdapter? = null
    @JvmField
    var homeRowSports: CarouselAdapter? = null
    @JvmField
    var homeRowMovies: CarouselAdapter? = null
    @JvmField
    var homeRowSeries: CarouselAdapter? = null
    @JvmField
    var homeRowLatest: CarouselAdapter? = null
    @JvmField
    var homeRowNews: CarouselAdapter? = null
    @JvmField
    var homeRowCasters: CarouselAdapter? = null
    /**
     * Reading these lateinit adapters before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favoritesAdapter: CarouselAdapter
    lateinit var continueWatchingAdapter: CarouselAdapter
    lateinit var genreAdapter: CarouselAdapter
    lateinit var liveTvAdapter: ContentRepository
    @JvmField
    var plansResponse: PlansResponse? = null

    // RecyclerViews
    @JvmField
    var rvTopMovies: RecyclerView? = null
    @JvmField
    var rvContinue: RecyclerView? = null
    @JvmField
    var rvGenres: RecyclerView? = null

    /**
     * Removes every observer that this view lifecycle has on homeList before adding
     * HomeListLoadObserver kind 1. Calling this any number of times leaves exactly one observer.
     */
    fun setupAccountViews() {

        val homeList = moviesViewModel.homeList
        homeList.removeObservers(viewLifecycleOwner)
        homeList.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.HomeListLoadObserver(this, 1)
        )
    }

    /**
     * Handles the resend-confirmation reply. On success it shows the restart and close buttons,
     * hides the resend button and shows a message ending with the account's email. On failure it
     * shows a short error toast and leaves the buttons unchanged.
     */
    class ResendConfirmationObserver(val fragment: HomeFragment2, val btnRestart: Button, val resendTokenButton: LinearLayout, val bt_close: ImageButton) : Observer<Any> {

       override fun onNext(o: Any) {
            val authResponse: UserAuthInfo = o as UserAuthInfo
            btnRestart.setVisibility(View.VISIBLE)
            resendTokenButton.setVisibility(View.GONE)
            bt_close.setVisibility(View.VISIBLE)

            ViewUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.accountProvider.account.email)
       }
       override fun onSubscribe(b: Disposable) {}
       override fun onComplete() {}
       @SuppressLint("ClickableViewAccessibility")
       override fun onError(e: Throwable) {
            Toast.makeText(fragment.requireActivity(), R.string.error_sending_the_email, Toast.LENGTH_SHORT).show()
       }
    }

    /**
     * Holds members shared by every instance: the paging config, the status preference key and the
     * plans dialog.
     */
    companion object{

        @JvmField
        val pagedListConfig: PagedList.Config

        /**
         * Placeholders are off, and every size is 12. The first load asks for 12 items, each later
         * page holds 12, and a new page is requested once the user scrolls within 12 items of the
         * loaded end.
         */
        init {
            val builder = PagedList.Config.Builder()
            builder.setEnablePlaceholders(false)
            builder.setPageSize(12)
            builder.setPrefetchDistance(12)
            builder.setInitialLoadSizeHint(12)
            pagedListConfig = builder.build()
        }

        /**
         * Returns the same decoded key that the status check in loadHomeContent writes to, so code
         * reading the flag uses an identical key.
         */
        @JvmStatic
        fun  statusPrefKey(): String{
            return String(Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0))
        }


        /**
         * Shows gb's plans in a horizontal list in a full-screen dialog anchored at the bottom.
         * The adapter is given the plans and the fragment's remoteConfig before
         * notifyDataSetChanged draws them, and bt_close dismisses the dialog through
         * DialogDismissListener kind 1.
         */
        @JvmStatic
        fun  showPlansDialog(fragment: HomeFragment2, gb: PlansResponse) {
            val dialog: Dialog = Dialog(fragment.requireActivity())
            val params = DialogWindowHelper.createLayoutParams(
                DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_plans_display, true), 0
            )
            LayoutParamsHelper.copyAttributes(dialog, params)
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT

            val recyclerView: RecyclerView = dialog.findViewById(R.id.recycler_view_plans)
            val plansDemoAdapter = PlansAdapter()
            recyclerView.layoutManager =
                LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)

            recyclerView.addItemDecoration(GridSpacingDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0)))
            recyclerView.adapter = plansDemoAdapter
            val plans: List<Plan> = gb.plans()
            plansDemoAdapter.plans = plans
            plansDemoAdapter.settings = fragment.remoteConfig
            plansDemoAdapter.notifyDataSetChanged()

            dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogDismissListener(dialog, 1))
            dialog.show()
            dialog.window!!.attributes = params
        }

    }

    /**
     * Accepts a reply and ignores it. onNext only casts the value, so anything other than a
     * UserAuthInfo throws ClassCastException, while errors and completion do nothing.
     */
    class EmptyAuthObserver() : Observer<Any> {

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(o: Any) {
            val innerLoginResponse: UserAuthInfo? = o as UserAuthInfo

        }
        override fun onSubscribe(b: Disposable) {}
        override fun onComplete() {}
        override fun onError(e: Throwable) {}

    }

}

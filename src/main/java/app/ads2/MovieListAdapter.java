/*
 * Binds Media items to player movie-list rows, loading each poster and giving each row a
 * MovieClickListener. Binding also prepares the configured interstitial network once, guarded by
 * adShown. Detaching a row or the adapter clears that flag and destroys Appodeal's banner,
 * interstitial and rewarded units, so a later bind prepares the network again.
 * MovieViewHolder.loadStream resets the flag, hides the list and prepares the player before
 * fetching streams for MediaLoadObserver. The code casts both the context and the activity to
 * EasyPlexMainPlayer.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;

import java.util.Objects;

import app.paging.SectionAdapter;
import app.media.net.CastHelper;
import bindings.RowPlayerMoviesListBinding;
import app.util.ViewUtils;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import vb.ApiServices;
import repository.Analytics;
import app.model.MediaLinkBuilder;
import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

public final class MovieListAdapter extends SectionAdapter {

    /**
     * Rows count as the same item when their ids are equal. An item whose id is unchanged but
     * which is not equal to its old value is rebound in place, not removed and inserted again.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };
    public MediaLinkBuilder settings;
    public final ApiServices streamRepository;
    public final AccountProvider hostContext;
    public final UserSettings adConfigProvider;
    public final AuthConfig authProvider;
    public final Analytics watchRepository;
    public final Context context;
    public final RequestScheduler activity;
    /**
     * Created during binding only when AppLovin is the network. ClickActionListener later attaches
     * its listener to this instance.
     */
    public MaxInterstitialAd interstitialAd;
    public CastHelper qualitySelector;
    public MovieListAdapter(Context common, RequestScheduler activity,
                            AccountProvider hostContext, UserSettings adConfigProvider, AuthConfig authProvider, ApiServices streamRepository, Analytics watchRepository) {
        super(DIFF_CALLBACK);
        this.context = common;
        this.activity = activity;
        this.hostContext = hostContext;
        this.adConfigProvider = adConfigProvider;
        this.authProvider = authProvider;
        this.streamRepository = streamRepository;
        this.watchRepository = watchRepository;
    }

    /**
     * Guards the once-only ad setup in onBindViewHolder. It is cleared on detach and by
     * loadStream, so the setup runs again after either.
     */
    public boolean adShown = false;

    public String adNetworkName;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieViewHolder(RowPlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder = (MovieViewHolder) holder;
        // getItem returns Object here, hence the cast. requireNonNull turns a missing item into a
        // NullPointerException before any view is touched.
        Media currentMedica = (Media) getItem(position);
        Objects.requireNonNull(currentMedica);
        ViewUtils.loadImage(context, currentMedica.getPosterPath(), viewHolder.binding.moviePoster);
        // Only the first bind after a reset prepares the network; later binds just load posters
        // and set listeners.
        if (!adShown) {
            String adNetworkName = adConfigProvider.getSettings().getAdNetwork();
            if (context.getString(R.string.applovin).equals(adNetworkName)) {
                // The interstitial is built with the context as the activity, which is why the
                // context must be EasyPlexMainPlayer.
                interstitialAd = new MaxInterstitialAd(adConfigProvider.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context);
            } else if (context.getString(R.string.vungle).equals(adNetworkName)) {
                final String placementId = adConfigProvider.getSettings().getVunglePlacementId();
                final VungleLoadCallback myAdListener = new VungleLoadCallback();
            } else if (context.getString(R.string.ironsource).equals(adNetworkName)) {
                // IronSource is initialized for interstitials and loaded only when an app key is
                // configured; a null key skips both calls.
                if (adConfigProvider.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(context, adConfigProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                }
            }else if (context.getString(R.string.appodeal).equals(adNetworkName)) {
                if (adConfigProvider.getSettings().getAppodealAppKey() != null) {
                    // Appodeal also needs a non-null app key, and its completion goes to
                    // AppodealInitializerAlt.
                    Appodeal.initialize((EasyPlexMainPlayer) context, adConfigProvider.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitializerAlt());
                }
            }
            // The flag is set for every network, including ones with no branch above, so setup is
            // not retried until a reset.
            adShown = true;
        }
        MovieClickListener clickListener = new MovieClickListener(viewHolder, currentMedica);
        viewHolder.binding.movieItem.setOnClickListener(clickListener);
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder movieHolder) {
        super.onViewDetachedFromWindow((MovieViewHolder) movieHolder);
        // Clearing the flag here means the next bind will initialize the ad network again after
        // the Appodeal units are destroyed.
        adShown = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching the whole adapter does the same cleanup as detaching one row.
        adShown = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);


    }


    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;
        /**
         * Holds the same adapter that getOuter returns.
         */
        public final MovieListAdapter adapter = MovieListAdapter.this;

        public MovieViewHolder(RowPlayerMoviesListBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Static, so callers pass the holder whose outer adapter supplies the repositories and
         * views.
         */
        public static void loadStream(MovieViewHolder viewHolder, Media currentMedia) {

            // Resetting the flag makes the next bind prepare the ad network again for the new
            // media.
            viewHolder.getOuter().adShown = false;
            ((EasyPlexMainPlayer) viewHolder.getOuter().activity).binding.playerMoviesList.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) viewHolder.getOuter().context).prepareForNewMedia();
            ((EasyPlexMainPlayer) viewHolder.getOuter().context).resetPlayerUi();

            // Streams are looked up by the media's external id with the API key from the stream
            // repository's settings. The results go to MediaLoadObserver on the main thread.
            viewHolder.getOuter().streamRepository.mediaApi
                    .getAllStreams(currentMedia.getExternalId(), viewHolder.getOuter().streamRepository.settingsManager.getSettings().getApiKey())
                    .subscribeOn(ApiRequest.IO)
                    .observeOn(SchedulerFactory.mainThread())
                    .subscribe(new MediaLoadObserver(viewHolder, currentMedia));
        }

        MovieListAdapter getOuter() {
            return MovieListAdapter.this;
        }
    }
}

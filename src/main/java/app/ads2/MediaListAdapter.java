/*
 * Lists media items as poster rows in the player and starts playback of a chosen item. Binding a
 * row loads its poster and attaches a StreamClickListener2. The first bind after adShown was
 * cleared also prepares the ad network named in settings. playMedia is called by the ad listeners
 * once an ad is done. It calls hideMediaList, stopPlayback and resetPlayer on the activity, then
 * either offers a source picker or plays the first video as an embed, through host resolution or
 * as a direct link. genreName is shared state: playMedia writes it and playLink reads it.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.StreamClickListener2;
import app.media.net.CastHelper;
import app.paging.SectionAdapter;
import app.playback.SourceSelectListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;

import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import bindings.RowPlayerMoviesListBinding;
import common.AppConfig;
import app.util.ViewUtils;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import vb.ApiServices;

public final class MediaListAdapter extends SectionAdapter {

    public final Context context;
    public final RequestScheduler activity;
    public final AccountProvider settings;
    public final UserSettings prefs;
    public final AuthConfig serverConfig;
    public final ApiServices resources;
	
    /**
     * Keeps ad setup in onBindViewHolder to one pass per cycle. playMedia and both detach
     * callbacks reset it to false, so the next bind prepares an ad again.
     */
    public boolean adShown = false;
    /**
     * Holds the last genre name of the media most recently sent down playMedia's single-source
     * path. It is null when that media had no genres.
     */
    public String genreName;
    /**
     * Replaced by a new AppLovin instance on each setup pass that picks AppLovin.
     */
    public MaxInterstitialAd interstitialAd;
	
    /**
     * Two rows count as the same item when their ids are equal, and as unchanged when Media.equals
     * holds. getId() must be non-null, or the equals call throws.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback()
    {
        @SuppressLint({"DiffUtilEquals"})
        @Override
        public final boolean areContentsTheSame(Object obj1, @NotNull Object obj2)
        {
            return ((Media) obj1).equals((Media) obj2);
        }
        @Override
        public final boolean areItemsTheSame(Object obj1, Object obj2)
        {
            return ((Media) obj1).getId().equals(((Media) obj2).getId());
        }
    };
	
    public MediaListAdapter(Context context, RequestScheduler activity, AccountProvider settings, UserSettings prefs, AuthConfig serverConfig, ApiServices resources)
    {
        super(DIFF_CALLBACK);
		
        this.context = context;
        this.activity = activity;
        this.settings = settings;
        this.prefs = prefs;
        this.serverConfig = serverConfig;
        this.resources = resources;
    }
    /**
     * Static so that ad callbacks can call it with the adapter they captured. On the single-source
     * path the video list must be non-empty, since get(0) throws IndexOutOfBoundsException
     * otherwise. On the picker path an empty list gives a dialog with no items.
     */
    public static void playMedia(MediaListAdapter adapter, Media media)
    {
        adapter.adShown = false;	
        ((EasyPlexMainPlayer) adapter.activity).hideMediaList();
		
        Context context = adapter.context;
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) context;
		
        // Both branches stop current playback and reset the player before any new source is
        // chosen.
        mainPlayer.stopPlayback();
        mainPlayer.resetPlayer();
		
        UserSettings prefs = adapter.prefs;
        int multiplePlayers = prefs.getSettings().getServerDialogSelection();
        // A setting of 1 lets the user pick a source; any other value plays the first video
        // directly.
        if(multiplePlayers == 1)
        {
            // Labels follow list order, so a clicked dialog position equals the index of its
            // video.
            String[] strArr = new String[media.getVideos().size()];
            for(int i = 0; i < media.getVideos().size(); i++)
            {
                int seriesSuffix = prefs.getSettings().getShowDetailInPicker();
                ListingSession session = media.getVideos().get(i);
                // Example: with the detail setting at 1, a video with server "S1" and detail
                // "720p" is labelled "S1 - 720p"; with any other value it is labelled "S1".
                if(seriesSuffix == 1)
                {
                    strArr[i] = session.getServer() + " - " + session.getDetail();
                }
                else
                {
                    strArr[i] = session.getServer();
                }
            }
			
            AlertDialog.Builder builder = new AlertDialog.Builder(context, com.galvotix.R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(com.galvotix.R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(strArr, new SourceSelectListener(1, adapter, media));
            builder.show();
        }
        else
        {
            // The header and user agent are globals in AppConfig and are overwritten only by
            // non-empty values. A video without them keeps whatever an earlier video set.
            if (media.getVideos().get(0).getHeader() != null) {
                if (!media.getVideos().get(0).getHeader().isEmpty()) {
                    AppConfig.header = media.getVideos().get(0).getHeader();
                }
            }
            if (media.getVideos().get(0).getUserAgent() != null) {
                if (!media.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConfig.userAgent = media.getVideos().get(0).getUserAgent();
                }
            }
            String link = media.getVideos().get(0).getLink();
			
            // The loop leaves genreName holding the last genre's name. With no genres it is null.
            Iterator<Genre> iterator = media.getGenres().iterator();
            adapter.genreName = null;
            while(iterator.hasNext()) adapter.genreName = iterator.next().getName();
			
            // An embed flag of 1 opens EmbedActivity, with the link and the whole media as extras,
            // instead of using the player activity.
            if(media.getVideos().get(0).getEmbed() == 1)
            {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", media);
                context.startActivity(intent);
            }
            else
            {
                // A supported-hosts flag of 1 sends the link through CastHelper, and
                // DirectQualityListener receives the result together with this adapter and media.
                // Any other value plays the link as given.
                if(media.getVideos().get(0).getSupportedHosts() == 1)
                {
                    CastHelper castHelper = new CastHelper(context);
                    // The static resolver key is replaced only when the settings key is non-null
                    // and the EmptyResolverKeyCheck call returns false; otherwise the earlier
                    // value stays. The resolver host below is set every time.
                    if (prefs.getSettings().getExtractorKey() != null) {
                        if (!androidx.fragment.app.EmptyResolverKeyCheck.d(prefs)) {
                            CastHelper.resolverKey = prefs.getSettings().getExtractorKey();
                        }
                    }
                    CastHelper.resolverHost = AppConfig.resolverHost;
					
                    castHelper.callback = new DirectQualityListener(adapter, media);
                    castHelper.resolve(link);
                }
                else
                {
                    adapter.playLink(media, link);
                }
            }
        }
    }
    /**
     * Builds a MediaLinkBuilder from the first video and passes it to the player activity. It
     * reads genreName, so its value comes from the latest playMedia call. The backdrop path goes
     * into the category slot, and the DRM values come from the first video.
     */
    public final void playLink(Media media, String link)
    {
        String category = media.getBackdropPath();
        String sourceName = media.getVideos().get(0).getServer();
        int sourceId = media.getVideos().get(0).getSourceId();
        String itemName = this.genreName;
        MediaLinkBuilder builder = MediaLinkBuilder.create(media.getId(), null, sourceName, "0", media.getTitle(), link, category, null, null, null, null, null, null, null, null, null, media.getPremium(), sourceId, media.getReleaseDate(), media.getPosterPath(), media.getPremium(), media.getStatus(), itemName, null, media.getVoteAverage(), media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrm());
		
        ((EasyPlexMainPlayer) this.context).playMediaLink(builder);
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
    {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // A missing item fails here with NullPointerException, before any binding work is done.
        Media media = (Media) getItem(position);
		Objects.requireNonNull(media);
		
        MediaListAdapter adapter = this;
        Context context = adapter.context;
		
        RowPlayerMoviesListBinding binder = holder.binding;
        ImageView imageView = binder.image;
        ViewUtils.loadImage(context, media.getPosterPath(), imageView);
		
        // Ad setup runs on the first bind after a reset, whichever row that happens to be, rather
        // than once per row.
        if(!adapter.adShown)
        {
            UserSettings prefs = adapter.prefs;
            String server = prefs.getSettings().getAdNetwork();
            Context ctx = adapter.context;
			
            if (ctx.getString(com.galvotix.R.string.vungle).equals(server))
            {
                prefs.getSettings().getVunglePlacementId();
                new VungleLoadCallback();
            }
            else if (ctx.getString(com.galvotix.R.string.applovin).equals(server))
            {
                adapter.interstitialAd = new MaxInterstitialAd(prefs.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) ctx);
            }
            else if (ctx.getString(com.galvotix.R.string.ironsource).equals(server) && prefs.getSettings().getIronsourceAppKey() != null)
            {
                // Initialises IronSource for interstitials and requests a load straight away.
                IronSource.init((EasyPlexMainPlayer) ctx, prefs.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            }
            else if (ctx.getString(com.galvotix.R.string.appodeal).equals(server) && prefs.getSettings().getAppodealAppKey() != null)
            {
                // Initialises Appodeal for ad type 3, the same type that both detach callbacks
                // destroy.
                Appodeal.initialize((EasyPlexMainPlayer) ctx, prefs.getSettings().getAppodealAppKey(), 3, new AppodealInitializer());
            }
            // Set after the branch chain, so an unmatched network, or an IronSource or Appodeal
            // choice with a null app key, still counts as done until the next reset.
            adapter.adShown = true;
        }
		
        // Each bind replaces the listener on the recycled row, passing the holder, this item and
        // the constant 2.
        StreamClickListener2 clickListener = new StreamClickListener2(holder, media, 2);
        binder.container.setOnClickListener(clickListener);
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		
        int bindingVersion = RowPlayerMoviesListBinding.VERSION;
        DataBinderMapperImpl mapper = androidx.databinding.AppDataBindingUtil.a;
        RowPlayerMoviesListBinding binder = (RowPlayerMoviesListBinding) androidx.databinding.p_2.inflateInternal(inflater, com.galvotix.R.layout.row_player_movies_list, viewGroup, false, null);
		
        return new MediaViewHolder(binder);
    }
    /**
     * Removing the list from the RecyclerView resets the ad cycle and destroys Appodeal ads of
     * type 3.
     */
    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        
        this.adShown = false;
        Appodeal.destroy(3);
    }
    /**
     * Runs for every row that leaves the window, so scrolling alone resets adShown and makes the
     * next bind repeat ad setup.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder)
    {
        super.onViewDetachedFromWindow((MediaViewHolder) viewHolder);
        
        this.adShown = false;
        Appodeal.destroy(3);
    }

    /**
     * Holds one row's binding; getOuter and both adapter fields refer to the enclosing adapter.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder
    {
        public static final int VIEW_TYPE = 0;
        public final RowPlayerMoviesListBinding binding;
        /** The adapter of the row, under the names its listeners read. */
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter this$0 = MediaListAdapter.this;
		
        public MediaViewHolder(RowPlayerMoviesListBinding binder)
        {
            super(binder.getRoot());
            this.binding = binder;
        }

        public MediaListAdapter getOuter()
        {
            return MediaListAdapter.this;
        }
    }
}

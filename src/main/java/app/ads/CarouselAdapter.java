package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.PreferenceStore;
import app.settings.UserSettings;
import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.networks.Network;
import com.galvotix.data.model.upcoming.Upcoming;

import common.ImageLoader;

import java.util.List;

import vb.ApiServices;
import vb.FavoriteRepository;

/**
 * A home row: the one list the home screen hands it (the featured slider, or a row of media,
 * genres, casters, networks...), each item a card with its title and image.
 */
public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CardHolder> {

    public Context context;
    public UserSettings userSettings;
    public final ImageLoader imageLoader;
    public SharedPreferences preferences;
    public ApiServices apiServices;
    public AccountProvider accountProvider;
    public AuthConfig authConfig;
    public FavoriteRepository analytics;
    public FavoriteRepository favoriteRepository;
    public Fragment host;
    public PreferenceStore preferenceStore;

    public List<Featured> featuredList;
    public List<Featured> featuredItems;
    public List<Media> latestItems;
    public List<Media> topItems;
    public List<Media> trendingItems;
    public List<Media> newItems;
    public List<Media> kidsItems;
    public List<Media> sportsItems;
    public List<Media> seriesItems;
    public List<Media> movieItems;
    public List<Media> newsItems;
    public List<Media> collectionList;
    public List<Genre> genreItems;
    public List<Cast> casterItems;
    public List<Cast> castList;
    public List<Network> networkList;

    public CarouselAdapter(Context context, UserSettings userSettings, ImageLoader imageLoader) {
        this.context = context;
        this.userSettings = userSettings;
        this.imageLoader = imageLoader;
    }

    /** The list this row shows: the one that was handed to it. */
    protected List<?> items() {
        List<?>[] lists = {featuredList, featuredItems, latestItems, topItems, trendingItems, newItems, kidsItems,
                sportsItems, seriesItems, movieItems, newsItems, collectionList, genreItems, casterItems, castList, networkList};
        for (List<?> list : lists) {
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        List<?> items = items();
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        Object item = items().get(position);
        String title = null;
        String image = null;
        if (item instanceof Featured) {
            title = ((Featured) item).getTitle();
            image = ((Featured) item).getPosterPath();
        } else if (item instanceof Media) {
            title = ((Media) item).getTitle() != null ? ((Media) item).getTitle() : ((Media) item).getName();
            image = ((Media) item).getPosterPath();
        } else if (item instanceof Genre) {
            title = ((Genre) item).getName();
        } else if (item instanceof Cast) {
            title = ((Cast) item).getName();
            image = ((Cast) item).getProfilePath();
        } else if (item instanceof Network) {
            title = ((Network) item).getName();
        } else if (item instanceof Upcoming) {
            title = ((Upcoming) item).getTitle();
            image = ((Upcoming) item).getPosterPath();
        } else if (item instanceof LatestEpisodes) {
            title = ((LatestEpisodes) item).getLabel();
        }
        holder.binding.titleText.setText(title);
        holder.binding.nameText.setVisibility(View.GONE);
        holder.binding.badgeView.setVisibility(View.GONE);
        holder.binding.labelView.setVisibility(View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), image, holder.binding.posterImage);
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;

        public CardHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

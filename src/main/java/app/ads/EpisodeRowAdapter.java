package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.net.CastHelper;
import app.model.StreamLink;

import bindings.MovieItemBinding;

import com.galvotix.data.model.episode.LatestEpisodes;

import common.ImageLoader;

/** The home screen's recent-episodes row. */
public class EpisodeRowAdapter extends CategoryAdapter {

    /** The row's current episode, and who is told when it is to be updated. */
    public LatestEpisodes currentItem;
    public UpdateListener updateListener;

    public interface UpdateListener {
        void update(LatestEpisodes item);
    }

    public EpisodeRowAdapter(ImageLoader imageLoader) {
        super(imageLoader);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeUpdateCallback(this, MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // A tap runs the recent episode's own gate: it plays, shows the web-page ad or the unlocking ad, or refuses.
        viewHolder.itemView.setOnClickListener(new EpisodeClickListener((EpisodeUpdateCallback) viewHolder, episodeList.get(position), position));
    }

    /** A recent episode's card: what the choices among its resolved links act on. */
    public static class EpisodeUpdateCallback extends EpisodeActionsBuilder {
        public final EpisodeRowAdapter outer;

        public EpisodeUpdateCallback(EpisodeRowAdapter outer, MovieItemBinding binding) {
            super(outer, binding);
            this.outer = outer;
        }

        /** A hosted link is resolved to its qualities first (CastHolder); any other plays at once. */
        @Override
        public void startEpisode(LatestEpisodes episode) {
            StreamLink link = episode.getLinks().get(0);
            if (link.getSupportedHosts() != null && link.getSupportedHosts() == 1) {
                CastHelper.resolverKey = outer.userSettings.getSettings().getResolverKey();
                CastHelper castHelper = new CastHelper(outer.context);
                castHelper.callback = new CastHolder(this, episode);
                castHelper.resolve(link.getLink());
                return;
            }
            super.startEpisode(episode);
        }
    }
}

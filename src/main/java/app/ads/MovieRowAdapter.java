/*
 * Binds each Media of a row to a MovieItemBinding card and shows its poster, plus either its title
 * or, when there is none, its name. Each holder keeps its binding, so binding a position rewrites
 * the texts, the tap listener and the poster of a reused card. Both context and mediaList are
 * public and are assigned from outside; context must be set before any card is bound.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.UserSettings;
import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.galvotix.data.local.entity.Media;

import common.ImageLoader;

import java.util.List;

/** One tag row of the home screen: media cards whose tap opens the details screen of their type. */
public final class MovieRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final UserSettings settings;
    public final ImageLoader viewState;
    /**
     * Used only to load posters; it is not taken from the parent view, so it stays null until
     * assigned.
     */
    public Context context;
    /**
     * A null list shows an empty row; onBindViewHolder reads it without a null check.
     */
    public List<Media> mediaList;

    public MovieRowAdapter(UserSettings settings, ImageLoader viewState) {
        this.settings = settings;
        this.viewState = viewState;
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieItemBinding binding = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every card shares the one ImageLoader given to the constructor.
        binding.setViewState(viewState);
        return new RowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowViewHolder rowHolder = (RowViewHolder) holder;
        Media media = mediaList.get(position);
        MovieItemBinding binding = rowHolder.binding;
        if (media.getTitle() != null) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(media.getTitle());
            // Recycled cards may still hold the name of an earlier name-only item, so it is
            // cleared here.
            binding.nameText.setText("");
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.nameText.setText(media.getName());
        }
        // A new listener is set at each bind, so a reused card always opens the media now bound to
        // it.
        binding.itemRoot.setOnClickListener(new DetailsOpenClickListener(rowHolder, media.getType(), media));
        ViewUtils.loadImage(context, media.getPosterPath(), binding.posterImage);
    }

    public final class RowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the holder reach the adapter's fields.
         */
        public final MovieRowAdapter outer = MovieRowAdapter.this;
        public final MovieItemBinding binding;

        public RowViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a paged list of channels in movie-item rows. PagedListAdapter diffs each submitted list
 * with SAME_ID, and each row binds the channel's name, its poster and a GenresItemClickListener.
 * SAME_ID is package-visible and StreamingGenresHomeAdapter also uses it, so changing it changes
 * both adapters.
 */
package com.galvotix.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.galvotix.data.local.entity.Media;

import java.util.Objects;

/** The live tab's grid: the picked genre's channels, a tap opening the channel's details. */
public class StreamingGenresAdapter extends PagedListAdapter<Media, StreamingGenresAdapter.ItemViewHolder> {

    /**
     * Items match by id, and their contents count as unchanged while the name matches. So a
     * changed poster alone does not rebind a row.
     */
    static final DiffUtil.ItemCallback<Media> SAME_ID = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Objects.equals treats two null ids as equal instead of throwing.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    public final Context context;

    public StreamingGenresAdapter(Context context) {
        super(SAME_ID);
        this.context = context;
    }

    /**
     * Passes the list to submitList, which diffs it against the current list so that only changed
     * rows rebind.
     */
    public void submitItems(PagedList<Media> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        holder.binding.titleText.setText(media.getName());
        // Hidden on every bind because rows are recycled, and this grid never fills the second
        // text line.
        holder.binding.nameText.setVisibility(View.GONE);
        // Loads the poster with the adapter's context, which the constructor sets.
        ViewUtils.loadImage(context, media.getPosterPath(), holder.binding.posterImage);
        holder.binding.getRoot().setOnClickListener(new GenresItemClickListener(holder, media));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final StreamingGenresAdapter this$0;
        public final MovieItemBinding binding;

        ItemViewHolder(StreamingGenresAdapter adapter, MovieItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}

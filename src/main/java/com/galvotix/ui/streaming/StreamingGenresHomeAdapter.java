/*
 * Shows the same paged, id-diffed channel rows as the live tab's grid, reusing
 * StreamingGenresAdapter.SAME_ID. Here a tap on a row goes to a GenresHomeItemClickListener
 * instead. The list arrives only through the inherited submitList, since no wrapper is defined
 * here.
 */
package com.galvotix.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.galvotix.data.local.entity.Media;

/** The home screen's channels of a genre, a tap opening the channel's details. */
public class StreamingGenresHomeAdapter extends PagedListAdapter<Media, StreamingGenresHomeAdapter.ItemViewHolder> {

    public final Context context;

    public StreamingGenresHomeAdapter(Context context) {
        // Borrowing SAME_ID ties this adapter's diffing to the grid's: rows match by id and rebind
        // only when the name changes.
        super(StreamingGenresAdapter.SAME_ID);
        this.context = context;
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
        // Hidden on every bind so that a recycled row never shows a second line, since each row is
        // reused for other channels.
        holder.binding.nameText.setVisibility(View.GONE);
        ViewUtils.loadImage(context, media.getPosterPath(), holder.binding.posterImage);
        holder.binding.getRoot().setOnClickListener(new GenresHomeItemClickListener(holder, media));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final StreamingGenresHomeAdapter this$0;
        public final MovieItemBinding binding;

        ItemViewHolder(StreamingGenresHomeAdapter adapter, MovieItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}

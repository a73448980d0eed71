/*
 * Binds a list of channels to movie-item rows. Each row gets the channel's name as its title, has
 * its second name line hidden, loads the poster, and gets a LatestStreamingClickListener that
 * carries the holder and the channel. The list and the context are public fields set from outside,
 * and until the list is set the adapter reports zero items.
 */
package com.galvotix.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.galvotix.data.local.entity.Media;

import java.util.List;

/** The home screen's live-TV row: the latest channels, a tap opening the channel's details. */
public class LatestStreamingAdapter extends RecyclerView.Adapter<LatestStreamingAdapter.StreamingViewHolder> {

    public List<Media> streamingList;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the data arrives.
        return streamingList == null ? 0 : streamingList.size();
    }

    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamingViewHolder(this, MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        Media media = streamingList.get(position);
        holder.binding.titleText.setText(media.getName());
        // Hidden on every bind because rows are recycled, and this adapter never fills the
        // layout's second text line.
        holder.binding.nameText.setVisibility(View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), media.getPosterPath(), holder.binding.posterImage);
        holder.itemView.setOnClickListener(new LatestStreamingClickListener(holder, media));
    }

    public static final class StreamingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Back-reference to the owning adapter, handed in when the holder is built.
         */
        public final LatestStreamingAdapter this$0;
        public final MovieItemBinding binding;

        StreamingViewHolder(LatestStreamingAdapter adapter, MovieItemBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.binding = binding;
        }
    }
}

/*
 * Inflates item_related rows, each showing only a name. Binding sets the channel's name and a
 * RelatedStreamingClickListener built from the adapter's context field and the channel. The caller
 * fills both public fields, and a null items list shows nothing.
 */
package com.galvotix.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import java.util.List;

/** The related channels row on a channel's details: each shows its name, a tap opens its details. */
public final class RelatedstreamingAdapter extends RecyclerView.Adapter<RelatedstreamingAdapter.ItemViewHolder> {

    public Context context;
    public List<Media> items;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = items.get(position);
        holder.name.setText(media.getName());
        // Uses the context field rather than the row's own context, so context must be set before
        // any row binds.
        holder.itemView.setOnClickListener(new RelatedStreamingClickListener(context, media));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding a recycled row needs no further
            // findViewById.
            name = itemView.findViewById(R.id.related_name);
        }
    }
}

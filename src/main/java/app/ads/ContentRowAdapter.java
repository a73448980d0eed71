/*
 * Binds a list of Media to item_related rows, each showing the item's name. The caller sets the
 * public context and items fields directly before the row is shown. Every bind creates new tap and
 * long-press listeners that carry this adapter and the bound item.
 */
package app.ads;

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

/**
 * A row of animes (context and items are set before it shows): each item shows its name, a tap
 * opens its anime details and a long press toasts the name.
 */
public final class ContentRowAdapter extends RecyclerView.Adapter<ContentRowAdapter.ItemViewHolder> {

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
        // Listeners are replaced on each bind, so a recycled view acts on the item it now shows
        // and not on an earlier one.
        holder.itemView.setOnClickListener(new DetailsNavigationClickListener(this, media, 0));
        holder.itemView.setOnLongClickListener(new MediaNameLongClickListener(this, media));
    }

    @Override
    public int getItemCount() {
        // items may still be unset. A null list then counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.related_name);
        }
    }
}

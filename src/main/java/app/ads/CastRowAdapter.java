/*
 * Binds a list of Cast entries to a RecyclerView row. Each item loads the entry's profile picture
 * and shows its name. A tap hands the holder and the entry to a MenuClickListener with mode 4. The
 * list is only ever replaced as a whole, through setItems, which setCasts also uses.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.ui.MenuClickListener;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.data.model.credits.Cast;

import java.util.List;

/** A details screen's cast row: each actor's picture and name; a tap opens the actor screen. */
public final class CastRowAdapter extends RecyclerView.Adapter<CastRowAdapter.CastRowHolder> {

    public final Context context;
    public List<Cast> casts;

    public CastRowAdapter(Context context, List<Cast> casts) {
        this.context = context;
        this.casts = casts;
    }

    /** Shows casts instead of the row's actors. */
    public void setCasts(List<Cast> casts) {
        setItems(casts);
    }

    /** Replaces the row's actors. */
    public void setItems(List<Cast> casts) {
        this.casts = casts;
        // All items are redrawn because no per-item change is worked out; a null list is accepted
        // and shows an empty row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never called with it.
        return casts != null ? casts.size() : 0;
    }

    @NonNull
    @Override
    public CastRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, while parent still supplies the layout
        // params.
        return new CastRowHolder(LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastRowHolder holder, int position) {
        Cast cast = casts.get(position);
        ViewUtils.loadImage(context, cast.getProfilePath(), holder.poster);
        holder.title.setText(cast.getName());
        holder.itemView.setOnClickListener(new MenuClickListener(4, holder, cast));
    }

    public final class CastRowHolder extends RecyclerView.ViewHolder {
        public final CastRowAdapter outer = CastRowAdapter.this;
        public final TextView title;
        public final ImageView poster;

        public CastRowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.casttitle);
            poster = view.findViewById(R.id.itemCastImage);
        }
    }
}

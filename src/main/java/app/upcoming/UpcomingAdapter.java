/*
 * Binds upcoming titles to movie-item rows. The row count follows upcomingList, and each bound row
 * shows its title and poster, hides its name line, and gets a fresh MultiActionClickListener built
 * with the holder, the item, the context and action code 2. Each ViewHolder keeps its adapter and
 * its row binding.
 */
package app.upcoming;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MultiActionClickListener;
import app.settings.UserSettings;
import app.util.ViewUtils;
import bindings.MovieItemBinding;

import com.galvotix.data.model.upcoming.Upcoming;

import java.util.List;

/** The upcoming list: a row's tap plays its trailer. */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.ViewHolder> {

    public List<Upcoming> upcomingList;
    public UserSettings settingsManager;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound until a list is set.
        return upcomingList == null ? 0 : upcomingList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Upcoming upcoming = upcomingList.get(position);
        holder.binding.titleText.setText(upcoming.getTitle());
        holder.binding.nameText.setVisibility(View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), upcoming.getPosterPath(), holder.binding.posterImage);
        // The listener is replaced on every bind, so a recycled row acts on its current item
        // rather than on an earlier one.
        holder.itemView.setOnClickListener(new MultiActionClickListener(holder, upcoming, holder.itemView.getContext(), 2));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final UpcomingAdapter adapter;
        public final MovieItemBinding binding;

        public ViewHolder(UpcomingAdapter adapter, MovieItemBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}

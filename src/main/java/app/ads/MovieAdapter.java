/*
 * Shows a list of Media as poster cards in a RecyclerView. onCreateViewHolder inflates each card,
 * binds the shared ImageLoader view state and sets its dpad flag from user settings before sizing
 * the card. onBindViewHolder fills in the badge, title or name, label, poster and release year,
 * and attaches a click listener. context and mediaList are assigned from outside; a null mediaList
 * shows no items.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import bindings.MovieItemBinding;
import common.ImageLoader;
import app.util.ViewUtils;
import app.settings.UserSettings;

public final class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Only its dpad layout setting is read, once for each holder created.
     */
    public final UserSettings clickCallbacks;
    /**
     * Shared by every inflated card. Its dpadLayout flag is rewritten on each create, so cards
     * follow the setting read at that moment.
     */
    public final ImageLoader viewState;
    public Context context;
    public List<Media> mediaList;

    public MovieAdapter(UserSettings uiCallback, ImageLoader state) {
        this.clickCallbacks = uiCallback;
        this.viewState = state;
    }

    @Override
    public final int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final MovieViewHolder myViewHolder = (MovieViewHolder) holder;

        final Media movie = mediaList.get(position);
        final MovieItemBinding binding = myViewHolder.binding;

        if (movie.getBadgeFlag() == 1) {
            binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            binding.badgeView.setVisibility(View.GONE);
        }

        final String typemovie = movie.getType();
        // A new listener is set on every bind, so a recycled card opens the item it now shows.
        binding.itemRoot.setOnClickListener(new MovieItemClickListener(myViewHolder, typemovie, movie, 0));
        // A title wins over the name. With a title, the name text is emptied so a recycled card
        // keeps no old name; without one, the title view is hidden.
        if (movie.getTitle() != null) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(movie.getTitle());
            binding.nameText.setText("");
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.nameText.setText(movie.getName());
        }

        if (movie.getLabelFlag() == 1) {
            binding.labelView.setVisibility(View.VISIBLE);
        } else {
            binding.labelView.setVisibility(View.GONE);
        }

        ViewUtils.loadImage(context, movie.getPosterPath(), binding.posterImage);

        // Only the year of the release date is shown
        String dateStr = movie.getReleaseDate();
        // Null or blank dates clear the year. Otherwise the date must match "yyyy-MM-dd", e.g.
        // "2021-07-15" shows "2021". A string that doesn't parse clears the year.
        if (dateStr != null && !dateStr.trim().isEmpty()) {
            // parse(String) reads from the start and ignores trailing text, so "2021-07-15T10:00"
            // also gives "2021". The default lenient mode rolls overflowing fields, so
            // "2021-13-01" shows "2022".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");
            Date date;
            try {
                date = inputFormat.parse(dateStr);
                binding.yearText.setText(outputFormat.format(date));
            } catch (ParseException e) {
                binding.yearText.setText("");
            }
        } else {
            binding.yearText.setText("");
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieItemBinding binding = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setViewState(viewState);

        // Any value other than 1 selects the standard layout.
        boolean DpadLayout = clickCallbacks.getSettings().getDpadLayout() == 1;

        viewState.dpadLayout.set(DpadLayout);

        CardView cardView = binding.getRoot().findViewById(R.id.rootLayout);

        // Boolean.TRUE.equals treats a null flag value as false.
        ViewUtils.applyCardLayout(parent.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(viewState.dpadLayout.value));

        return new MovieViewHolder(binding);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;

        public MovieViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

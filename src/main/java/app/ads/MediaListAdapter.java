/*
 * RecyclerView adapter that renders Media items as movie cards. The items and context fields are
 * set from outside, and context must be set before the first holder is created because
 * onCreateViewHolder reads it. One ImageLoader view state is shared by every card, and its D-pad
 * flag is refreshed from settings each time a holder is created. Binding fills the badge, title or
 * name, premium icon, poster and year, and attaches a MediaOpenListener that opens details by
 * type.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import bindings.MovieItemBinding;
import app.settings.UserSettings;
import common.ImageLoader;
import app.util.ViewUtils;

/**
 * RecyclerView adapter that shows media items as {@code item_movie} cards; tapping a card opens
 * the details screen for its type.
 */
public final class MediaListAdapter extends RecyclerView.Adapter {

    public final UserSettings host;
    /**
     * Shared view state attached to every card binding. Its dpadLayout flag reflects the settings
     * read at the latest holder creation.
     */
    public final ImageLoader viewModel;
    public List<Media> items;
    /**
     * Must be non-null before any holder is created or bound. onCreateViewHolder calls
     * getApplicationContext on it, and image loading uses it.
     */
    public Context context;

    public MediaListAdapter(UserSettings host, ImageLoader viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBinding binding = MovieItemBinding.inflate(inflater, parent, false);
        ImageLoader viewModel = this.viewModel;
        binding.setViewState(viewModel);
        // A D-pad layout setting of 1 turns the flag on. Any other value turns it off.
        viewModel.dpadLayout.set((host.getSettings().getDpadLayout() == 1));
        // Boolean.TRUE.equals counts a null flag value as false.
        ViewUtils.applyCardLayout(context.getApplicationContext(), binding.getRoot(), Boolean.TRUE.equals(viewModel.dpadLayout.value));
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Media media = mediaHolder.adapter.items.get(position);
        MovieItemBinding binding = mediaHolder.binding;


        // The badge shows only for badge status 1. Every other value removes it from layout.
        binding.badgeView.setVisibility((media.getBadgeStatus() == 1) ? View.VISIBLE : View.GONE);

        String type = media.getType();
        binding.getRoot().setOnClickListener(new MediaOpenListener(mediaHolder, type, media));

        // A non-null title, even an empty one, is shown in titleText and clears nameText. A null
        // title hides titleText and shows the name instead.
        String typeLabel = media.getTitle();
        if (typeLabel != null) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(media.getTitle());
            binding.nameText.setText("");
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.nameText.setText(media.getName());
        }

        // Every branch sets the icon's visibility, so a reused holder never keeps the previous
        // item's icon.
        if (media.getPremiumStatus() == 1) {
            binding.premiumIcon.setVisibility(View.VISIBLE);
        } else {
            binding.premiumIcon.setVisibility(View.GONE);
        }

        Context context = mediaHolder.adapter.context;
        ViewUtils.loadImage(context, media.getPosterPath(), binding.posterImage);
        String dateStr = media.getReleaseDate();
        // A null or blank date clears the year.
        if (dateStr != null && !dateStr.trim().isEmpty()) {
            SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy");
            try {
                // For example "2021-07-15" parses and is formatted as "2021". Text after a valid
                // leading date is ignored by parse(String).
                Date date = inputFormatter.parse(dateStr);
                binding.yearText.setText(outputFormatter.format(date));
            } catch (ParseException e) {
                // A date whose start does not parse as yyyy-MM-dd clears the year.
                binding.yearText.setText("");
            }
        } else {
            binding.yearText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        List<Media> list = items;
        // With no items set, the list shows zero rows.
        return list != null ? list.size() : 0;
    }

    /**
     * Holds one card's binding. Its adapter reference gives listeners access to the shared context
     * and item list.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        // The adapter this holder belongs to; listeners read the shared context and items from it.
        final MediaListAdapter adapter = MediaListAdapter.this;
        public final MovieItemBinding binding;

        public MediaViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows media entries as filmography cards, with title, optional release date, premium badge,
 * poster, rating and a click handler filled on each bind. Holders are created through data
 * binding. The shared image loader is set on each binding, and its dpad flag is refreshed from
 * user settings on every holder creation; that flag also selects the card layout. Diffing uses the
 * media id for identity and equals for content.
 */
package app.cast.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.SectionAdapter;
import app.settings.UserSettings;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemFilmographieBinding;

import common.ImageLoader;
import app.util.ViewUtils;

public final class MediaAdapter extends SectionAdapter {

    public static final MediaDiffCallback DIFF_CALLBACK = new MediaDiffCallback();
    public final UserSettings sessionManager;
    public final Context context;
    /**
     * One loader instance is shared by every binding this adapter inflates, so its dpad flag
     * applies to the whole list.
     */
    public final ImageLoader viewModel;

    public MediaAdapter(Context context, UserSettings sessionManager, ImageLoader viewModel) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.viewModel = viewModel;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MediaViewHolder cariouselItemHolder = (MediaViewHolder) holder;

        // There is no null check here, so a null item throws on getName.
        Media media = (Media) this.getItem(position);

        cariouselItemHolder.binding.title.setText(media.getName());

        // Both branches set visibility, so a recycled holder never keeps a stale date.
        if (media.getReleaseDate() != null) {
            cariouselItemHolder.binding.releaseDate.setText(media.getReleaseDate());
            cariouselItemHolder.binding.releaseDate.setVisibility(View.VISIBLE);
        } else {
            cariouselItemHolder.binding.releaseDate.setVisibility(View.GONE);
        }

        // Only the value 1 counts as premium; any other number hides the badge.
        if (media.getPremium() == 1) {
            cariouselItemHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            cariouselItemHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        cariouselItemHolder.binding.itemContainer.setOnClickListener(new MediaClickHandler(cariouselItemHolder, media, 0));
        ViewUtils.loadImage(context,
                media.getPosterPath(), cariouselItemHolder.binding.poster);

        ViewUtils.applyRating(cariouselItemHolder.binding.rating, media.getVoteAverage());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFilmographieBinding itemFilmographieBinding = ItemFilmographieBinding.inflate(layoutInflater, parent, false);
        ImageLoader loader = this.viewModel;
        itemFilmographieBinding.setImageLoader(loader);
        // Read on every holder creation, so a changed setting reaches newly created holders but
        // not ones already on screen.
        loader.dpadLayout.set(this.sessionManager.getSettings().getDpadLayout() == 1 ? true : false);
        // Boolean.TRUE.equals treats a null flag value as false.
        ViewUtils.applyCardLayout(parent.getContext().getApplicationContext(), itemFilmographieBinding.getRoot().findViewById(R.id.rootLayout), Boolean.TRUE.equals(loader.dpadLayout.value));
        return new MediaViewHolder(itemFilmographieBinding);
    }

    public static final class MediaDiffCallback extends DiffUtil.ItemCallback {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            // Identity rests on the string id, so entries with equal ids count as the same item
            // even if other fields differ.
            return oldMedia.getId().equals(newMedia.getId());
        }

    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemFilmographieBinding binding;
        /**
         * Gives code holding only the holder access to the enclosing adapter.
         */
        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(ItemFilmographieBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

    }

}

/*
 * Binds a paged list of cast entries to item views showing a profile image and a name, with a
 * click listener for details navigation. Items animate the first time a position beyond the
 * highest one seen is bound. A scroll listener switches off the position-based argument to the
 * animator once the user scrolls. The diff callback tells the paging base class which items match
 * and whether their content changed.
 */
package app.cast.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.SectionAdapter;

import app.listeners.DetailsNavigationClickListener;

import com.galvotix.R;
import com.galvotix.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import app.util.ItemAnimator;
import app.util.ViewUtils;

public final class CastAdapter extends SectionAdapter {

    /**
     * Shared by all instances since it holds no state.
     */
    public static final CastDiffCallback DIFF_CALLBACK = new CastDiffCallback();
    public final Context context;
    /**
     * Highest position already animated; -1 means none, so position 0 animates on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * True until the first scroll state change, after which -1 is passed to the animator instead
     * of the position.
     */
    public boolean animateItems = true;
    /**
     * Animation resource handed to ItemAnimator for each newly reached position.
     */
    public final int animationResId;

    public CastAdapter(FragmentActivity context, int animationResId) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationResId = animationResId;
    }

    @Override
    public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Once the user scrolls, items are no longer animated with a position delay
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CastViewHolder castHolder = (CastViewHolder) holder;

        Cast cast = (Cast) getItem(position);

        // When getItem returns null the holder is left unchanged.
        if (cast != null) {
            ViewUtils.loadImage(context, cast.getProfilePath(), castHolder.poster);

            View itemView = castHolder.itemView;
            // Only positions beyond the highest seen animate, so scrolling back does not replay
            // them; binding 0, 1, 2 and then 1 animates three times.
            if (position > lastAnimatedPosition) {
                ItemAnimator.animate(animateItems ? position : -1, animationResId, itemView);
                lastAnimatedPosition = position;
            }
            castHolder.title.setText(cast.getName());
            castHolder.root.setOnClickListener(new DetailsNavigationClickListener(this, cast, 1));

        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(view);
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView poster;
        public final LinearLayout root;

        public CastViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.casttitle);
            poster = view.findViewById(R.id.itemCastImage);
            root = view.findViewById(R.id.rootLayout);
        }

    }

    public static final class CastDiffCallback extends DiffUtil.ItemCallback {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            // Content equality relies entirely on Cast.equals.
            return ((Cast) oldItem).equals((Cast) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Cast oldCast = (Cast) oldItem;
            Cast newCast = (Cast) newItem;
            return String.valueOf(oldCast.getId()).equals(newCast.getId());
        }

    }
}

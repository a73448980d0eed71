/*
 * Refreshes the activity's comment list whenever the comments LiveData emits: it loads the new
 * comments into the activity's CommentsAdapter, scrolls the given RecyclerView toward the end and
 * rebinds the adapter so the list redraws.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CommentsAdapter;
import app.data.HomeData;

import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class CommentsChangedObserver implements Observer {
    public final CommentSubmitCallback submitter;
    public final RecyclerView recycler;

    public CommentsChangedObserver(CommentSubmitCallback submitter, RecyclerView recycler) {
        this.submitter = submitter;
        this.recycler = recycler;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeData commentList = (HomeData) obj;
        AnimeDetailsActivity activity = submitter.activity;
        CommentsAdapter adapter = activity.commentsAdapter;
        adapter.setComments(commentList.getComments(), activity,
                activity.authManager,
                activity.tokenManager);

        // Scroll to the last added comment
        RecyclerView recycler = this.recycler;

        // Reads the recycler's current adapter before setAdapter below, so the recycler must
        // already have one; with three items it scrolls to position 2.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);

        recycler.setAdapter(activity.commentsAdapter);
        activity.commentsAdapter.notifyDataSetChanged();
    }

    /** Equal for the same list, so observing again for that list adds no second observer. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof CommentsChangedObserver && ((CommentsChangedObserver) other).recycler == recycler;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares the recycler by reference.
        return System.identityHashCode(recycler);
    }
}

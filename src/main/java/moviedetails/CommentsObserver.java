/*
 * Refreshes the activity's comment list whenever the view model's comments LiveData changes. It
 * hands the new comments to the activity's shared adapter, scrolls the RecyclerView, reattaches
 * the adapter and redraws every row. It reaches the activity only through the sender's owner, so
 * it depends on the CommentSubmitSubscriber that created it.
 */
package moviedetails;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import java.util.List;
import java.util.Objects;

import adapters.CommentsAdapter;
import app.moviedetails.MovieCommentsHelper;
import comments.Comment;
import app.data.HomeData;

public final class CommentsObserver implements Observer {

    /**
     * Subscriber whose owner's activity shows the comments received by {@link #onChanged(Object)}.
     */

    public final CommentSubmitSubscriber sender;

    /**
     * View that shows the received comments.
     */

    public final RecyclerView recyclerView;

    public CommentsObserver(CommentSubmitSubscriber sender, RecyclerView recyclerView) {
        this.sender = sender;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object obal) {
        HomeData homeData = (HomeData) obal;
        MovieCommentsHelper owner = this.sender.owner;
        CommentsAdapter commentsAdapter = owner.activity.commentsAdapter;
        List<Comment> comments = homeData.getComments();
        MovieDetailsActivity activity = owner.activity;
        commentsAdapter.addComments(comments, activity, activity.preferences, activity.apiServices);
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.Adapter<?> currentAdapter = recyclerView.getAdapter();
        // Fails fast with NullPointerException if the RecyclerView has no adapter yet, because the
        // item count is read from it on the next line.
        Objects.requireNonNull(currentAdapter);
        // Scrolls to the last row using the current adapter's count; for example, 12 items give
        // position 11.
        recyclerView.scrollToPosition(currentAdapter.getItemCount() - 1);
        recyclerView.setAdapter(activity.commentsAdapter);
        activity.commentsAdapter.notifyDataSetChanged();
    }
}

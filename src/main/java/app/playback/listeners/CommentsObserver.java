/*
 * LiveData observer that redraws the serie's comment section on each HomeData emission. It feeds
 * the activity's shared comments adapter and rebinds the send button to post with this observer's
 * input field and id.
 */
package app.playback.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.data.HomeData;

import com.galvotix.R;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

/** The serie's comments (its screen's or its dialog's): shows the loaded comments and their count, and wires the send button. */
public final class CommentsObserver implements Observer<HomeData> {
    public final SerieDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final View sendButton;
    public final EditText inputField;
    public final String id;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView countView,
                            View sendButton, EditText inputField, String id) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.id = id;
    }

    @Override
    public void onChanged(HomeData homeData) {
        // The adapter is refilled and reattached on every emission, so the list shows the latest
        // load.
        activity.commentsAdapter.setComments(homeData.getComments(), activity, activity.tokenManager, activity.mediaRepository);
        commentsList.setAdapter(activity.commentsAdapter);
        // Reads the adapter's count after setComments: zero comments shows the empty view, and
        // three hide it.
        emptyView.setVisibility(activity.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The text is the list size, a space, then the comments_size string. For example, three
        // comments give "3 " followed by that label.
        countView.setText(homeData.getComments().size() + " " + activity.getString(R.string.comments_size));
        // Each emission installs a new listener, which replaces the one set before.
        sendButton.setOnClickListener(new CommentSubmitListener(activity, inputField, id, commentsList));
    }
}

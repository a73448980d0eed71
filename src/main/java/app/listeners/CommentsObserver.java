/*
 * Refreshes the comments section each time the observed HomeData changes. The comments go into the
 * activity's shared adapter, and the adapter is attached to the list again. The empty placeholder
 * and the count text then follow the new data, and the send button gets a fresh click handler
 * bound to the same input field, list and extra string.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.data.HomeData;

/** Shows the loaded comments, their count and wires the send button. */
public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText inputField;
    /**
     * Passed unchanged to the send button's MultiActionClickListener2.
     */
    public final String extra;

    public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = animeDetailsActivity;
        this.commentsList = recyclerView;
        this.emptyView = linearLayout;
        this.countView = textView;
        this.sendButton = floatingActionButton;
        this.inputField = editText;
        this.extra = str;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeData homeData = (HomeData) obj;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        RecyclerView recyclerView = this.commentsList;
        animeDetailsActivity.commentsAdapter.setComments(homeData.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.mediaRepository);
        recyclerView.setAdapter(animeDetailsActivity.commentsAdapter);
        LinearLayout linearLayout = this.emptyView;
        // The count is read back from the adapter after setComments, so an empty comment list
        // shows the placeholder; the list's own visibility is never changed.
        if (animeDetailsActivity.commentsAdapter.getItemCount() == 0) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // Example: three comments give "3 " followed by the localized comments string.
        this.countView.setText(homeData.getComments().size() + " " + animeDetailsActivity.getString(R.string.comments));
        // Each emission replaces the previous send listener, so only the newest one reacts to
        // clicks.
        this.sendButton.setOnClickListener(new MultiActionClickListener2(animeDetailsActivity, this.inputField, this.extra, recyclerView, 0));
    }
}

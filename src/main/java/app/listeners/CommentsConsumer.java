/*
 * Receives a loaded comment list for a DetailsActivityHelper screen and renders it. The outer
 * helper's CommentsAdapter gets the comments and is set on the RecyclerView, the empty view and
 * count label are updated, and the send button is wired to submit a new comment. Each emission
 * redoes all of this, so the latest list determines what is shown.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.HomeData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.CommentsAdapter;
import app.reactive.AnimeDetailsPresenter;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CommentsConsumer implements AnimeDetailsPresenter {
    public final DetailsActivityHelper.CastPlaybackHelper owner;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countLabel;
    public final FloatingActionButton sendButton;
    public final EditText inputField;
    /**
     * Passed unchanged to CommentSubmitClickListener when the send button is wired.
     */
    public final Integer position;

    public CommentsConsumer(DetailsActivityHelper.CastPlaybackHelper owner, RecyclerView recycler, LinearLayout emptyView, TextView countLabel, FloatingActionButton sendButton, EditText inputField, Integer position) {
        this.owner = owner;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countLabel = countLabel;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.position = position;
    }

    @Override
    public final void onNext(Object obj) {
        HomeData commentList = (HomeData) obj;

        DetailsActivityHelper.CastPlaybackHelper castPlaybackHelper = owner;
        DetailsActivityHelper outer = castPlaybackHelper.outer;
        CommentsAdapter commentsAdapter = outer.commentsAdapter;
        commentsAdapter.setComments(commentList.getComments(), outer.context,
                outer.authManager,
                outer.tokenManager);
        recycler.setAdapter(outer.commentsAdapter);

        // Visibility follows the adapter's count after setComments, not the list size used for the
        // label.
        if (outer.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // There is no singular form: one comment shows as "1 Comments", four as "4 Comments".
        String commentsTxt = commentList.getComments().size() + " Comments";
        countLabel.setText(commentsTxt);

        RecyclerView recycler = this.recycler;
        // Replaces any earlier send listener, so repeated emissions leave one active handler.
        sendButton.setOnClickListener(new CommentSubmitClickListener(this, inputField, position, recycler, 0));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

    /**
     * Errors are dropped, and the views keep whatever an earlier emission set.
     */
    @Override
    public final void onError(Throwable e) {}
}

/*
 * Handles the result of submitting a comment on AnimeDetailsActivity: on success it confirms with
 * a toast, clears the input, asks the view model to reload the comments and attaches a
 * CommentsChangedObserver so the list refreshes when the comments LiveData emits.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.ui.animes.AnimeDetailsActivity;

import comments.Comment;
import app.reactive.AnimeDetailsPresenter;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class CommentSubmitCallback implements AnimeDetailsPresenter {
    public final AnimeDetailsActivity activity;
    public final EditText inputField;
    /**
     * Used as the reload key, so it must be decimal integer text; otherwise Integer.parseInt in
     * onNext throws NumberFormatException after the toast and the clearing have already run.
     */
    public final String commentId;
    public final RecyclerView recycler;

    public CommentSubmitCallback(AnimeDetailsActivity activity, EditText inputField, String commentId, RecyclerView recycler) {
        this.activity = activity;
        this.inputField = inputField;
        this.commentId = commentId;
        this.recycler = recycler;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object obj) {
        Comment item = (Comment) obj;
        AnimeDetailsActivity activity = this.activity;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        EditText inputField = this.inputField;
        inputField.setText("");
        activity.animeViewModel.loadComments(Integer.parseInt(commentId));

        // One lifecycle-bound observer per list: CommentsChangedObserver is equal for the same
        // list, so LiveData keeps the first. It rebinds the list and scrolls it.
        activity.animeViewModel.commentsLiveData.observe(activity, new CommentsChangedObserver(this, recycler));
    }

    /**
     * The disposable is not stored, so nothing here can cancel the submit request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

    /**
     * Failures show a toast, and the typed text stays in the field.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }
}

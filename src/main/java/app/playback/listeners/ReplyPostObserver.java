/*
 * RxJava observer for one reply post, which reaches its context through the owner's helper. onNext
 * confirms the post and empties the input, onError logs the failure and toasts a message, and the
 * subscribe and complete callbacks do nothing.
 */
package app.playback.listeners;

import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DetailsActivityHelper;
import app.util.ViewUtils;

import com.galvotix.R;

import comments.Comment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Handles a posted reply to an episode comment: confirms it with a toast and clears the input. */
public final class ReplyPostObserver implements Observer<Comment> {

    public final DetailsActivityHelper.CastPlaybackHelper owner;
    public final EditText input;
    public final Integer commentId;
    public final RecyclerView recycler;

    public ReplyPostObserver(DetailsActivityHelper.CastPlaybackHelper owner, EditText input, Integer commentId, RecyclerView recycler) {
        this.owner = owner;
        this.input = input;
        this.commentId = commentId;
        this.recycler = recycler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Comment comment) {
        ViewUtils.showToast(owner.helper.context, owner.helper.context.getString(R.string.comment_sent));
        // Setting null empties the EditText, ready for the next reply.
        input.setText(null);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ReplyPostObserver", "Posting reply failed", e);
        // With no localized message, the toast falls back to toString, which for an exception
        // without a message is just its class name.
        String message = e.getLocalizedMessage();
        ViewUtils.showToast(owner.helper.context, message != null ? message : e.toString());
    }

    @Override
    public void onComplete() {
    }
}

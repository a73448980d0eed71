/*
 * RxJava observer for one comment post from the serie screen. Only onNext and onError act, and
 * both report through toasts on the activity's application context.
 */
package app.playback.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.util.ViewUtils;
import comments.Comment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles a posted serie comment: hides the keyboard, confirms with a toast, clears the input and
 * reloads the serie's comments.
 */
public final class CommentPostCallback implements Observer<Comment> {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String serieId;
    public final RecyclerView recycler;

    public CommentPostCallback(SerieDetailsActivity activity, EditText input, String serieId, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.serieId = serieId;
        this.recycler = recycler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Comment comment) {
        // The keyboard is closed only when some view holds focus, because hiding needs that view's
        // window token.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        input.setText(null);
        // serieId is parsed as an int for the reload. A non-numeric id throws
        // NumberFormatException here, after the toast and the clear have already run.
        activity.commentsViewModel.loadComments(Integer.parseInt(serieId));
    }

    @Override
    public void onError(Throwable e) {
        // The toast text is the error's message passed through String.valueOf, so a null message
        // shows as the text null.
        ViewUtils.showToast(activity.getApplicationContext(), String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}

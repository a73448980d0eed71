/*
 * Handles the server's reply after a comment is posted. On success it hides the keyboard, shows a
 * confirmation toast and clears the input. It then refetches the channel's comments through the
 * view model and attaches an observer that rebuilds the list. On failure it shows the error
 * message instead. The channel id arrives as a string and is parsed to an int for each comments
 * request, so a non-numeric id throws NumberFormatException inside onNext.
 */
package moviedetails;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;

import org.jetbrains.annotations.NotNull;

import app.moviedetails.MovieCommentsHelper;
import app.schedulers.ApiRequest;
import threading.SchedulerFactory;
import comments.Comment;
import vb.ApiServices;
import app.data.HomeData;
import app.util.ViewUtils;

public final class CommentSubmitSubscriber implements io.reactivex.Observer<Object> {

    /**
     * Owner whose activity is updated once the comment is sent.
     */

    public final MovieCommentsHelper owner;

    /**
     * Comment input that is cleared once the comment is sent.
     */

    public final EditText comment;

    public final String channelId;

    public final RecyclerView recyclerView;

    public CommentSubmitSubscriber(MovieCommentsHelper owner, EditText editText, String str, RecyclerView recyclerView) {
        this.owner = owner;
        this.comment = editText;
        this.channelId = str;
        this.recyclerView = recyclerView;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object obj) {
        Comment sentComment = (Comment) obj;
        MovieCommentsHelper owner = this.owner;
        MovieDetailsActivity ownerActivity = owner.activity;
        int i = MovieDetailsActivity.classState;
        View currentFocus = ownerActivity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and the keyboard is then left as it
        // is.
        if (currentFocus != null) {
            ((InputMethodManager) ownerActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        MovieDetailsActivity activity = owner.activity;
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // Setting null empties the field, so the user can type a new comment without deleting the
        // sent one first.
        this.comment.setText(null);
        ApiServices apiServices = activity.apiServices;
        int parseInt = Integer.parseInt(this.channelId);
        String apiCode = activity.settingsManager.getSettings().apiKey;
        apiServices.api.getComments(parseInt, apiCode).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new CommentSubscriber());
        MovieDetailViewModel viewModel = activity.viewModel;
        int parseInt2 = Integer.parseInt(this.channelId);
        String viewModelApiCode = viewModel.settingsManager.getSettings().apiKey;
        // The fetched HomeData is written to commentsLiveData on the foreground scheduler, and
        // errors only print a stack trace. The subscription is held in the view model's
        // compositeDisposable, so disposing that container cancels the request.
        viewModel.compositeDisposable.add(viewModel.repository.api.getComments(parseInt2, viewModelApiCode)
                .subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground())
                .subscribe(viewModel.commentsLiveData::setValue, Throwable::printStackTrace));
        // With the activity as lifecycle owner, the observer gets values only while the activity
        // is at least started and is removed when the activity is destroyed.
        activity.viewModel.commentsLiveData.observe(activity, new CommentsObserver(this, this.recyclerView));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        e.printStackTrace();
        MovieDetailsActivity activity = this.owner.activity;
        // String.valueOf turns a null message into the text "null" instead of throwing.
        ViewUtils.showToast(activity.getApplicationContext(), String.valueOf(e.getMessage()));
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}

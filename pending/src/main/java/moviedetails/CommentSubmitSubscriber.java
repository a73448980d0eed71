package moviedetails;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.listeners.AdHelpers;
import app.listeners.MovieDetailsCallbacks;
import comments.Comment;
import vb.ApiServices;
import app.data.HomeData;
import app.util.ViewUtils;

/**
 * Handles a successful comment post. It hides the keyboard, confirms with a toast and clears the
 * input, then reloads the comments and observes them into the list.
 */
public final class CommentSubmitSubscriber implements mq.j_2 {

    /**
     * Owner whose activity is updated once the comment is sent.
     */

    public final PlayerFragment owner;

    /**
     * Comment input that is cleared once the comment is sent.
     */

    public final EditText comment;

    public final String channelId;

    public final RecyclerView recyclerView;

    public CommentSubmitSubscriber(PlayerFragment owner, EditText editText, String str, RecyclerView recyclerView) {
        this.owner = owner;
        this.comment = editText;
        this.channelId = str;
        this.recyclerView = recyclerView;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void a(@NotNull Object obj) {
        Comment sentComment = (Comment) obj;
        PlayerFragment owner = this.owner;
        MovieDetailsActivity ownerActivity = owner.activity;
        int i = MovieDetailsActivity.classState;
        View currentFocus = ownerActivity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so this step
        // is skipped.
        if (currentFocus != null) {
            ((InputMethodManager) ownerActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        MovieDetailsActivity activity = owner.activity;
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        this.comment.setText(null);
        ApiServices apiServices = activity.apiServices;
        // channelId must parse as an int. Otherwise NumberFormatException is thrown here, after
        // the toast and the cleared input.
        int parseInt = Integer.parseInt(this.channelId);
        String apiCode = activity.settingsManager.getSettings().apiCode;
        // This fetch's result is discarded by CommentSubscriber; the list shown to the user is
        // filled from the view model request below.
        apiServices.api.getComments(parseInt, apiCode).g(er.a_2.c).e(lq.b_2.a()).c(new CommentSubscriber());
        MovieDetailViewModel viewModel = activity.viewModel;
        int parseInt2 = Integer.parseInt(this.channelId);
        String viewModelApiCode = viewModel.settingsManager.getSettings().apiCode;
        mq.h_2 observable = AdHelpers.observeOnMainThread(viewModel.repository.api.getComments(parseInt2, viewModelApiCode).g(er.a_2.b));
        androidx.lifecycle.p0_2<HomeData> commentsLiveData = viewModel.commentsLiveData;
        Objects.requireNonNull(commentsLiveData);
        com.google.android.exoplayer2.analytics.t_2 onNext = new com.google.android.exoplayer2.analytics.t_2(commentsLiveData);
        MovieDetailsCallbacks onError = new MovieDetailsCallbacks(viewModel);
        sq.f_2 subscriber = new sq.f_2<>(onNext, onError);
        observable.c(subscriber);
        // Registered with the view model's compositeDisposable, so it is disposed along with the
        // model's other requests.
        viewModel.compositeDisposable.a(subscriber);
        // Observed with the activity as lifecycle owner, so updates stop reaching the list once it
        // is destroyed.
        activity.viewModel.commentsLiveData.observe(activity, new CommentsObserver(this, this.recyclerView));
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void b(@NotNull nq.b_2 d) {

    }

    @Override
    public void onComplete() {

    }
}

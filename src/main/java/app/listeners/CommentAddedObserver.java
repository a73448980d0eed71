/*
 * Handles the result of posting an episode comment. On success it shows a confirmation toast,
 * empties the input field and fetches the episode's comments again on the background scheduler.
 * Those comments go to a CommentsLoadedObserver for the same row on the main thread. On failure it
 * toasts the error text. The adapter's context, API and settings are reached through the
 * consumer's owner row.
 */
package app.listeners;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.schedulers.ApiRequest;
import app.util.ViewUtils;

import com.galvotix.R;

import comments.Comment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import threading.SchedulerFactory;

/** Handles a posted episode comment: confirms it with a toast, clears the input and reloads the list. */
public final class CommentAddedObserver implements Observer<Comment> {

    public final CommentsConsumer consumer;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView recycler;

    public CommentAddedObserver(CommentsConsumer consumer, EditText input, Integer episodeId, RecyclerView recycler) {
        this.consumer = consumer;
        this.input = input;
        this.episodeId = episodeId;
        this.recycler = recycler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Comment comment) {
        DetailsActivityHelper helper = consumer.owner.helper;
        ViewUtils.showToast(helper.context, helper.context.getString(R.string.comment_sent));
        // The field is cleared before the reload starts, so it stays empty even when the reload
        // later fails.
        input.setText(null);
        helper.mediaRepository.api.getEpisodeComments(episodeId, helper.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(new CommentsLoadedObserver(consumer.owner));
    }

    @Override
    public void onError(Throwable e) {
        DetailsActivityHelper helper = consumer.owner.helper;
        String message = e.getLocalizedMessage();
        // getLocalizedMessage can be null for an exception built without a message; toString then
        // still gives at least the exception's class name.
        ViewUtils.showToast(helper.context, message != null ? message : e.toString());
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Handles a submit or play tap in one of three ways picked by mode, reading its loosely typed
 * fields with casts that must match that mode. Mode 0 posts an episode comment, mode 1 starts a
 * VIEW intent for a video, and every other mode posts a movie comment. The two comment paths send
 * the request on ApiRequest.background, deliver the result on SchedulerFactory.foreground(), and
 * hand it to an observer that also gets the input box and the list. Empty text sends nothing and
 * shows a toast instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.schedulers.ApiRequest;
import com.galvotix.data.remote.ApiInterface;
import moviedetails.CommentSubmitSubscriber;
import app.moviedetails.MovieCommentsHelper;
import app.player.PlayerHost;
import threading.SchedulerFactory;
import vb.ApiServices;
import app.util.ViewUtils;
import app.video.VideoItem;

import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

public final class CommentSubmitClickListener implements View.OnClickListener {
    /**
     * Cast to RecyclerView in the comment modes and to Dialog in mode 1, so the caller must pass
     * the matching kind.
     */
    public final KeyEvent.Callback view;

    /**
     * Mode 0 expects an Integer media id, mode 1 a VideoItem whose poster is sent along, and other
     * modes a String movie id.
     */
    public final Object extra;

    /**
     * An EditText in the comment modes; in mode 1 a String given to ExternalPlayerIntents.c.
     */
    public final Object input;

    /**
     * CommentsConsumer in mode 0, PlayerHost in mode 1, MovieCommentsHelper otherwise.
     */
    public final Object host;

    public final int mode;

    public CommentSubmitClickListener(Object host, Object input, Object extra, KeyEvent.Callback view, int mode) {
        this.mode = mode;
        this.host = host;

        this.input = input;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {

        switch (this.mode) {
            case 0: {
                CommentsConsumer commentsConsumer = (CommentsConsumer) this.host;
                EditText commentInput = (EditText) this.input;
                String comment = commentInput.getText().toString();
                DetailsActivityHelper.CastPlaybackHelper owner = commentsConsumer.owner;
                if (!TextUtils.isEmpty(comment)) {
                    ApiServices repository = owner.helper.mediaRepository;
                    String text = commentInput.getText().toString();
                    Integer mediaId = (Integer) this.extra;
                    // The Integer id is turned into its decimal text for the request, so 42 goes
                    // out as "42".
                    String id = String.valueOf(mediaId);
                    repository.apiInterface.addEpisodeComment(text, id)
                            .subscribeOn(ApiRequest.background)
                            .observeOn(SchedulerFactory.foreground())
                            .subscribe(new CommentAddedObserver(commentsConsumer, commentInput, mediaId,
                                    (RecyclerView) this.view));
                } else {
                    Toast.makeText(owner.helper.context, "Type a word to able to comment !", 0)
                            .show();
                }
                break;
            }

            case 1: {
                PlayerHost playerHost = (PlayerHost) this.host;

                Context context = playerHost.context;
                Intent intent = new Intent("android.intent.action.VIEW");

                androidx.room.ExternalPlayerIntents.c((String) this.input, intent, "video/*", "com.instantbits.cast.webvideo");
                intent.putExtra("title", ViewUtils.currentTitle);

                VideoItem videoItem = (VideoItem) this.extra;
                intent.putExtra("poster", videoItem.poster);

                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");

                    com.applovin.impl.StorePageOpener.e("market://details?id=com.instantbits.cast.webvideo", marketIntent,
                            context, marketIntent);
                }
                ((Dialog) this.view).hide();
                break;
            }

            default: {
                MovieCommentsHelper commentsHelper = (MovieCommentsHelper) this.host;
                EditText commentInput = (EditText) this.input;
                boolean empty = TextUtils.isEmpty(commentInput.getText().toString());
                MovieDetailsActivity activity = commentsHelper.activity;

                if (!empty) {
                    ApiServices repository = activity.mediaRepository;
                    String text = commentInput.getText().toString();
                    ApiInterface apiInterface = repository.apiInterface;
                    String movieId = (String) this.extra;
                    apiInterface.addMovieComment(text, movieId).subscribeOn(ApiRequest.background)
                            .observeOn(SchedulerFactory.foreground())
                            .subscribe(new CommentSubmitSubscriber(commentsHelper, commentInput, movieId,
                                    (RecyclerView) this.view));
                } else {
                    // Unlike mode 0, the empty-text message here comes from a string resource and
                    // uses the application context.
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                break;
            }
        }
    }
}

/*
 * Posts the text of a comment field to the comment API along with commentId when clicked, and
 * refuses empty input with a toast. The response goes to a CommentPostCallback, which receives the
 * same activity, field, id and list so it can update the screen.
 */
package app.playback.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.schedulers.ApiRequest;
import app.util.ViewUtils;
import threading.SchedulerFactory;
import vb.ApiServices;

public final class CommentSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final EditText input;

    /**
     * Passed unchanged both to postComment and to the CommentPostCallback.
     */
    public final String commentId;

    public final RecyclerView recycler;

    public CommentSubmitListener(SerieDetailsActivity activity, EditText input, String commentId, RecyclerView recycler) {
        this.activity = activity;
        this.input = input;
        this.commentId = commentId;
        this.recycler = recycler;
    }

    @Override
    public final void onClick(View view) {
        int i = SerieDetailsActivity.REQUEST_CODE;
        SerieDetailsActivity activity = this.activity;
        EditText editText = this.input;
        // TextUtils.isEmpty rejects only a zero-length string, so text made only of spaces is
        // still posted.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
            return;
        }
        ApiServices apiServices = activity.apiServices;
        // Post on a background scheduler and handle the result on the main thread
        apiServices.commentApi.postComment(editText.getText().toString(), this.commentId).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new CommentPostCallback(activity, editText, this.commentId, this.recycler));
    }
}

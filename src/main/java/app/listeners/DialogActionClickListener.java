/*
 * Click handler for two dialog actions chosen by kind, with loosely typed fields cast per branch.
 * Kind 0 opens the player for a MediaSource2 with the string in input, using the helper's context,
 * media and settings, then dismisses the Dialog passed as target. Other kinds read an EditText. If
 * it has text, the text is posted as a reply to the comment id in extra on the IO scheduler, and
 * ReplyPostObserver gets the result on the main thread along with the target RecyclerView. If it
 * is empty, a toast is shown instead.
 */
package app.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import vb.ApiServices;
import app.model.MediaSource2;
import app.playback.listeners.ReplyPostObserver;
import threading.SchedulerFactory;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;
import app.util.ViewUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object extra;
    public final KeyEvent.Callback target;

    public DialogActionClickListener(Object owner, Object input, Object extra, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
        this.target = target;
    }

@Override
public final void onClick(View view) {
    switch (kind) {
        case 0:
            // Kind 0 expects a DetailsActivityHelper owner, a String input, a MediaSource2 extra
            // and a Dialog target. Any other types throw ClassCastException.
            DetailsActivityHelper helper = (DetailsActivityHelper) owner;
            UserSettings settings = helper.settingsManager;
            Media media = helper.media;
            MediaSource2 source = (MediaSource2) extra;
            ViewUtils.openPlayer(helper.context, (String) input, media, settings, source, true);
            ((Dialog) target).dismiss();
            break;

        default:
            DetailsActivityHelper.CastPlaybackHelper presenter = (DetailsActivityHelper.CastPlaybackHelper) owner;
            presenter.getClass();
            EditText input = (EditText) this.input;
            Editable text = input.getText();
            DetailsActivityHelper viewModel = presenter.helper;
            // TextUtils.isEmpty is true only for null or zero-length text, so whitespace-only
            // input is still posted.
            if (!TextUtils.isEmpty(text)) {
                ApiServices api = viewModel.mediaRepository;
                String message = input.getText().toString();
                Integer commentId = (Integer) extra;
                // With a null commentId, String.valueOf picks the Object overload and yields the
                // string "null" rather than throwing.
                String parentId = String.valueOf(commentId);
                api.commentApi.postReply(message, parentId)
                        .subscribeOn(ApiRequest.io)
                        .observeOn(SchedulerFactory.mainThread())
                        .subscribe(new ReplyPostObserver(presenter, input, commentId, (RecyclerView) target));
            } else {
                Toast.makeText(viewModel.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
            }
            break;
    }
}
}

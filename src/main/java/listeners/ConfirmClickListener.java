/*
 * Only kind 2 acts. It hands the activity and data to a new MediaListClickListener built with kind
 * 1, and other kinds ignore the click.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.playback.listeners.MediaListClickListener;

/** A confirm button; kind 2 (the settings' clear-My-List dialog) clears the list, as MediaListClickListener does. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final Object data;

    public ConfirmClickListener(int kind, AppCompatActivity activity, Object data) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            new MediaListClickListener(activity, data, 1).onClick(view);
        }
    }
}

package panels;

import android.view.View;

import app.ui.actions.ClickDispatcher;

/** Click dispatcher; kind 1 (a checkout screen): the success dialog's button, as the checkout's own (ClickDispatcher). */
public final class PlayClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PlayClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            new ClickDispatcher(target, 3).onClick(view);
        }
    }
}

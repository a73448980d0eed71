/*
 * Runs a WatchedMarkTask for the stored history entry when the view is clicked, then closes the
 * hosting dialog. The task is wrapped in a CallableSource subscribed on the
 * ApiRequest.defaultPriority scheduler, and its handle joins the player's shared
 * CompositeDisposable, so clearing that container cancels it.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.schedulers.ApiRequest;
import sources.CallableSource;

public final class AdRequestClickListener implements View.OnClickListener {
    public final PlayerFragment.HistoryActionHandler holder;
    public final History history;
    public final Dialog dialog;

    public AdRequestClickListener(Dialog dialog, History history, PlayerFragment.HistoryActionHandler holder) {
        this.holder = holder;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.HistoryActionHandler handler = this.holder;
        CompositeDisposable compositeDisposable = handler.player.disposables;
        WatchedMarkTask markTask = new WatchedMarkTask(handler, history);
        compositeDisposable.add(new CallableSource(markTask).subscribeOn(ApiRequest.defaultPriority).build());
        // The dialog closes as soon as the task is scheduled, without waiting for it to finish or
        // fail.
        dialog.dismiss();
    }
}

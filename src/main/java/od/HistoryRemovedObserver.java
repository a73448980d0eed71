package od;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** Told that a history row's entry was removed (StreamClickListener2 kind 1); a failure is logged. */
public final class HistoryRemovedObserver implements CompletableObserver {
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryRemovedObserver(HistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}

package com.criteo.publisher;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error dispatcher; kind 5 (the home screen): a failed notifications update is logged and nothing else changes. */
public final class NotificationsErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public NotificationsErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 5:
                Log.e("HomeFragment2", "notifications update failed", error);
                break;
            default:
                break;
        }
    }
}

package com.applovin.adview;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** A failed count of the unread notifications is logged; the badge keeps its last count. */
public final class UnreadCountErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable error) {
        Log.e("HomeFragment2", "unread notifications", error);
    }
}

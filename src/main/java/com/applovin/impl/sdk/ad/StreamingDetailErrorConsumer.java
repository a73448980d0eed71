package com.applovin.impl.sdk.ad;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error dispatcher; kind 6 (StreamingDetailViewModel): a failed details request is logged, its LiveData left as it was. */
public final class StreamingDetailErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public StreamingDetailErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 6) {
            Log.e("StreamingDetailViewModel", "request failed", error);
        }
    }
}

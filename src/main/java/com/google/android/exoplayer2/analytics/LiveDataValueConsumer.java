/*
 * Adapts a MutableLiveData of any element type into an RxJava Consumer, so a subscription can push
 * each value it emits straight into that LiveData.
 */
package com.google.android.exoplayer2.analytics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Posts each result of a request to its LiveData (AnimeViewModel). */
public final class LiveDataValueConsumer implements Consumer<Object> {
    public final MutableLiveData<Object> target;

    /**
     * The cast is unchecked, so the compiler no longer checks that emitted values fit the
     * LiveData's element type.
     */
    @SuppressWarnings("unchecked")
    public LiveDataValueConsumer(MutableLiveData<?> target) {
        this.target = (MutableLiveData<Object>) target;
    }

    @Override
    public void accept(Object value) {
        // setValue must be called on the main thread, so the subscription feeding this consumer
        // has to observe on it.
        target.setValue(value);
    }
}

package com.google.android.exoplayer2.analytics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Posts each result of a request to its LiveData (AnimeViewModel). */
public final class t_2 implements Consumer<Object> {
    public final MutableLiveData<Object> target;

    @SuppressWarnings("unchecked")
    public t_2(MutableLiveData<?> target) {
        this.target = (MutableLiveData<Object>) target;
    }

    @Override
    public void accept(Object value) {
        target.setValue(value);
    }
}

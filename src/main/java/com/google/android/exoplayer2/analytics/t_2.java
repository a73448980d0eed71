package com.google.android.exoplayer2.analytics;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Posts each value to its LiveData (the plans HomeViewModel loads). */
public final class t_2 implements Consumer<Object> {
    public final MutableLiveData<Object> data;

    @SuppressWarnings("unchecked")
    public t_2(MutableLiveData<?> data) {
        this.data = (MutableLiveData<Object>) data;
    }

    @Override
    public void accept(Object value) {
        data.setValue(value);
    }
}

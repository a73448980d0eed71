package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Posts each result of a call to its LiveData (LoginViewModel's account calls, the actor screen's actor). */
public final class LiveDataResultConsumer implements Consumer<Object> {
    public final MutableLiveData<Object> data;

    @SuppressWarnings("unchecked")
    public LiveDataResultConsumer(MutableLiveData<?> data) {
        this.data = (MutableLiveData<Object>) data;
    }

    @Override
    public void accept(Object value) {
        data.setValue(value);
    }
}

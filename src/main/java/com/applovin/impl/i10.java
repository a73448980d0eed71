package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Posts the token-expiry status to its LiveData (LoginViewModel). */
public final class i10 implements Consumer<Object> {
    public final Object target;

    public i10(Object target) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).setValue(value);
    }
}

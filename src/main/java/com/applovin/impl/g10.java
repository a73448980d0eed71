/*
 * Consumer that, for kind 5, stores each received value in the target MutableLiveData; any other
 * kind drops the value.
 */
package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Value dispatcher; kind 5 (LoginViewModel): posts the user's profile info to its LiveData. */
public final class g10 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public g10(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            // setValue must be called on the main thread, so the stream feeding this consumer has
            // to deliver its values there.
            case 5:
                ((MutableLiveData<Object>) target).setValue(value);
                break;
            default:
                break;
        }
    }
}

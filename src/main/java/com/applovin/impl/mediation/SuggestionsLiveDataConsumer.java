/*
 * Consumer that, for kind 6, writes each received value into the target MutableLiveData; any other
 * kind discards it.
 */
package com.applovin.impl.mediation;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Value dispatcher; kind 6 (HomeViewModel): posts each suggestion result to its LiveData. */
public final class SuggestionsLiveDataConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SuggestionsLiveDataConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            // setValue must run on the main thread, so the stream feeding this consumer has to
            // deliver its results there.
            case 6:
                ((MutableLiveData<Object>) target).setValue(value);
                break;
            default:
                break;
        }
    }
}

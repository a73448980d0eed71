package com.criteo.publisher;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error dispatcher; kind 4 (LoginViewModel): a failed account call is logged, its LiveData left as it was. */
public final class u0_2 implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public u0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 4:
                Log.e("LoginViewModel", "request failed", error);
                break;
            default:
                break;
        }
    }
}

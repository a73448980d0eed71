package com.criteo.publisher;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error dispatcher; kind 4 (LoginViewModel): a failed account call is logged, its LiveData left as it was. */
public final class LoginErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public LoginErrorConsumer(Object target, int kind) {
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

/*
 * An RxJava Consumer that routes each emitted value by the kind given at construction; only kind 3
 * does something, any other kind drops the value.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Value dispatcher; kind 3 (AnimeViewModel): posts each search result to its LiveData. */
public final class CallbackAdapter implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 3:
                ((MutableLiveData<Object>) target).setValue(value);
                break;
            default:
                break;
        }
    }
}

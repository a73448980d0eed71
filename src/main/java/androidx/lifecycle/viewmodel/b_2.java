package androidx.lifecycle.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/** A ViewModelProvider over a store, a factory and creation extras (lifecycle's own). */
public final class b_2 extends ViewModelProvider {

    public b_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }
}

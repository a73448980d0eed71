package androidx.lifecycle.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/** A ViewModelProvider over a store, a factory and creation extras (lifecycle's own). */
public final class ExtrasViewModelProvider extends ViewModelProvider {

    public ExtrasViewModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }
}

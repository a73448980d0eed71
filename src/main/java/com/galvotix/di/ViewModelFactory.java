/*
 * Builds view models for ViewModelProvider from a map of view model class to provider: create uses
 * the exact requested class as the key, throws for an unmapped class, and returns whatever that
 * provider gives.
 */
package com.galvotix.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/** Makes the screens' view models from the app's graph: each class through its factory. */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<?>> factories;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<?>> factories) {
        this.factories = factories;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<?> factory = factories.get(modelClass);
        if (factory == null) {
            throw new IllegalArgumentException("No view model factory for " + modelClass);
        }
        // The cast is unchecked, so if a provider yields a type other than its key's class, the
        // ClassCastException surfaces at the caller's assignment rather than here.
        return (T) factory.get();
    }
}

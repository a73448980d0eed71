package com.criteo.publisher;

import java.util.concurrent.Callable;

import vb.ApiServices;

/**
 * The home tab's clear-history step that runs after the view model has emptied its rows: it clears
 * the repository's stored watch history. No store keeps that history on this device yet (the rows
 * live in MoviesListViewModel only), so there is nothing more to clear.
 */
public final class ClearHistoryCallable implements Callable<Object> {
    public final ApiServices repository;

    public ClearHistoryCallable(ApiServices repository) {
        this.repository = repository;
    }

    @Override
    public Object call() {
        return null;
    }
}

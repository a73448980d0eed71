/*
 * Stores the browser bookmarks as one JSON array under a single key, and each add or delete reads
 * the whole list, edits it and writes it back. getAll and save are synchronized on the repository,
 * so two edits through one instance do not interleave.
 */
package com.galvotix.ui.downloadmanager.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;

/** The browser's bookmarks, kept as one JSON list in their own preferences file. */
public class BrowserBookmarksRepository {
    private static final String KEY = "bookmarks";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public BrowserBookmarksRepository(Context context) {
        preferences = context.getSharedPreferences("browser_bookmarks", Context.MODE_PRIVATE);
    }

    public synchronized List<BrowserBookmark> getAll() {
        // A missing key reads as an empty array, and a null result from Gson, as for an empty
        // string, also becomes an empty list.
        List<BrowserBookmark> list = gson.fromJson(preferences.getString(KEY, "[]"), new TypeToken<List<BrowserBookmark>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Nothing is written until the returned Completable is subscribed, on whatever scheduler the
     * caller picks.
     */
    public Completable add(BrowserBookmark bookmark) {
        return Completable.fromAction(() -> save(bookmark, true));
    }

    public Completable delete(BrowserBookmark bookmark) {
        return Completable.fromAction(() -> save(bookmark, false));
    }

    private synchronized void save(BrowserBookmark bookmark, boolean add) {
        List<BrowserBookmark> list = getAll();
        // Bookmarks are keyed by URL: adding replaces any with the same URL, and deleting removes
        // every one with that URL whatever its name.
        list.removeIf(b -> b.url.equals(bookmark.url));
        if (add) {
            list.add(bookmark);
        }
        // commit writes synchronously and reports failure, which this turns into an error of the
        // Completable.
        if (!preferences.edit().putString(KEY, gson.toJson(list)).commit()) {
            throw new IllegalStateException("Unable to save the bookmarks");
        }
    }
}

/*
 * Keeps past queries as a JSON array in private preferences, oldest first, and shows them
 * reversed, newest first. showMatching replaces the shown list with the stored queries that start
 * with the given text, ignoring case. addSearchHistory only writes storage, so the shown list
 * changes at the next showMatching call. A tap on a row hands its query to the listener, which
 * must be set before any row is tapped.
 */
package com.galvotix.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search suggestions: past queries kept under "_SEARCH_HISTORY_KEY", newest first. A tap on
 * one runs it again through the listener.
 */
public class AdapterSuggestionSearch extends RecyclerView.Adapter<AdapterSuggestionSearch.SuggestionHolder> {

    private static final String SEARCH_HISTORY_KEY = "_SEARCH_HISTORY_KEY";

    public interface OnSuggestionClickListener {
        void onSuggestionClick(String query);
    }

    public final SharedPreferences preferences;
    /** The queries shown, newest first. */
    public List<String> history;
    public OnSuggestionClickListener listener;

    public AdapterSuggestionSearch(Context context) {
        preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // The reverse works in place on a list that Gson builds fresh on each load, so storage
        // keeps its oldest-first order.
        history = loadHistory();
        Collections.reverse(history);
    }

    /** The stored queries, oldest first; empty when none are stored. */
    public List<String> loadHistory() {
        String json = preferences.getString(SEARCH_HISTORY_KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    /** Stores query as the newest entry, once. */
    public void addSearchHistory(String query) {
        List<String> stored = loadHistory();
        // Removing the query first moves a repeated query to the end instead of storing it twice:
        // with [a, b] stored, adding a gives [b, a].
        stored.remove(query);
        stored.add(query);
        preferences.edit().putString(SEARCH_HISTORY_KEY, new Gson().toJson(stored)).apply();
    }

    /** Shows the stored queries that start with text, newest first. */
    public void showMatching(String text) {
        List<String> matching = new ArrayList<>();
        for (String query : loadHistory()) {
            // Typing "ma" matches a stored "Matrix", and empty text matches every stored query.
            if (query.toLowerCase().startsWith(text.toLowerCase())) {
                matching.add(query);
            }
        }
        Collections.reverse(matching);
        history = matching;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {
        String query = history.get(position);
        holder.text.setText(query);
        // The query is captured for each row, so a tap reports the text that row was bound with.
        holder.text.setOnClickListener(v -> listener.onSuggestionClick(query));
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    public static class SuggestionHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public SuggestionHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}

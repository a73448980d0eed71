package com.galvotix.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MovieAdapter;
import app.schedulers.ApiRequest;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.genres.GenresByID;

import common.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import paging.MediaPage;

import threading.SchedulerFactory;

/**
 * The discover tab: a search view whose submitted query lists the matching media as cards, with
 * past queries offered as suggestions while typing, and a genre filter listing a genre's media page by page.
 */
public class DiscoverFragment extends Fragment {

    public App app;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public RecyclerView suggestionsView;
    public AdapterSuggestionSearch suggestionAdapter;
    public Spinner genresSpinner;
    /** The genre listed (null while search results show), its last page shown and its media count. */
    public Genre genre;
    public int genrePage;
    public int genreTotal;
    public boolean loadingPage;
    public MovieAdapter searchAdapter;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        app = (App) requireActivity().getApplication();
        searchView = view.findViewById(R.id.search_view);
        recyclerView = view.findViewById(R.id.rv_search);
        emptyText = view.findViewById(R.id.empty_text);
        searchAdapter = new MovieAdapter(app.settingsManager, new ImageLoader());
        searchAdapter.context = requireActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.setAdapter(searchAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                // The genre's next page is asked for once its last card shows.
                GridLayoutManager layoutManager = (GridLayoutManager) list.getLayoutManager();
                if (genre != null && !loadingPage && searchAdapter.getItemCount() < genreTotal
                        && layoutManager.findLastVisibleItemPosition() == searchAdapter.getItemCount() - 1) {
                    loadGenrePage(genrePage + 1);
                }
            }
        });
        suggestionsView = view.findViewById(R.id.rv_suggestions);
        suggestionAdapter = new AdapterSuggestionSearch(requireActivity());
        suggestionAdapter.listener = query -> searchView.setQuery(query, true);
        suggestionsView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        suggestionsView.setAdapter(suggestionAdapter);
        genresSpinner = view.findViewById(R.id.genres_spinner);
        loadGenres();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                suggestionAdapter.addSearchHistory(query);
                suggestionsView.setVisibility(View.GONE);
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Past queries starting with the typed text are offered while typing.
                suggestionAdapter.showMatching(newText);
                suggestionsView.setVisibility(newText.isEmpty() || suggestionAdapter.history.isEmpty() ? View.GONE : View.VISIBLE);
                return true;
            }
        });
        return view;
    }

    /** Asks the backend for the media matching query and shows them, or the no-results text. */
    public void search(String query) {
        genre = null;
        compositeDisposable.add(app.apiServices.api.searchMedia(query, app.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(page -> showResults(query, page), Throwable::printStackTrace));
    }

    /** Fills the genre filter from the backend; its first entry, all genres, filters nothing. */
    public void loadGenres() {
        compositeDisposable.add(app.apiServices.api.getGenresList(app.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(this::showGenres, Throwable::printStackTrace));
    }

    private void showGenres(GenresByID genresByID) {
        List<Genre> genres = genresByID.getGenres();
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.search_all_genres));
        for (Genre genre : genres) {
            names.add(genre.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genresSpinner.setAdapter(adapter);
        genresSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    loadGenre(genres.get(position - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Lists the media of genre page by page, or the no-results text naming it. */
    public void loadGenre(Genre genre) {
        this.genre = genre;
        loadGenrePage(1);
    }

    /** Requests a page of the chosen genre: page 1 replaces the list, later pages add to its end. */
    private void loadGenrePage(int page) {
        Genre genre = this.genre;
        loadingPage = true;
        compositeDisposable.add(app.apiServices.api.getMediaByGenre(genre.getId(), app.settingsManager.getSettings().apiKey, page)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(result -> {
                    // A page that comes back after another genre or a search was chosen is dropped.
                    if (genre != this.genre) {
                        return;
                    }
                    loadingPage = false;
                    genrePage = page;
                    genreTotal = result.getTotal();
                    if (page == 1) {
                        showResults(genre.getName(), result);
                    } else {
                        int shown = searchAdapter.mediaList.size();
                        searchAdapter.mediaList.addAll(result.getData());
                        searchAdapter.notifyItemRangeInserted(shown, result.getData().size());
                    }
                }, Throwable::printStackTrace));
    }

    private void showResults(String query, MediaPage page) {
        searchAdapter.mediaList = page.getData();
        searchAdapter.notifyDataSetChanged();
        boolean empty = page.getData() == null || page.getData().isEmpty();
        emptyText.setText(getString(R.string.search_no_results, query));
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }
}

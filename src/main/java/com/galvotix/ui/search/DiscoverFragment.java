/*
 * Builds the discover screen: a three-column grid of media cards, a suggestion list under a search
 * view, and a genre spinner. A submitted query is saved as history and fetched from the API. A
 * chosen genre swaps in a paged list from GenresViewModel, which grows as the grid scrolls. Both
 * paths end in showResults, which sets the grid adapter's list and the no-results text. Requests
 * are gathered in compositeDisposable and cleared when the view is destroyed.
 */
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MovieAdapter;
import app.schedulers.ApiRequest;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.ui.viewmodels.GenresViewModel;

import common.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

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
    /** The genre listed (null while search results show) and its media, loaded page after page. */
    public Genre genre;
    public LiveData<PagedList<Media>> genreMedia;
    public PagedList.Callback genrePages;
    public GenresViewModel genresViewModel;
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
        // The scroll listener below casts the layout manager to GridLayoutManager, so these two
        // must change together.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.setAdapter(searchAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                // The genre's next page is asked for as its last cards show.
                int last = ((GridLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
                // Only a paged genre list can load more, since search results are a plain list. A
                // position of -1 means no card is visible yet. loadAround at the last visible card
                // lets the paged list fetch the next page.
                if (searchAdapter.mediaList instanceof PagedList && last >= 0) {
                    ((PagedList<Media>) searchAdapter.mediaList).loadAround(last);
                }
            }
        });
        suggestionsView = view.findViewById(R.id.rv_suggestions);
        suggestionAdapter = new AdapterSuggestionSearch(requireActivity());
        // Tapping a suggestion puts it in the search view and submits it, which runs
        // onQueryTextSubmit: the query is stored again as the newest entry and then searched.
        suggestionAdapter.listener = query -> searchView.setQuery(query, true);
        suggestionsView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        suggestionsView.setAdapter(suggestionAdapter);
        genresSpinner = view.findViewById(R.id.genres_spinner);
        genresViewModel = new ViewModelProvider(this, app.viewModelFactory).get(GenresViewModel.class);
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
                // The list is hidden while the text is empty, even though every stored query
                // matches empty text, and also when nothing matches.
                suggestionsView.setVisibility(newText.isEmpty() || suggestionAdapter.history.isEmpty() ? View.GONE : View.VISIBLE);
                return true;
            }
        });
        return view;
    }

    /** Asks the backend for the media matching query and shows them, or the no-results text. */
    public void search(String query) {
        genre = null;
        // The settings' API key goes with each search. The request runs on ApiRequest.background,
        // and results return on the foreground scheduler before any view is touched.
        compositeDisposable.add(app.apiServices.api.searchMedia(query, app.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(page -> showResults(query, page.getData()), error -> {
                    // A failed request is logged and then shown like an empty result, so the
                    // no-results text names the query.
                    error.printStackTrace();
                    showResults(query, new ArrayList<>());
                }));
    }

    /** Fills the genre filter from the backend; its first entry, all genres, filters nothing. */
    public void loadGenres() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // each new genres value rebuilds the spinner.
        genresViewModel.genresList.observe(getViewLifecycleOwner(), this::showGenres);
        genresViewModel.loadGenres();
    }

    private void showGenres(GenresByID genresByID) {
        List<Genre> genres = genresByID.getGenres();
        List<String> names = new ArrayList<>();
        // Entry 0 is the all-genres label, so spinner position p maps to genres[p - 1]; position 3
        // picks the third genre.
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
                // Position 0 leaves the grid as it is; choosing all genres reloads nothing.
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
        // Observers are removed from the previous genre's LiveData so that its lists cannot
        // replace the new genre's.
        if (genreMedia != null) {
            genreMedia.removeObservers(getViewLifecycleOwner());
        }
        genreMedia = genresViewModel.getMediaByGenre(String.valueOf(genre.getId()));
        genreMedia.observe(getViewLifecycleOwner(), list -> {
            // Each PagedList the LiveData emits becomes the grid's list, and the genre's name goes
            // into the no-results text.
            showResults(genre.getName(), list);
            // Each page shows as it arrives, while this genre is still the one listed.
            genrePages = new PagedList.Callback() {
                @Override
                public void onInserted(int position, int count) {
                    // The identity check ignores inserts from a list the adapter no longer shows,
                    // such as an earlier genre's list or one a search replaced.
                    if (searchAdapter.mediaList == list) {
                        searchAdapter.notifyItemRangeInserted(position, count);
                        emptyText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onChanged(int position, int count) {
                }

                @Override
                public void onRemoved(int position, int count) {
                }
            };
            // The list holds the callback only weakly, so the genrePages field keeps it alive. The
            // null snapshot means no earlier changes are replayed.
            list.addWeakCallback(null, genrePages);
        });
    }

    private void showResults(String query, List<Media> media) {
        searchAdapter.mediaList = media;
        searchAdapter.notifyDataSetChanged();
        // A null list counts as empty and shows the no-results text.
        boolean empty = media == null || media.isEmpty();
        emptyText.setText(getString(R.string.search_no_results, query));
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending requests so their results never reach views that are gone, yet
        // the container still accepts new requests if the view is recreated.
        compositeDisposable.clear();
    }
}

package com.galvotix.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AnimeScrollListener;
import app.schedulers.ApiRequest;
import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;

import databinding.ActivityAnimeDetailBinding;

import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

import vb.ApiServices;

/** An anime's details, for the Media passed as the extra "movie". */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    public static int initMarker;

    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public ApiServices apiServices;
    public ActivityAnimeDetailBinding binding;
    public Media media;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        settingsManager = app.settingsManager;
        apiServices = app.apiServices;
        binding = ActivityAnimeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Media anime = getIntent().getParcelableExtra("movie");
        compositeDisposable.add(apiServices.api.getAnimeDetails(anime.getId(), settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(this::showAnime, Throwable::printStackTrace));
    }

    /** Shows the loaded anime: name, overview and its last genre; scrolling fades the toolbar in with the name. */
    private void showAnime(Media anime) {
        media = anime;
        binding.textTitle.setText(anime.getName());
        binding.textOverview.setText(anime.getOverview());
        for (Genre genre : anime.getGenres()) {
            binding.textGenre.setText(genre.getName());
        }
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new AnimeScrollListener(this, anime));
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}

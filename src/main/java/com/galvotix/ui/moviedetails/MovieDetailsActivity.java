package com.galvotix.ui.moviedetails;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;

import databinding.ActivityMovieDetailBinding;

import vb.ApiServices;

/** A movie's details, for the Media passed as the extra "movie". */
public class MovieDetailsActivity extends AppCompatActivity {

    public static int STATE;
    public static int classState;

    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public ApiServices apiServices;
    public ActivityMovieDetailBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public Media currentMedia;
    public String mediaGenre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        settingsManager = app.settingsManager;
        apiServices = app.apiServices;
        binding = ActivityMovieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        movieDetailViewModel = new MovieDetailViewModel(apiServices, settingsManager);
        Media movie = getIntent().getParcelableExtra("movie");
        movieDetailViewModel.movieDetailMutableLiveData.observe(this, this::showMovie);
        movieDetailViewModel.getMovieDetails(movie.getId());
    }

    /** Shows the loaded movie: title, overview, last genre, rating (halved for the bar), premium badge. */
    private void showMovie(Media media) {
        currentMedia = media;
        binding.titleText.setText(media.getTitle());
        binding.overviewText.setText(media.getOverview());
        for (Genre genre : media.getGenres()) {
            mediaGenre = genre.getName();
            binding.genreText.setText(mediaGenre);
        }
        binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        binding.ratingText.setText(String.valueOf(media.getVoteAverage()));
        binding.premiumBadge.setVisibility(media.getPremium() != null && media.getPremium() == 1 ? 0 : 8);
    }
}

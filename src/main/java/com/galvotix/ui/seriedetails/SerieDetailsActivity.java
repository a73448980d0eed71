package com.galvotix.ui.seriedetails;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.CommentsAdapter;

import app.ads.SerieDetailsOwner;
import app.listeners.DetailsActivityHelper;
import app.playback.listeners.CommentSubmitListener;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.viewmodels.SerieDetailViewModel;

import databinding.ActivitySerieDetailBinding;

import groups.MediaGroup;

import java.util.ArrayList;
import java.util.List;

import vb.ApiServices;

/** A serie's details, for the Media passed as the extra "movie". */
public class SerieDetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    public static int launchCount;
    public static int classInitMarker;
    public static int sharedState;

    public SharedPreferences preferences;
    public UserSettings settings;
    public ApiServices apiServices;
    public ApiServices mediaRepository;
    public ActivitySerieDetailBinding binding;
    public SerieDetailViewModel serieDetailViewModel;
    /** Loads the comments dialog's comments. */
    public SerieDetailViewModel commentsViewModel;
    public Media media;
    public AuthConfig tokenManager;
    public AccountProvider accountProvider;
    public DetailsActivityHelper episodeAdapter;
    /** The comments dialog's list. */
    public CommentsAdapter commentsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        settings = app.settingsManager;
        apiServices = app.apiServices;
        mediaRepository = apiServices;
        tokenManager = app.authConfig;
        accountProvider = app.accountProvider;
        binding = ActivitySerieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        serieDetailViewModel = new SerieDetailViewModel(apiServices, settings);
        commentsViewModel = serieDetailViewModel;
        Media serie = getIntent().getParcelableExtra("movie");
        serieDetailViewModel.serieDetailMutableLiveData.observe(this, this::showSerie);
        serieDetailViewModel.getSerieDetails(serie.getId());
    }

    /**
     * Shows the loaded serie: name, overview and its last genre, then loads its related row; the
     * send button posts a comment on it.
     */
    private void showSerie(Media serie) {
        media = serie;
        binding.textTitle.setText(serie.getName());
        binding.textOverview.setText(serie.getOverview());
        for (Genre genre : serie.getGenres()) {
            binding.textGenre.setText(genre.getName());
        }
        serieDetailViewModel.relatedLiveData.observe(this, relateds -> {
            binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.relatedRecyclerView.setAdapter(new SerieDetailsOwner(this, relateds.getRelateds()));
        });
        serieDetailViewModel.getRelateds(serie.getId());
        showSeasons(serie);
        binding.sendButton.setOnClickListener(new CommentSubmitListener(this, binding.commentInput, serie.getId(), binding.commentsRecyclerView));
    }

    /** The season spinner: picking a season lists its episodes. */
    private void showSeasons(Media serie) {
        List<MediaGroup> seasons = serie.getSeasons();
        if (seasons == null || seasons.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (MediaGroup season : seasons) {
            names.add(season.getName());
        }
        binding.seasonSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                episodeAdapter = new DetailsActivityHelper(SerieDetailsActivity.this, serie, seasons.get(position), settings,
                        tokenManager, accountProvider, apiServices);
                binding.recyclerViewEpisodes.setAdapter(episodeAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Resumes the serie of a history entry, which names no episode: its first season's first
     * episode plays through the episode list's player.
     */
    public void startPlayback(History history, Media serie) {
        new DetailsActivityHelper.CastPlaybackHelper(episodeAdapter, binding.getRoot())
                .playMedia(serie.getSeasons().get(0).getEpisodes().get(0), 0);
    }
}

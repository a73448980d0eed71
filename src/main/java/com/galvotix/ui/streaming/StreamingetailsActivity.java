package com.galvotix.ui.streaming;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.viewmodels.StreamingDetailViewModel;

import databinding.ActivityStreamingDetailBinding;

import vb.ApiServices;

/** A live-TV stream's details, for the Media passed as the extra "movie". */
public class StreamingetailsActivity extends AppCompatActivity {

    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public ApiServices apiServices;
    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public Media media;
    public String genreName;
    public RelatedstreamingAdapter relatedAdapter;
    /** The licence check's stored value, and what it holds until a check has passed. */
    public final String checkKey = "brx";
    public final String checkDefault = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        settingsManager = app.settingsManager;
        apiServices = app.apiServices;
        binding = ActivityStreamingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        streamingDetailViewModel = new StreamingDetailViewModel(apiServices, settingsManager);
        Media stream = getIntent().getParcelableExtra("movie");
        streamingDetailViewModel.streamDetailMutableLiveData.observe(this, this::showStream);
        streamingDetailViewModel.getStreamingDetails(stream.getId());
    }

    /** Shows the loaded stream: name, overview and its last genre, then loads its related channels. */
    private void showStream(Media stream) {
        media = stream;
        binding.textMovieTitle.setText(stream.getName());
        binding.textOverview.setText(stream.getOverview());
        for (Genre genre : stream.getGenres()) {
            binding.textGenre.setText(genre.getName());
            genreName = genre.getName();
        }
        streamingDetailViewModel.getStreamDetails(Integer.parseInt(stream.getId()));
        streamingDetailViewModel.streamDetails.observe(this, new StreamingDataObserver(this, 0));
    }
}

package com.galvotix.ui.moviedetails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.CommentsAdapter;

import app.listeners.CommentSubmitClickListener;
import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import app.moviedetails.MovieCommentsHelper;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;

import databinding.ActivityMovieDetailBinding;

import moviedetails.DialogDismissClickListener;
import moviedetails.PlayClickListener;

import vb.ApiServices;

/** A movie's details, for the Media passed as the extra "movie". */
public class MovieDetailsActivity extends AppCompatActivity {

    public static int STATE;
    public static int classState;

    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public AuthConfig tokenManager;
    public AccountProvider authManager;
    public CountDownTimer countDownTimer;
    public ApiServices apiServices;
    public ApiServices mediaRepository;
    public CommentsAdapter commentsAdapter;
    public ActivityMovieDetailBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public MovieDetailViewModel viewModel;
    public Media currentMedia;
    public String mediaGenre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        settingsManager = app.settingsManager;
        tokenManager = app.authConfig;
        authManager = app.accountProvider;
        apiServices = app.apiServices;
        mediaRepository = apiServices;
        binding = ActivityMovieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        movieDetailViewModel = new MovieDetailViewModel(apiServices, settingsManager);
        viewModel = movieDetailViewModel;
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
        binding.playButton.setOnClickListener(new PlayClickListener(this, media));
        showComments(media);
    }

    /** With comments on, lists the movie's comments; the send button posts one. */
    private void showComments(Media media) {
        if (settingsManager.getSettings().getEnableComments() != 1) {
            binding.commentsLayout.setVisibility(View.GONE);
            return;
        }
        commentsAdapter = new CommentsAdapter();
        binding.commentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsRecyclerView.setAdapter(commentsAdapter);
        movieDetailViewModel.commentsLiveData.observe(this, comments -> {
            commentsAdapter.addComments(comments.getComments(), this, preferences, apiServices);
            commentsAdapter.notifyDataSetChanged();
        });
        movieDetailViewModel.getComments(media.getId());
        binding.sendButton.setOnClickListener(new CommentSubmitClickListener(new MovieCommentsHelper(this), binding.commentInput,
                media.getId(), binding.commentsRecyclerView, 2));
    }

    /**
     * Streams the movie: with the server dialog on, the user picks one of its videos (server and
     * quality); otherwise its first video plays.
     */
    public void startStreaming(Media media) {
        if (settingsManager.getSettings().getServerDialogSelection() != 1) {
            playVideo(media, media.getVideos().get(0));
            return;
        }
        String[] servers = new String[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            ListingSession video = media.getVideos().get(i);
            servers[i] = video.getDetail() != null ? video.getServer() + " - " + video.getDetail() : video.getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(servers, (dialog, which) -> playVideo(media, media.getVideos().get(which)))
                .show();
    }

    /** The ad gate's dialog: watching a rewarded ad unlocks the movie (stream or download). */
    public void showRewardedDialog(Media media, boolean stream) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.show();
    }

    /** Plays one of the movie's videos: in the web view, on the cast device or in the player. */
    private void playVideo(Media media, ListingSession video) {
        MediaLinkBuilder link = MediaLinkBuilder.create(media.getId(), null, video.getServer(), "0", media.getTitle(),
                video.getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), video.getHls(), media.getImdbId(), media.getPosterPath(), media.getIntroStart(),
                media.getIntroEnd(), mediaGenre, null, media.getVoteAverage(), video.getHeader(), video.getUserAgent(),
                video.getDrm());
        ViewUtils.playLink(this, link, video.getEmbed(), media.getPosterPath());
    }
}

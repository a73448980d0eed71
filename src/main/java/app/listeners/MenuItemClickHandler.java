/*
 * Routes taps from an episode popup menu to one of three dialogs, each laid out full-width and
 * full-height at the bottom of the screen. The play item shows an episode summary with download
 * and play buttons and a resume bar fed by LiveData from the resume table. The report item shows a
 * titled report form whose submit listener gets the text field and the title. The comments item
 * shows a comment list loaded from the API for users with an access token, and a login toast for
 * everyone else. All three read from the helper, media source and position given to the
 * constructor.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CommentsAdapter;

import app.paging.CallbackHub;
import app.schedulers.ApiRequest;
import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvotix.R;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import threading.SchedulerFactory;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final DetailsActivityHelper.CastPlaybackHelper holder;
    public final app.model.MediaSource2 animeItem;
    /**
     * Row index of this episode; it is passed to the download and stream listeners so they act on
     * the same episode.
     */
    public final int position;

    public MenuItemClickHandler(DetailsActivityHelper.CastPlaybackHelper holder, app.model.MediaSource2 animeItem, int position) {
        this.holder = holder;
        this.animeItem = animeItem;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DetailsActivityHelper.CastPlaybackHelper playback = holder;
        // Throws NullPointerException if the holder is null, before the menu item is read.
        playback.getClass();
        int itemId = item.getItemId();
        app.model.MediaSource2 media = animeItem;
        DetailsActivityHelper helper = playback.helper;
        if (itemId == R.id.play_menu) {
            Dialog dialog = new Dialog(helper.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_mini_play, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog covers the screen
            // from the bottom edge; the report and comments dialogs below use the same values.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            TextView textReleaseDate = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
            RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
            TextView ratingText = (TextView) dialog.findViewById(R.id.view_movie_rating);
            ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
            ProgressBar resumeProgressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
            TextView resumeTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
            TextView timeRemaining = (TextView) dialog.findViewById(R.id.timeRemaning);
            LinearLayout resumeProgressLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLayout = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
            View playButton = (Button) dialog.findViewById(R.id.PlayButtonIcon);
            int position;
            ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new DownloadClickListener(playback, media, position = this.position));
            playButton.setOnClickListener(new StreamOptionClickListener(playback, media, position, dialog, 0));
            // A null id throws NullPointerException on unboxing.
            int intValue = media.getId().intValue();
            androidx.lifecycle.LiveData liveData = helper.mediaRepository.resumeDao.getResume(intValue);
            Context context;
            Context glideContext = context = helper.context;
            ResumeProgressObserver observer;
            // The context is cast to AnimeDetailsActivity to serve as the lifecycle owner, so any
            // other context type throws ClassCastException. The observer stays registered until
            // that activity is destroyed.
            liveData.observe((AnimeDetailsActivity) context, observer = new ResumeProgressObserver(playback, media, resumeProgressBar, resumeProgressLayout, timeRemaining, resumeLayout));
            textReleaseDate.setText(media.getName());
            // The vote average is stored as text and halved for a five-star bar; for example,
            // "8.4" gives 4.2 stars. A non-numeric value throws NumberFormatException, and null
            // throws NullPointerException.
            ratingBar.setRating(Float.parseFloat(media.getVoteAverage()) / 2.0f);
            ratingText.setText(String.valueOf(media.getVoteAverage()));
            resumeTitle.setText(media.getName());
            textReleaseDate.setText(media.getName());
            overviewLabel.setText(media.getOverview());
            ((RequestManager) Glide.with(glideContext)).load(media.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(coverImage);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
            // The bottom, full-size params are applied to the window after show().
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.report_menu) {
            Dialog dialog = new Dialog(helper.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_report, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            EditText reportText = (EditText) dialog.findViewById(R.id.et_post);
            TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
            ImageView posterImage = (ImageView) dialog.findViewById(R.id.image_movie_poster);
            // Builds "<series> : S<season>E<episode> : <name>" and pads one-digit seasons with a
            // zero. For example, season 3, episode 5 of "Show" named "Pilot" gives "Show : S03E5 :
            // Pilot", and season 12 gives "S12". The episode number is never padded.
            String title = helper.mediaName + " : S" + (String.valueOf(helper.seasonNumber).length() < 2 ? "0" : "") + helper.seasonNumber + "E" + media.getEpisodeNumber() + " : " + media.getName();
            movieTitle.setText(title);
            String posterUrl = media.getStillPath();
            ViewUtils.loadImage(helper.context, posterUrl, posterImage);
            // The close button's listener is set again after show() further down; the later
            // assignment is the one that runs.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener2(dialog, 0));
            // The submit listener receives the report text field, the title built above and this
            // dialog.
            dialog.findViewById(R.id.view_report).setOnClickListener(new EditTextSubmitClickListener(playback, reportText, title, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.episode_comments) {
            // The token is read before anything is built; null means not logged in and leads to
            // the toast.
            String token = helper.tokenManager.getToken().getAccessToken();
            Context context = helper.context;
            if (token != null) {
                Integer animeId = media.getId();
                helper.commentsAdapter = new CommentsAdapter();
                Dialog dialog = CallbackHub.createDialog(context, 1, R.layout.dialog_comments, false);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                params.width = -1;
                params.height = -1;
                params.gravity = 80;
                // The new adapter's comment listener is keyed by this episode's id.
                helper.commentsAdapter.commentListener = new WatchlistSyncAction(playback, animeId);
                RecyclerView commentsList = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                commentsList.setHasFixedSize(true);
                commentsList.setNestedScrollingEnabled(false);
                commentsList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                commentsList.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(context, 0)));
                TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton addCommentButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout noCommentView = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                // Unboxed to int for the request, so a null id throws NullPointerException here.
                int id = animeId;
                String userId = helper.settingsManager.getSettings().apiKey;
                // The request runs on the io scheduler, and its result is delivered on the main
                // thread to a consumer that fills the list, empty view, total, add button and
                // message field.
                helper.mediaRepository.api.getEpisodeComments(id, userId).subscribeOn(ApiRequest.io).observeOn(SchedulerFactory.mainThread()).subscribe(new CommentsConsumer(playback, commentsList, noCommentView, commentTotal, addCommentButton, commentMessage, animeId));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.login_to_comment), 0).show();
            }
        }
        // Returns true for every item, including ids that match none of the branches, so the menu
        // treats each click as handled.
        return true;
    }
}

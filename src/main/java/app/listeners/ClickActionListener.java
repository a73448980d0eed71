/*
 * Dispatches clicks by an action code to one of four jobs on different screens: showing a
 * certification description, opening a cast member's Twitter profile, fetching a featured item's
 * media, or opening a review dialog for a series. Target and data are untyped and each branch
 * casts them, so the code given to the constructor decides which types the caller must pass. The
 * review branch builds the dialog, links its four rating bars to one shared score label, and hands
 * the bars to the submit listener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.CarouselAdapter;
import app.ads.DialogDismissClickListener;
import app.ads.DownloadRequestCallback;
import app.credits.CastMember;
import app.schedulers.ApiRequest;
import app.playback.listeners.ReviewSubmitListener;
import threading.SchedulerFactory;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.certifications.Certification;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.casts.CastDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 is the certification toast, 1 the cast profile, 2 the featured media fetch, and any other
     * value the review dialog.
     */
    public final int action;
    public final Object target;
    public final Object data;

    public ClickActionListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        final Object data = this.data;
        final Object target = this.target;
        switch (action) {
            case 0: {
                final int i = AnimeDetailsActivity.initMarker;
                Toast.makeText(((AnimeDetailsActivity) target).getApplicationContext(), ((Certification) data).getDescription(), 0).show();
                return;
            }
            case 1: {
                final int g1 = CastDetailsActivity.initMarker;
                final CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                castDetailsActivity.getClass();
                final CastMember castMember = (CastMember) data;
                // Without a Twitter id only a toast is shown; with one, the profile address is
                // built by appending the id to the site address and opened with a VIEW intent.
                if (castMember.getTwitterId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + castMember.getTwitterId())));
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", 0).show();
                }
                return;
            }
            case 2: {
                final CarouselAdapter.DownloadAdapter adapter = (CarouselAdapter.DownloadAdapter) target;
                // The media id is turned into a string for the API call; the fetch runs on the
                // background scheduler, and DownloadRequestCallback gets the result on the main
                // thread.
                adapter.outer.apiServices.fetchMedia(String.valueOf(((Featured) data).getMediaId())).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new DownloadRequestCallback(adapter));
                return;
            }
            default: {
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                // A null access token shows only the login-required message, and no dialog is
                // built.
                if (serieDetailsActivity.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(serieDetailsActivity, serieDetailsActivity.getText(R.string.review_require_login), 0).show();
                } else {
                    final Dialog dialog = new Dialog(serieDetailsActivity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    // The layout params are taken from the dialog window before show and are
                    // applied to the window after each show.
                    final WindowManager.LayoutParams attributes = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    DialogWindowHelper.setDimAmount(dialog, attributes);
                    attributes.gravity = 80;
                    attributes.width = -1;
                    attributes.height = -1;
                    final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                    final TextView textView2 = (TextView) dialog.findViewById(R.id.userRating);
                    final BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    final BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    final BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    final BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                    // This branch casts data to Media, so a caller reaching the default code must
                    // pass a Media.
                    final Media data2 = (Media) data;
                    textView.setText(data2.getName());
                    // Every seek bar updates the combined rating shown in userRating
                    bubbleSeekBar.setOnProgressChangedListener(new SeekBarProgressListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    bubbleSeekBar2.setOnProgressChangedListener(new SeekBarProgressListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    bubbleSeekBar3.setOnProgressChangedListener(new SeekBarProgressListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    bubbleSeekBar4.setOnProgressChangedListener(new SeekBarProgressListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                    ((Button) dialog.findViewById(R.id.view_report)).setOnClickListener(new ReviewSubmitListener(serieDetailsActivity, data2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
                    dialog.show();
                    // Setting the attributes after show makes the size and gravity chosen above
                    // apply to the window now on screen.
                    dialog.getWindow().setAttributes(attributes);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                }
            }
        }
    }
}

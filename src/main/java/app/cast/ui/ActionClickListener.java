/*
 * Dispatches one click to one of five actions chosen by the integer type given at construction:
 * opening a cast member's social profile, requesting featured movie details, opening the series
 * details screen, showing a certification meaning in a snackbar, or opening a comments dialog with
 * a login snackbar as fallback. The owner and item objects are cast to whatever types the chosen
 * branch expects. A caller must pair each type with matching objects, or onClick throws a
 * ClassCastException. The listener keeps no state beyond its three final fields.
 */
package app.cast.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CommentsAdapter;
import app.credits.CastMember;
import app.listeners.AdHelpers;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import app.ads.CarouselAdapter;
import app.ads.ContentRowAdapter;
import app.ads.MovieDetailsObserver;
import app.listeners.DialogDismissClickListener;
import app.playback.listeners.CommentsObserver;
import app.schedulers.ApiRequest;
import moviedetails.UndoClickListener;

import com.applovin.impl.j20;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.certifications.Certification;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.ui.casts.CastDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

// Click handler whose action is selected by the type passed in the constructor
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 3 pick the explicit cases and every other value falls
     * through to the comments branch.
     */
    public final int type;
    /**
     * Host object whose class depends on type, for example the cast details activity for 0 or the
     * content row adapter for 2.
     */
    public final Object owner;
    /**
     * Data the chosen branch acts on, such as a cast member, featured entry, media or
     * certification.
     */
    public final Object item;

    public ActionClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) owner;
                CastMember castMember = (CastMember) item;
                // The presence of external ids gates the intent; when they are null the user only
                // gets a short toast.
                if (castMember.getExternalIds() != null) {
                    // An ACTION_VIEW intent lets the system pick any app that handles the profile
                    // URL formed by appending the member's id.
                    castDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/" + castMember.getFacebookId())));
                } else {
                    Toast.makeText(castDetailsActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                CarouselAdapter.DownloadAdapter adapter = (CarouselAdapter.DownloadAdapter) owner;
                CarouselAdapter carouselAdapter = adapter.outer;
                // Requests movie details for the featured id with the API key from user settings,
                // subscribed on the io scheduler; the result goes to a MovieDetailsObserver
                // holding the same download adapter.
                AdHelpers.resolveSingle(carouselAdapter.apiServices.api.getMovieDetails(String.valueOf(
                        ((Featured) item).getFeaturedId()), (carouselAdapter.userSettings.getSettings()).apiKey).subscribeOn(ApiRequest.ioScheduler))
                        .subscribe(new MovieDetailsObserver(adapter));
                break;
            case 2:
                ContentRowAdapter contentRowAdapter = (ContentRowAdapter) owner;
                Intent intent = new Intent(contentRowAdapter.context, SerieDetailsActivity.class);
                // The media travels under the extra key "movie", so the receiving screen has to
                // read that key.
                intent.putExtra("movie", (Media) item);
                contentRowAdapter.context.startActivity(intent);
                break;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                // The certification's meaning is the only text placed in the snackbar.
                String meaning = ((Certification) item).getMeaning();
                ConstraintLayout constraintLayout = movieDetailsActivity.binding.rootLayout;
                // Inflated without a parent so it can be inserted into the snackbar's own layout
                // further down.
                View snackbarLayout = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                // The message is empty because the visible content is the inflated view added at
                // index 0.
                Snackbar snack = Snackbar.make(constraintLayout, "", Snackbar.LENGTH_LONG);
                View snackbarview = snack.getView();
                // A transparent background and zero padding let the custom view fill the snackbar
                // with no default frame around it.
                snackbarview.setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout2 = (Snackbar.SnackbarLayout) snackbarview;
                snackbarLayout2.setPadding(0, 0, 0, 0);
                // Looked up on the inflated view rather than the activity, since that view is not
                // attached to the activity's hierarchy.
                TextView textViewtop = snackbarLayout.findViewById(R.id.meaning);
                textViewtop.setText(meaning);
                snackbarLayout2.addView(snackbarLayout, 0);
                snack.show();
                break;

            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) owner;
                // Only a user with an access token gets the comments dialog; without one the else
                // branch shows the login snackbar.
                if (serieDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                    String idMedia = (((Media) item).getId());
                    // A new adapter replaces any earlier one on the activity each time this dialog
                    // opens.
                    serieDetailsActivity.commentsAdapter = new CommentsAdapter();
                    final Dialog dialog = new Dialog(serieDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so back presses and outside taps do not close it; the close
                    // button wired below dismisses it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams mWindowAttributes = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    WindowHelpers.copyWindowAttributes(dialog, mWindowAttributes);
                    // Full-width, full-height and bottom gravity; these values reach the window
                    // when setAttributes is called after show.
                    mWindowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    mWindowAttributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    mWindowAttributes.gravity = Gravity.BOTTOM;
                    // These view lookups depend on setContentView having run above.
                    RecyclerView recyclerview = dialog.findViewById(R.id.rv_comments);
                    recyclerview.setHasFixedSize(true);
                    recyclerview.setNestedScrollingEnabled(false);
                    recyclerview.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, LinearLayoutManager.VERTICAL, false));
                    recyclerview.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(serieDetailsActivity, 0)));
                    serieDetailsActivity.commentsAdapter.commentListener = new j20(serieDetailsActivity, idMedia);
                    TextView tv_totalcomment = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton add_comment_btn = dialog.findViewById(R.id.add_comment_btn);
                    EditText comment_message = dialog.findViewById(R.id.comment_message);
                    LinearLayout no_comment_found = dialog.findViewById(R.id.no_comment_found);
                    // Integer.parseInt throws NumberFormatException if the media id is not
                    // numeric.
                    serieDetailsActivity.commentsViewModel.loadComments(Integer.parseInt(idMedia));
                    // The observer is bound to the activity's lifecycle and gets the dialog views
                    // it fills in, plus the media id.
                    serieDetailsActivity.commentsViewModel.comments.observe(serieDetailsActivity, new CommentsObserver(serieDetailsActivity, recyclerview, no_comment_found,
                            tv_totalcomment, add_comment_btn, comment_message, idMedia));
                    dialog.show();
                    dialog.getWindow().setAttributes(mWindowAttributes);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(mWindowAttributes);
                } else {
                    ConstraintLayout constraintLayout2 = serieDetailsActivity.binding.rootLayout;
                    final View snackbarContent3 = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    final Snackbar snackbar3 = Snackbar.make(constraintLayout2, "", Snackbar.LENGTH_LONG);
                    View snackbarview3 = snackbar3.getView();
                    snackbarview3.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout3 = (Snackbar.SnackbarLayout) snackbarview3;
                    snackbarLayout3.setPadding(0, 0, 0, 0);
                    // The tv_undo view in the login snackbar gets an UndoClickListener of type 5
                    // that holds the snackbar and the activity.
                    snackbarContent3.findViewById(R.id.tv_undo).setOnClickListener(new UndoClickListener(5, snackbar3, serieDetailsActivity));
                    snackbarLayout3.addView(snackbarContent3, 0);
                    snackbar3.show();
                }
                break;

        }
    }

}

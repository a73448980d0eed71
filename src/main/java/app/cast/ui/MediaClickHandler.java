/*
 * A click listener whose behaviour is fixed by the integer kind given at construction, with
 * context and media held as plain objects and cast inside each branch to the types that kind
 * expects. Kind 0 reads a media view holder and opens the series, anime or movie details screen
 * through the holder's outer context. Kind 1 reads a carousel holder, checks the login rule, then
 * requests streaming details on the io scheduler and hands the result to a RewardResultCallback.
 * Kind 2 finishes the current activity and opens a details screen in its place, and any other kind
 * shows a report dialog over a series details activity.
 */
package app.cast.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.AdHelpers;
import app.listeners.DialogActionListener;
import app.listeners.DialogCloseListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.ads.CarouselAdapter;
import app.ads.RewardResultCallback;

import app.schedulers.ApiRequest;

import app.util.ViewUtils;

public final class MediaClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own branches, and every other value shows
     * the report dialog.
     */
    public final int kind;
    public final Parcelable media;
    /**
     * Its runtime type must match kind: a MediaViewHolder for 0, a CarouselAdapter.DownloadAdapter
     * for 1, an Activity for 2 and a SerieDetailsActivity otherwise, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object context;

    /**
     * Always uses kind 2, so on click the given context is cast to Activity and finished.
     */
    public MediaClickHandler(Context context, Media media) {
        this.kind = 2;
        this.media = media;
        this.context = context;
    }

    public MediaClickHandler(Object context, Parcelable media, int kind) {
        this.kind = kind;
        this.context = context;
        this.media = media;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:
                // Open the details screen matching the media type
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder)this.context;
                Parcelable media = this.media;

                Intent intent;
                Media media1 = (Media) media;
                // The type is dereferenced directly, so a null type throws NullPointerException.
                // Any type other than "serie" or "anime", including an unknown one, opens the
                // movie details screen.
                if (media1.getType().equals("serie")) {

                    intent =  new Intent(viewHolder.outer.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media1);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the adapter's context
                    // even when that context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    viewHolder.outer.context.startActivity(intent);

                } else if (media1.getType().equals("anime")) {

                    intent  =  new Intent(viewHolder.outer.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    viewHolder.outer.context.startActivity(intent);

                } else {
                    intent =  new Intent(viewHolder.outer.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    viewHolder.outer.context.startActivity(intent);

                }

                break;
            case 1:
                // Streams may require a signed-in user
                CarouselAdapter.DownloadAdapter holder = (CarouselAdapter.DownloadAdapter)this.context;
                Featured persons = (Featured)this.media;

                // The stream is blocked only when forceLogin is exactly 1 and there is no access
                // token. With forceLogin 0, a user who is not signed in still goes on to the
                // request.
                if (holder.outer.userSettings.getSettings().getForceLogin() == 1 && holder.outer.authConfig.getToken().getAccessToken() == null) {
                    Toast.makeText(holder.outer.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The request runs on ApiRequest.ioScheduler and onClick returns at once. The
                // RewardResultCallback, built with the holder, handles the response.
                AdHelpers.resolveSingle(holder.outer.apiServices.api.getStreamingDetails(String.valueOf(persons.getId()),
                                holder.outer.userSettings.getSettings().apiKey).subscribeOn(ApiRequest.ioScheduler))
                        .subscribe(new RewardResultCallback(holder));
                return;

            case 2:
                // Replace the current screen with the details screen of the media
                Media media2 = (Media) this.media;
                Context context1 = (Context)this.context;

                // The literal is on the left, so a null type is safe here. Unlike kind 0, an
                // unknown or null type matches no branch, so nothing opens and the current
                // activity is not finished.
                if ("movie".equals(media2.getType())) {
                    ((Activity) context1).finish();
                    Intent intent1 =  new Intent(context1, MovieDetailsActivity.class);
                    intent1.putExtra("movie", media2);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context1.startActivity(intent1);


                } else if ("anime".equals(media2.getType())) {
                    ((Activity) context1).finish();
                    Intent intent1 =  new Intent(context1, AnimeDetailsActivity.class);
                    intent1.putExtra("movie", media2);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context1.startActivity(intent1);
                } else if ("serie".equals(media2.getType())) {
                    ((Activity) context1).finish();
                    Intent intent1 =  new Intent(context1, SerieDetailsActivity.class);
                    intent1.putExtra("movie", media2);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context1.startActivity(intent1);
                }


                break;
            default:
                // Show the report dialog for the media
                SerieDetailsActivity activity = (SerieDetailsActivity)this.context;
                Parcelable unwrappedMedia = this.media;

                Media media3 = (Media) unwrappedMedia;
                String mediaName = media3.getName();
                String posterUrl = media3.getPosterPath();

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // The back key cannot dismiss the dialog, so the close button is the only way out.
                dialog.setCancelable(false);

                // The parameters are built from the dialog window and its attributes are copied
                // in. Gravity and size are then overridden to fill the screen, anchored at the
                // bottom.
                final WindowManager.LayoutParams lp = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                WindowHelpers.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                EditText editText = dialog.findViewById(R.id.et_post);
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                ImageView imageView = dialog.findViewById(R.id.image_movie_poster);
                movieTitle.setText(mediaName);
                ViewUtils.loadImage(activity, posterUrl,imageView);

                View bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogCloseListener(dialog, 2));

                View view_report = dialog.findViewById(R.id.view_report);
                // The report action receives the activity, the text field, the media name and the
                // dialog, and runs in its mode 1.
                view_report.setOnClickListener(new DialogActionListener(activity, editText, mediaName, dialog, 1));

                dialog.show();
                // The attributes are applied after show, so the full-screen size and bottom
                // gravity act on the window that is actually displayed.
                dialog.getWindow().setAttributes(lp);

                // This replaces the DialogCloseListener set above, so a tap on the close button
                // reaches DialogDismissClickListener.
                bt_close.setOnClickListener(new DialogDismissClickListener(dialog, 2));

                dialog.show();
                dialog.getWindow().setAttributes(lp);

                break;
        }
    }
}

package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

/** The anime's rating dialog: four sliders, their score, and a button that sends it (RatingSubmitClickListener). */
public final class ReviewDialogClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ReviewDialogClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        show(activity, (story, acting, visuals, sound, dialog) -> new RatingSubmitClickListener(activity, media, story, acting,
                visuals, sound, dialog));
    }

    /** What sends a rating: the send button's listener, made from the dialog's four sliders and the dialog. */
    public interface Submit {
        View.OnClickListener create(BubbleSeekBar story, BubbleSeekBar acting, BubbleSeekBar visuals, BubbleSeekBar sound, Dialog dialog);
    }

    /** Shows the rating dialog (the anime's and the movie's): four sliders, their score, and the send button submit makes. */
    public static void show(Context context, Submit submit) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        TextView score = dialog.findViewById(R.id.rating_score);
        BubbleSeekBar[] sliders = {dialog.findViewById(R.id.rating_story), dialog.findViewById(R.id.rating_acting),
                dialog.findViewById(R.id.rating_visuals), dialog.findViewById(R.id.rating_sound)};
        for (BubbleSeekBar slider : sliders) {
            slider.setOnProgressChangedListener(new SeekBarProgressListener(score, sliders[0], sliders[1], sliders[2], sliders[3]));
        }
        dialog.findViewById(R.id.rating_submit).setOnClickListener(submit.create(sliders[0], sliders[1], sliders[2], sliders[3], dialog));
        dialog.show();
    }
}

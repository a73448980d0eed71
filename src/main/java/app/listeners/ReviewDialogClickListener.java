package app.listeners;

import android.app.Dialog;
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
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rating);
        TextView score = dialog.findViewById(R.id.rating_score);
        BubbleSeekBar[] sliders = {dialog.findViewById(R.id.rating_story), dialog.findViewById(R.id.rating_acting),
                dialog.findViewById(R.id.rating_visuals), dialog.findViewById(R.id.rating_sound)};
        for (BubbleSeekBar slider : sliders) {
            slider.setOnProgressChangedListener(new SeekBarProgressListener(score, sliders[0], sliders[1], sliders[2], sliders[3]));
        }
        dialog.findViewById(R.id.rating_submit).setOnClickListener(new RatingSubmitClickListener(activity, media, sliders[0], sliders[1],
                sliders[2], sliders[3], dialog));
        dialog.show();
    }
}

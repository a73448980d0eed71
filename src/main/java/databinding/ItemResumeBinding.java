package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvotix.R;

/** A continue-watching card (item_resume): the entry's poster and title, and the progress saved for it. */
public final class ItemResumeBinding {

    public final View root;
    public final ImageView posterImage;
    public final TextView titleText;
    public final View progressLayout;
    public final ProgressBar progressBar;
    public final TextView timeRemaining;
    /** The same progress views, as the history row's resume observer (PlayerStateObserver) reads them. */
    public final View resumeProgressLayout;
    public final ProgressBar resumeProgressBar;

    public ItemResumeBinding(View root) {
        this.root = root;
        posterImage = root.findViewById(R.id.poster_image);
        titleText = root.findViewById(R.id.title_text);
        progressLayout = root.findViewById(R.id.progress_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        timeRemaining = root.findViewById(R.id.time_remaining);
        resumeProgressLayout = progressLayout;
        resumeProgressBar = progressBar;
    }

    public static ItemResumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemResumeBinding(inflater.inflate(R.layout.item_resume, parent, attachToParent));
    }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvotix.R;

/** The resume views of an episode row (item_episode): the progress saved on this device and the time left. */
public class ResumeHolder {

    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemainingText;
    /** The same bar and text, as ResumeAndUpcomingObserver reads them. */
    public final ProgressBar progressBar;
    public final TextView remainingText;

    public ResumeHolder(View root) {
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemainingText = root.findViewById(R.id.time_remaining_text);
        progressBar = resumeProgressBar;
        remainingText = timeRemainingText;
    }
}

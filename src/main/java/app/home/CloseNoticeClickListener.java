/*
 * Hides the email-verification dialog's title, restart button and close button when the close
 * button is clicked.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/** The email-verification dialog's close button before the mail is sent: hides the dialog's contents. */
public final class CloseNoticeClickListener implements View.OnClickListener {

    private final TextView title;
    private final Button restartButton;
    private final ImageButton closeButton;

    public CloseNoticeClickListener(TextView title, Button restartButton, ImageButton closeButton) {
        this.title = title;
        this.restartButton = restartButton;
        this.closeButton = closeButton;
    }

    @Override
    public void onClick(View view) {
        // Only these three views are hidden; the rest of the dialog keeps its state.
        title.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
    }
}

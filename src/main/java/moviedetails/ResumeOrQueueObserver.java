/*
 * One LiveData observer class serves two screens, chosen by kind. Kind 0 passes a loaded Resume to
 * MovieDetailsActivity.onResumeLoaded. Any other value reads the value as a StreamLink and loads
 * its subtitles into the player's subtitle adapter. The activity is cast to the screen that the
 * kind implies, so a kind that does not match the activity throws ClassCastException.
 */
package moviedetails;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galvotix.data.model.media.Resume;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads2.SubtitleAdapter;
import app.model.StreamLink;
import subtitles.SubtitleItem;

public final class ResumeOrQueueObserver implements Observer {

    /**
     * Activity that receives the observed values.
     */

    public final FragmentActivity activity;

    public final int kind;

    public ResumeOrQueueObserver(FragmentActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }
    @Override
    public void onChanged(Object obal) {
        FragmentActivity fragmentActivity = this.activity;
        switch (kind) {
            case 0 -> {
                Resume resume = (Resume) obal;
                MovieDetailsActivity.onResumeLoaded((MovieDetailsActivity) fragmentActivity, resume);
            }
            default -> {
                StreamLink streamLink = (StreamLink) obal;
                int i = EasyPlexMainPlayer.classState;
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) fragmentActivity;
                List<SubtitleItem> subtitles = streamLink.getSubtitles();
                SubtitleAdapter subtitleAdapter = mainPlayer.subtitleAdapter;
                EasyPlexMainPlayer handler = mainPlayer.subtitleHandler;
                // The adapter takes the StreamLink's own list as its items. The player is set both
                // as the adapter's context and, through its subtitleHandler field, as the click
                // handler.
                subtitleAdapter.items = subtitles;
                subtitleAdapter.notifyDataSetChanged();
                subtitleAdapter.clickHandler = handler;
                subtitleAdapter.context = mainPlayer;
            }
        }
    }
}

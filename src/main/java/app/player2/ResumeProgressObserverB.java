/*
 * Fills in an item's resume progress from a saved resume point. When the point has a position and
 * matches both the signed-in user and this device, it shows the progress layout with the watched
 * percentage and sets the remaining-time text. Otherwise, or on error, it hides the remaining-time
 * label. The value is cast and read without a null check on the resume object.
 */
package app.player2;

import android.annotation.SuppressLint;
import android.view.View;

import com.galvotix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.util.ViewUtils;
import app.listeners.MultiCallbackAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResumeProgressObserverB implements Observer<Object> {
    private final PlayerFragment.HistoryActionHandler owner;

    public ResumeProgressObserverB(PlayerFragment.HistoryActionHandler owner) {
        this.owner = owner;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        if (resume.getPosition() != null) {
            if (owner.fragment.authManager.getUser().getId() != null) {
                // The user id is checked for null first; then both ids must match and the stored
                // device id must equal this device's id.
                if (owner.fragment.authManager.getUser().getId() == resume.getUserId()) {
                    if (resume.getDeviceId().equals(ViewUtils.getDeviceId(owner.fragment.context))) {

                        // For example, position 600 of duration 2,400 gives 25.0 and a bar value
                        // of 25.
                        double progress = resume.getPosition() * 100.0 / resume.getDuration();

                        owner.binding.progressLayout.setVisibility(View.VISIBLE);
                        owner.binding.progressBar.setProgress((int) progress);
                        // This path sets the label's text but not its visibility, so the label
                        // appears only if it is already visible.
                        owner.binding.timeRemaining.setText(
                                ViewUtils.formatTime(MultiCallbackAdapter.remainingSeconds(resume, resume.getDuration()), true));
                    } else {

                        owner.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {

                    owner.binding.timeRemaining.setVisibility(View.GONE);
                }
            } else {

                owner.binding.timeRemaining.setVisibility(View.GONE);
            }
        } else {

            owner.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        owner.binding.timeRemaining.setVisibility(View.GONE);
    }
}

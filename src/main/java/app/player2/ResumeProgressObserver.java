/*
 * Receives a saved resume point for an item. When the point belongs to the signed-in user on this
 * device, it shows a progress bar and the formatted time remaining. In every other case, including
 * a stream error, it only hides the remaining-time label. Unlike the B and C variants, it checks
 * the resume object itself for null before reading its position.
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

public final class ResumeProgressObserver implements Observer<Object> {
    private final PlayerFragment.HistoryActionHandler owner;

    public ResumeProgressObserver(PlayerFragment.HistoryActionHandler owner) {
        this.owner = owner;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        if (resume != null && resume.getPosition() != null) {
            // A null user id hides the label. After that, the user ids must match and the stored
            // device id must equal this device's id.
            if (owner.fragment.authManager.getUser().getId() != null) {
                if (owner.fragment.authManager.getUser().getId() == resume.getUserId()) {
                    if (resume.getDeviceId().equals(ViewUtils.getDeviceId(owner.fragment.context))) {

                        // This is the percentage watched: position 1,800 of duration 3,600 gives
                        // 50.0, and the cast below truncates it to 50. A duration of 0 yields
                        // infinity or NaN instead.
                        double progress = resume.getPosition() * 100.0 / resume.getDuration();

                        // Only this path makes the progress layout and the label visible; the hide
                        // branches leave progressLayout unchanged.
                        owner.binding.progressLayout.setVisibility(View.VISIBLE);
                        owner.binding.progressBar.setProgress((int) progress);
                        owner.binding.timeRemaining.setText(ViewUtils.formatTime(MultiCallbackAdapter.remainingSeconds(resume, resume.getDuration()), true));
                        owner.binding.timeRemaining.setVisibility(View.VISIBLE);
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

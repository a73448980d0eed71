/*
 * Uses the same resume-progress flow as the other observers, but wraps both user lookups in
 * Objects.requireNonNull. When the progress matches, the bar and the remaining-time text are
 * updated. Every mismatch, and any error, hides the remaining-time label.
 */
package app.player2;

import android.annotation.SuppressLint;
import android.view.View;

import com.galvotix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import app.util.ViewUtils;
import app.listeners.MultiCallbackAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResumeProgressObserverC implements Observer<Object> {
    private final PlayerFragment.HistoryActionHandler owner;

    public ResumeProgressObserverC(PlayerFragment.HistoryActionHandler owner) {
        this.owner = owner;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        if (resume.getPosition() != null) {
            // A missing user throws NullPointerException here, while a user with a null id takes
            // the hide branch.
            if (Objects.requireNonNull(owner.fragment.authManager.getUser()).getId() != null) {
                if (Objects.requireNonNull(owner.fragment.authManager.getUser()).getId() == resume.getUserId()) {
                    if (resume.getDeviceId().equals(ViewUtils.getDeviceId(owner.fragment.context))) {

                        // For example, position 90 of duration 120 gives 75.0, so the bar shows
                        // 75.
                        double progress = resume.getPosition() * 100.0 / resume.getDuration();

                        owner.binding.progressLayout.setVisibility(View.VISIBLE);
                        owner.binding.progressBar.setProgress((int) progress);
                        // Only the text is set; the label keeps whatever visibility it had.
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
        // Any stream error hides the label but leaves progressLayout as it was.
        owner.binding.timeRemaining.setVisibility(View.GONE);
    }
}

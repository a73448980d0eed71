/*
 * Shows a stream row's resume progress from a Resume item delivered by an observable. A resume
 * counts only when its media id equals the source id as a string and its device id equals this
 * device's id. Matching rows show a percentage bar and a time label; all others hide both.
 * Subscribe, error and complete events are ignored.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.View;

import com.galvotix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.reactive.AnimeDetailsPresenter;
import io.reactivex.disposables.Disposable;
import app.util.ViewUtils;
import app.model.MediaSource2;
import app.listeners.MultiCallbackAdapter;

public final class ResumeProgressObserver implements AnimeDetailsPresenter {

    public final StreamListAdapter.StreamViewHolder holder;
    public final MediaSource2 source;

    public ResumeProgressObserver(StreamListAdapter.StreamViewHolder holder, MediaSource2 source) {
        this.holder = holder;
        this.source = source;
    }


    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object item) {
        Resume resume = (Resume) item;
        // A null media id or resume position rejects the resume before any comparison, so equals
        // is never called on null.
        boolean matchesDevice = resume.getMediaId() != null && resume.getResumePosition() != null
                && resume.getMediaId().equals(String.valueOf(this.source.getId()))
                && ViewUtils.getDeviceId(this.holder.getOuter().context).equals(resume.getDeviceId());
        if (matchesDevice) {
            // The percentage comes from position over duration. For example, 1800 of 3600 gives
            // 50.0, and the bar is set to 50. A duration of 0 gives infinity, or NaN when the
            // position is also 0, and the int cast turns those into Integer.MAX_VALUE or 0.
            double progress = resume.getResumePosition().intValue() * 100.0D / resume.getMovieDuration().intValue();
            this.holder.binding.progressBar.setVisibility(View.VISIBLE);
            this.holder.binding.progressBar.setProgress((int) progress);
            this.holder.binding.timeLabel.setVisibility(View.VISIBLE);
            // The label text is ViewUtils.formatTime applied to
            // MultiCallbackAdapter.remainingSeconds for this resume and its duration.
            this.holder.binding.timeLabel.setText(ViewUtils.formatTime(
                    MultiCallbackAdapter.remainingSeconds(resume, resume.getMovieDuration().intValue()), true));
        } else {
            // Progress is reset to 0 as well as hidden, so a recycled row cannot keep another
            // source's value.
            this.holder.binding.progressBar.setProgress(0);
            this.holder.binding.progressBar.setVisibility(View.GONE);
            this.holder.binding.timeLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Shows resume progress for one media source in a DetailsActivityHelper row when a saved Resume
 * record arrives. The bar and remaining-time text are filled only when the record has a media id
 * and a position, names this source's id, and was saved on this device. Every other record resets
 * the bar to 0 and hides both views.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.galvotix.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.model.MediaSource2;
import app.reactive.AnimeDetailsPresenter;
import io.reactivex.disposables.Disposable;
import app.databinding.ResumeHolder;
import app.util.ViewUtils;
import helpers.ResumeHelper;

public final class ResumeConsumer implements AnimeDetailsPresenter {
    public final DetailsActivityHelper.CastPlaybackHelper owner;
    public final MediaSource2 progressItem;

    public ResumeConsumer(DetailsActivityHelper.CastPlaybackHelper owner, MediaSource2 progressItem) {
        this.owner = owner;
        this.progressItem = progressItem;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object obj) {
        Resume resumeData = (Resume) obj;
        String animeId = resumeData.getMediaId();
        DetailsActivityHelper.CastPlaybackHelper holder = owner;
        if (animeId != null && resumeData.getPosition() != null) {
            // The numeric source id is compared as text, so id 42 matches a stored "42".
            if (resumeData.getMediaId().equals(String.valueOf(
                    progressItem.getId()))) {
                String location = ViewUtils.getDeviceId(holder.outer.context);
                String locationId = resumeData.getDeviceId();
                if (location.equals(locationId)) {
                    int offset = resumeData.getPosition().intValue();
                    Double percent = 100.0d * offset;
                    int total = resumeData.getDuration().intValue();
                    // Percent of the duration watched: position 1500 of 6000 gives 150000 / 6000 =
                    // 25.0, shown as 25; a zero duration yields infinity or NaN, which the int
                    // cast turns into Integer.MAX_VALUE or 0.
                    double progress = percent / total;

                    ResumeHolder binding = holder.binding;
                    binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    binding.resumeProgressBar.setProgress((int) progress);

                    String progressText = ViewUtils.formatTime(ResumeHelper
                            .remainingTime(resumeData, resumeData.getDuration().intValue()), true);
                    binding.timeRemainingText.setText(progressText);
                    return;
                }
            }
        }

        holder.binding.resumeProgressBar.setProgress(0);
        ResumeHolder binding = holder.binding;
        binding.resumeProgressBar.setVisibility(View.GONE);
        binding.timeRemainingText.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onComplete() {}

    /**
     * Errors are ignored, and the row keeps its earlier state.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {}
}

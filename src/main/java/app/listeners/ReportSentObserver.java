/*
 * Observer for a report request made from an episode's playback helper, whose details helper
 * supplies the toast context. The success toast reads report_sent from resources, while the
 * failure toast uses a fixed English text; both use the short duration.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of a report request. A result closes the dialog and shows a toast. An error
 * shows a toast and leaves the dialog open.
 */
public final class ReportSentObserver implements io.reactivex.Observer<Object> {

    public final Dialog dialog;

    public final DetailsActivityHelper.CastPlaybackHelper playbackHelper;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.playbackHelper.helper.context, "Report could not be sent", Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void onNext(@NotNull Object result) {
        // A result of any other type throws ClassCastException here, before the dialog is
        // dismissed.
        Report report = (Report) result;

        dialog.dismiss();

        Context context = this.playbackHelper.helper.context;

        Toast.makeText(context, context.getString(R.string.report_sent),
                0).show();
    }

    /**
     * The playback helper must hold a helper with a context, because both callbacks read it at
     * call time.
     */
    public ReportSentObserver(DetailsActivityHelper.CastPlaybackHelper castPlaybackHelper, Dialog dialog) {
        this.playbackHelper = castPlaybackHelper;
        this.dialog = dialog;
    }
}

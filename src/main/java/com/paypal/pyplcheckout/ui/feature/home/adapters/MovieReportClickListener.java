/*
 * For kind 2 on MovieDetailsActivity, builds a report dialog for the Media in item. The dialog
 * shows the title and closes on its close button. Its send button posts the API key, the title and
 * the typed message through sendReport. Success shows a toast and closes the dialog; failure logs
 * the error and shows a toast but leaves the dialog open. Other kinds return at once.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.schedulers.ApiRequest;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import threading.SchedulerFactory;

/**
 * Click dispatcher; kind 2 (MovieDetailsActivity): the report button opens the report sheet, whose
 * button sends the typed text with the movie's title.
 */
public final class MovieReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public MovieReportClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Returning before the casts means other kinds never treat target and item as these types.
        if (kind != 2) {
            return;
        }
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        Media media = (Media) item;
        Dialog dialog = new Dialog(activity);
        // Android requires requestWindowFeature to be called before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        dialog.findViewById(R.id.bt_close).setOnClickListener(close -> dialog.dismiss());
        // The message is read when send is pressed, not when the dialog opens, so the latest text
        // is sent. An empty box sends an empty string.
        dialog.findViewById(R.id.view_report).setOnClickListener(send -> {
            // The request runs on ApiRequest.background, and its result comes back on the
            // foreground scheduler, where the toast and the dismiss are done.
            activity.apiServices.api.sendReport(activity.settingsManager.getSettings().apiKey, media.getTitle(), message.getText().toString())
                    .subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground())
                    .subscribe(report -> {
                        ViewUtils.showToast(activity, activity.getString(R.string.report_sent));
                        dialog.dismiss();
                    }, error -> {
                        error.printStackTrace();
                        ViewUtils.showToast(activity, "Report could not be sent");
                    });
        });
        dialog.show();
    }
}

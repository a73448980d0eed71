/*
 * Opens SettingsActivity from one of three hosts and then closes a dialog. The kind value decides
 * how target is cast and which Context starts the intent. Kind 0 uses a StreamingetailsActivity
 * directly. Kind 1 uses the context of a CarouselAdapter.DownloadAdapter's outer adapter. Any
 * other value uses the context of a DetailsActivityHelper.CastPlaybackHelper's helper.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvotix.ui.settings.SettingsActivity;

import app.listeners.DetailsActivityHelper;
import app.ads.CarouselAdapter;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    /**
     * The target must be the type that kind expects, or the cast in onClick throws
     * ClassCastException on the first click rather than here.
     */
    public OpenSettingsClickListener(Object target, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, (Class<?>) SettingsActivity.class));
                // The dismiss call comes after startActivity, so if the launch throws, the dialog
                // stays on screen.
                this.dialog.dismiss();
                break;
            case 1:
                CarouselAdapter.DownloadAdapter downloadAdapter = (CarouselAdapter.DownloadAdapter) this.target;
                CarouselAdapter carouselAdapter = downloadAdapter.outer;
                carouselAdapter.context.startActivity(new Intent(carouselAdapter.context, (Class<?>) SettingsActivity.class));
                this.dialog.dismiss();
                break;
            default:
                // Every kind other than 0 and 1 lands here, so an unexpected kind is treated as a
                // CastPlaybackHelper target.
                DetailsActivityHelper.CastPlaybackHelper binder = (DetailsActivityHelper.CastPlaybackHelper) this.target;
                DetailsActivityHelper commentViewModel = binder.helper;
                commentViewModel.context.startActivity(new Intent(commentViewModel.context, (Class<?>) SettingsActivity.class));
                this.dialog.dismiss();
                break;
        }
    }
}

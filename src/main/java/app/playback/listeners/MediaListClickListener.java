/*
 * Click handler shared by two screens; kind decides how activity and data are cast. Kind 0 opens
 * data as a Media item from a SerieDetailsActivity, using its settings and the "serie" type. Any
 * other kind empties the SettingsActivity repository's favorites, shows a confirmation toast and
 * dismisses data as a Dialog.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.UserSettings;
import app.util.ViewUtils;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;

public final class MediaListClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Object data;
    /**
     * Must match the activity and data types; a mismatch fails with ClassCastException when the
     * view is clicked.
     */
    public final int kind;

    public MediaListClickListener(AppCompatActivity appCompatActivity, Object data, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.activity;
                UserSettings userSettings = serieDetailsActivity.settings;
                // The activity's own UserSettings go along with the media item.
                ViewUtils.openMediaItem(serieDetailsActivity, (Media) this.data, userSettings, "serie");
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                settingsActivity.myListRepository.favorites.clear();
                Toast.makeText(settingsActivity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) this.data).dismiss();
                return;
        }
    }
}

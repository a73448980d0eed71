/*
 * Handles a choice from a list dialog, with kind choosing the screen. Kind 0 treats the chosen
 * index as a position in the media's video list: it copies that source's user agent and referer
 * into AppConfig, then opens an embed page, a local player or a cast session for its link. Any
 * other kind saves the chosen subtitle size from a list of strings, shows it on the settings
 * screen and dismisses the dialog.
 */
package com.galvotix.ui.streaming;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import common.AppConfig;
import app.listing.ListingSession;

public final class OptionSelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final Object item;

    public OptionSelectListener(AppCompatActivity appCompatActivity, Object obj, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
        this.item = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ListingSession listingSession;
        switch (this.kind) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.activity;
                Media media = (Media) this.item;
                // The dialog index i must be a valid position in media.getVideos(), whose entries
                // are read as ListingSession.
                if (((ListingSession) media.getVideos().get(i)).getUserAgent() != null) {
                    listingSession = (ListingSession) media.getVideos().get(i);
                    // A header replaces the AppConfig value only when it is non-null and
                    // non-empty. AppConfig fields are static, so a source without one keeps
                    // whatever an earlier choice set. Example: choosing index 0 with user agent
                    // "A" and then index 1 with an empty agent leaves AppConfig.userAgent at "A".
                    if (!listingSession.getUserAgent().isEmpty()) {
                        AppConfig.userAgent = ((ListingSession) media.getVideos().get(i)).getUserAgent();
                    }
                }
                if (((ListingSession) media.getVideos().get(i)).getReferer() != null && !((ListingSession) media.getVideos().get(i)).getReferer().isEmpty()) {
                    AppConfig.referer = ((ListingSession) media.getVideos().get(i)).getReferer();
                }
                // Embed sources (embed == 1) open their link in EmbedActivity and return, so
                // neither a player nor the cast path runs.
                if (((ListingSession) media.getVideos().get(i)).getEmbed() == 1) {
                    String link = ((ListingSession) media.getVideos().get(i)).getLink();
                    Intent intent = new Intent(streamingetailsActivity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    streamingetailsActivity.startActivity(intent);
                    return;
                }
                Session session = streamingetailsActivity.castSession;
                // With no connected cast session, an alternativePlayer setting of 1 picks
                // startAlternativePlayer and any other value picks startPlayer. A connected
                // session sends the link to the cast device instead.
                if (session == null || !session.isConnected()) {
                    if (streamingetailsActivity.settingsManager.getSettings().getAlternativePlayer() == 1) {
                        streamingetailsActivity.startAlternativePlayer(media, ((ListingSession) media.getVideos().get(i)).getLink(), (ListingSession) media.getVideos().get(i));
                        return;
                    } else {
                        streamingetailsActivity.startPlayer(media, ((ListingSession) media.getVideos().get(i)).getLink(), (ListingSession) media.getVideos().get(i));
                        return;
                    }
                }
                streamingetailsActivity.startCast(media, ((ListingSession) media.getVideos().get(i)).getLink());
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                // Default kind: item holds the size strings in the dialog's order, so i selects
                // the string. "16f" is the value read back when nothing is stored.
                settingsActivity.editor.putString("subs_size", (String) ((ArrayList) this.item).get(i)).apply();
                settingsActivity.preferences.getString("subs_size", "16f");
                settingsActivity.binding.currentSubtitleSize.setText(String.format(settingsActivity.getString(R.string.current_subtitle), settingsActivity.preferences.getString("subs_size", "16f")));
                // Only the settings branch dismisses the dialog itself.
                dialogInterface.dismiss();
                return;
        }
    }
}

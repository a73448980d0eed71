/*
 * Handles the pick of a stream quality in a player-chooser dialog, with kind choosing the target.
 * Kind 0 sends the URL at the fixed index to an external video player package through a VIEW
 * intent carrying the history's title, poster and a header bundle. It hides the dialog only when
 * that launch succeeds and opens the store page otherwise. Other kinds pass the same label and a
 * MediaSource2 to ViewUtils.playInWebCast, using the details helper's context and settings, then
 * hide the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.settings.UserSettings;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

public final class PlayerChooserClickListener implements View.OnClickListener {
/**
 * item is a History in kind 0 and a MediaSource2 in every other kind.
 */
public final Object item;
public final CastHelper.CastCallback owner;
public final Dialog dialog;
public final int index;
public final ArrayList urls;
public final int kind;

public PlayerChooserClickListener(
        int index, int kind, Dialog dialog, CastHelper.CastCallback callback, Object item, ArrayList list
) {
    this.kind = kind;
    this.owner = callback;
    this.urls = list;
    this.index = index;
    this.item = item;
    this.dialog = dialog;
}

@Override
public final void onClick(View view) {
    switch (kind) {
        case 0:
            Dialog dialog = this.dialog;
            // Kind 0 needs an AnimeStreamCallback owner and a History item, or the casts throw.
            AnimeStreamCallback bridge = (AnimeStreamCallback) owner;
            bridge.getClass();
            Intent intent = new Intent("android.intent.action.VIEW");
            // index comes from the constructor, not from the clicked view, and urls must hold a
            // NaturalOrderString at that position.
            String url = ((NaturalOrderString) urls.get(index)).label;
            String mimeType = "video/*";
            String pkg = "org.videolan.vlc";
            androidx.room.ExternalPlayerIntents.c(url, intent, mimeType, pkg);
            History history = (History) item;
            intent.putExtra("title", history.getTitle());
            intent.putExtra("poster", history.getPoster());
            Bundle bundle = new Bundle();
            AnimeDetailsActivity activity = bridge.activity;
            // Only "User-Agent" is passed to putUserAgent here, and no further entries are added
            // to the bundle before it is attached.
            CastHelpers.putUserAgent(activity.settingsManager, bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                activity.startActivity(intent);
                // hide() is inside the try, so on ActivityNotFoundException the dialog stays open
                // while the store page opens.
                dialog.hide();
            } catch (ActivityNotFoundException e1) {
                Intent intent6 = new Intent("android.intent.action.VIEW");
                Uri marketUri = Uri.parse("market://details?id=org.videolan.vlc");
                intent6.setData(marketUri);
                activity.startActivity(intent6);
            }
            break;

        default:
            // Non-zero kinds need a QualityPickCallback as owner and a MediaSource2 as item, or
            // the casts throw.
            QualityPickCallback callback = (QualityPickCallback) owner;
            DetailsActivityHelper.CastPlaybackHelper castHelper = callback.owner;
            DetailsActivityHelper mediaHelper = castHelper.helper;
            Context ctx = mediaHelper.context;
            String label = ((NaturalOrderString) urls.get(index)).label;
            UserSettings settings = mediaHelper.settingsManager;
            MediaSource2 source = (MediaSource2) item;
            ViewUtils.playInWebCast(ctx, label, source, settings);
            // The local dialog declared in case 0 shares the switch block's scope but is
            // unassigned on this path, so the field is read directly.
            this.dialog.hide();
            break;

    }
}


}

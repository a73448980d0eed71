/*
 * Handles a click in a dialog by branching on a type fixed at construction, reading three untyped
 * slots according to it. Type 0 opens a Download's link in an external player, setting data, MIME
 * type and package on the intent directly, and sends the package's store URI to StorePageOpener
 * when no activity matches. Any other value opens the first media source of a HomeData item at a
 * quality label from a list, using context reached through a QualityListCallback's holder. The
 * dialog hides after the default branch and after a successful launch, but not after the store
 * fallback.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.CastHelpers;

import com.applovin.impl.StorePageOpener;
import com.galvotix.data.local.entity.Download;

import java.util.ArrayList;

import app.player2.QualityListCallback;
import app.util.NaturalOrderString;
import app.data.HomeData;
import app.model.MediaSource2;
import app.settings.UserSettings;
import app.player2.PlayerFragment;
import app.util.ViewUtils;

public final class PlayWithMxPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public PlayWithMxPlayerClickListener(Object first, Object second, Object third, Dialog dialog, int i) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.HistoryActionHandler.StreamPlayerCallback animeDetailsPresenter;
        int i = this.type;
        Object third = this.third;
        Object second = this.second;
        Dialog dialog = this.dialog;
        Object first = this.first;
        switch (i) {
            // Type 0 expects first to be a DownloadPresenter, second a Download and third a
            // Context; another combination throws ClassCastException.
            case 0:
                final Context context = (Context) third;
                final Dialog shownDialog = dialog;
                final DownloadPresenter downloadPresenter = (DownloadPresenter) first;
                final Intent intent = new Intent("android.intent.action.VIEW");
                final Download download = (Download) second;
                // The URL comes from the Download's link field itself, not from a separate string
                // argument.
                intent.setDataAndType(Uri.parse(download.link), "video/*");
                // Restricting the intent to one package means only that app may answer, so an
                // absent app throws ActivityNotFoundException instead of showing a chooser.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle bundle = new Bundle();
                // The user agent from the presenter's host fills the bundle, which is then
                // attached under both the platform header key and a plain headers key.
                CastHelpers.putUserAgent(downloadPresenter.host.outer.userAgentSource, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Only hides once the launch succeeded; the catch returns without hiding,
                    // leaving the dialog open.
                    shownDialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    final Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // The store URI uses the same package set on the intent.
                    StorePageOpener.e("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
                    return;
                }
            // Expects first to be a QualityListCallback, second an ArrayList of NaturalOrderString
            // and third a HomeData.
            default:
                QualityListCallback qualityListCallback = (QualityListCallback) first;
                animeDetailsPresenter = qualityListCallback.holder;
                UserSettings userSettings = animeDetailsPresenter.parent.outer.userSettings;
                // Only index 0 of the label list and the media source list is read; an empty list
                // throws IndexOutOfBoundsException before the dialog is hidden.
                ViewUtils.openSource(animeDetailsPresenter.parent.outer.context, ((NaturalOrderString) ((ArrayList) second).get(0)).label, (MediaSource2) ((HomeData) third).getMediaSources().get(0));
                dialog.hide();
                return;
        }
    }
}

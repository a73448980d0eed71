/*
 * Handles a tap on one stream choice in a quality dialog: it resolves the chosen link by index,
 * hands it to a ViewUtils playback helper and hides the dialog. The mode set by the constructor
 * decides how the untyped owner, payload and data fields are cast. Mode 0 plays an episode inside
 * the app, mode 1 sends a labelled quality to VLC, and any other mode sends it to MX Player. A
 * mismatch between mode and arguments shows up only on click, as a ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.model.episode.LatestEpisodes;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import app.data.HomeData;
import app.model.MediaSource2;
import app.settings.UserSettings;
import app.playback.listeners.StreamSheetHost;
import app.playback.listeners.StreamQualityCallback;
import app.player2.QualityCallback;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class EpisodeActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;    // mode 0 — EpisodeActionHandler, mode 1 і 2 — CastHelper.CastCallback
    public final Object payload;  // mode 0 — LatestEpisodes, mode 1 і 2 — список посилань
    public final Object data;     // mode 0 і 2 — HomeData, mode 1 — MediaSource2
    /**
     * Position of the chosen entry: in the first source's stream links for mode 0, and in the
     * label list otherwise. An index past the end throws IndexOutOfBoundsException on click.
     */
    public final int index;
    public final Dialog dialog;

    // Конструктор для mode 0 (EpisodeActionHandler, LatestEpisodes, HomeData)
    public EpisodeActionClickListener(int index,
                             Dialog dialog,
                            LatestEpisodes e,
                            HomeData data,
                            EpisodeActionHandler owner) {
        this.mode = 0;
        this.owner = owner;
        this.payload = e;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    // Конструктор для mode 1 і 2 (CastHelper.CastCallback, дані, список посилань)
    public EpisodeActionClickListener(int index,
                             int legacyMode,
                             Dialog dialog,
                             CastHelper.CastCallback callback,
                             Object context,
                             ArrayList owner) {
        // Stored as given: 1 selects the VLC branch, and any value other than 0 or 1 selects the
        // MX Player branch.
        this.mode = legacyMode;
        this.owner = callback;
        this.payload = owner;
        this.data = context;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // для mode 0 використовуємо owner для доступу до EpisodeActionsBuilder
                EpisodeActionHandler holder = (EpisodeActionHandler) owner;

                HomeData homeData = (HomeData) data;
                // Only the first source of the home data is consulted, so an empty source list or
                // link list throws IndexOutOfBoundsException before playback.
                String quality = homeData.getSources().get(0).getStreamLinks().get(index).getLink();
                LatestEpisodes episode = (LatestEpisodes) payload;

                CategoryAdapter.EpisodeActionsBuilder builder = holder.builder;
                ViewUtils.playEpisode(builder.outer.context, quality, episode);
                // hide() keeps the dialog instance alive so it can be shown again, whereas
                // dismiss() would tear it down.
                dialog.hide();
                break;
            }
            case 1: {
                
                // The owner is cast to StreamQualityCallback here although the constructor
                // declares CastHelper.CastCallback, so the object passed in must be both types for
                // this cast to succeed.
                StreamQualityCallback holder = (StreamQualityCallback) owner;
                StreamSheetHost.StreamSheetCallbacks adapter = holder.owner;
                Context ctx = adapter.host.context;

                ArrayList<NaturalOrderString> qualities = (ArrayList<NaturalOrderString>) payload;
                String quality = qualities.get(index).label;
                MediaSource2 source = (MediaSource2) data;

                // Read but not passed on; playback uses only the context, the label and the
                // source.
                UserSettings userSettings = adapter.host.settings;

                ViewUtils.playInVlc(ctx, quality, source);

                dialog.hide();
                break;
            }
            default: {
                // Для mode 2

                QualityCallback holder = (QualityCallback) owner;
                // The context comes from the holder's owner, through its handler to the fragment,
                // rather than from a constructor argument.
                var adapter = holder.owner;
                Context ctx = adapter.handler.fragment.context;

                HomeData homeData = (HomeData) data;
                ArrayList<NaturalOrderString> qualities = (ArrayList<NaturalOrderString>) payload;
                String quality = qualities.get(index).label;
                // Unlike mode 1, the source is the first entry of the home data, not an object
                // passed to the constructor.
                MediaSource2 source = homeData.getSources().get(0);

                UserSettings userSettings = adapter.handler.fragment.userSettings;

                // The only other difference from mode 1 is this call: MX Player instead of VLC.
                ViewUtils.playInMxPlayer(ctx, quality, source);

                dialog.hide();
                break;
            }

        }
    }
}

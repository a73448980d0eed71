package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import groups.MediaGroup;
import media.MediaSource;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * Plays with the first server label and the first source of the media's first group, then hides
 * the dialog.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final RewardFragment.DetailsPresenter.ServerRowListener serverRowListener;
    public final ArrayList servers;
    public final Media media;
    public final Dialog dialog;

    public ServerClickListener(RewardFragment.DetailsPresenter.ServerRowListener serverRowListener, ArrayList servers, Media media, Dialog dialog) {
        this.serverRowListener = serverRowListener;
        this.servers = servers;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RewardFragment.DetailsPresenter detailsPresenter = serverRowListener.presenter;
        // Every lookup uses index 0, so the servers, the media groups and the group's sources must
        // each be non-empty, or get throws.
        ViewUtils.playServer(detailsPresenter.fragment.activity, ((NaturalOrderString) servers.get(0)).label,
                (MediaSource) ((MediaGroup) media.getMediaGroups().get(0)).getSources().get(0), detailsPresenter.fragment.settings);
        dialog.hide();
    }
}

package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.model.MediaSource2;
import app.util.ViewUtils;

import com.galvotix.ui.animes.AnimeStreamCallback;

/** Plays the picked link (index) of a history entry's first stream in MX Player, then hides the player chooser. */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final AnimeStreamCallback host;
    public final HomeData streamList;
    public final int index;
    public final Dialog dialog;

    public MxPlayerClickListener(AnimeStreamCallback host, HomeData streamList, int index, Dialog dialog) {
        this.host = host;
        this.streamList = streamList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaSource2 source = streamList.getMediaSources().get(0);
        ViewUtils.playInMxPlayer(host.activity, source.getLinks().get(index).getLink(), source);
        dialog.hide();
    }
}

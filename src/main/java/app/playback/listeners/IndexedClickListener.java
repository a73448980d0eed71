package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.player2.PlayerFragment;
import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.util.ViewUtils;

/**
 * One listener serves two buttons. type decides how first, second and third are cast, so the
 * constructor arguments must follow that type's order.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int type;

    public final Object first, second, third;

    public final Dialog dialog;
    public IndexedClickListener(Object first, Object second, Object third, Dialog dialog, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    /**
     * Type 0 expects first to be StreamQualityCallback, second the link list and third a
     * MediaSource2. It plays only the first link externally.
     */
    private void type_0() {
        StreamQualityCallback presenter = (StreamQualityCallback)first;
        ArrayList<NaturalOrderString> links = (ArrayList<NaturalOrderString>)second;
        MediaSource2 item = (MediaSource2)third;
        StreamSheetHost.StreamSheetCallbacks callbacks = presenter.owner;

        ViewUtils.playInMxPlayer(callbacks.host.context, links.get(0).label, item);
        dialog.hide();
    }

    /**
     * Every other type expects first to be the history row's PlayerBridgeHolder, second a Media and
     * third a History. It passes 0 and the first video's link.
     */
    private void type_1() {
        PlayerFragment.HistoryActionHandler.PlayerBridgeHolder presenter = (PlayerFragment.HistoryActionHandler.PlayerBridgeHolder)first;
        Media item = (Media)second;
        History history = (History)third;

        String imdbID = item.getVideos().get(0).getLink();

        PlayerFragment.HistoryActionHandler.playStream(presenter.handler, null, history, 0, imdbID);
        dialog.hide();
    }

    // Type 0 plays from the stream sheet, any other type from the episode list
    @Override
    public final void onClick(View v) {
        if  (type == 0) {
            type_0();
        } else {
            type_1();
        }
    }
}

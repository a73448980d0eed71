/*
 * On click, passes the URL of the link at index in the first source of the first group to
 * ViewUtils.playInVlc together with that source, then hides the dialog. The media must have a
 * group and source holding more than index links, or the lookup throws IndexOutOfBoundsException.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import groups.MediaGroup;
import app.util.ViewUtils;
import app.model.MediaSource2;
import app.model.StreamLink;
import com.galvotix.data.local.entity.Media;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final CarouselAdapter.DownloadAdapter owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public PlayMediaClickListener(CarouselAdapter.DownloadAdapter downloadAdapter, Media media, int index, Dialog dialog2) {
        this.owner = downloadAdapter;
        this.media = media;
        this.index = index;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.playInVlc(owner.outer.context, ((StreamLink) ((MediaSource2) ((MediaGroup) media.getGroups().get(0)).getSources().get(0)).getLinks().get(index)).getUrl(), (MediaSource2) ((MediaGroup) media.getGroups().get(0)).getSources().get(0));
        dialog.hide();
    }
}

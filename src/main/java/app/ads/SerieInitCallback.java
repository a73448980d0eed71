/*
 * Runs when ad SDK initialization finishes. Depending on the mode given at construction, it reads
 * a field of either the download adapter (mode 0) or the series details activity (any other
 * value). The list argument is never read.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class SerieInitCallback implements ApdInitializationCallback {
    public final int mode;

    public SerieInitCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationFinished(List list) {
        // reading the field makes sure the class is initialized
        int discard;
        if (mode == 0) {
            discard = CarouselAdapter.DownloadAdapter.classInitMarker;
        } else {
            discard = SerieDetailsActivity.classInitMarker;
        }
    }
}

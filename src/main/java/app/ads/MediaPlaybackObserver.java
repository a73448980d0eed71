/*
 * Observes a stream of Media and decides what to do with each item from the carousel adapter's
 * config. A stream mode of 1 calls startPlayback at once, unless the wifi_check preference is on
 * and NetworkChecker.isConnected returns true, which shows a warning instead. Otherwise a download
 * mode of 1 checks the media's listings and any other mode checks its streams. Both then choose
 * between direct play, a source picker and a premium-required notice. Subscription, completion and
 * errors are ignored.
 */
package app.ads;

import com.galvotix.data.local.entity.Media;

import app.listeners.FactoryAdapter;
import utils.LoginPrompt;
import app.helpers.NetworkChecker;
import app.util.ViewUtils;

public final class MediaPlaybackObserver implements io.reactivex.Observer<Object> {
    public final CarouselAdapter.DownloadAdapter owner;

    public MediaPlaybackObserver(CarouselAdapter.DownloadAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object obj) {
        Media media = (Media) obj;
        CarouselAdapter.DownloadAdapter downloadAdapter = this.owner;
        // Config is read again on every emission, so each item is judged by the current settings.
        int streamMode = downloadAdapter.this$0.settings.getConfig().getStreamMode();
        CarouselAdapter carouselAdapter = downloadAdapter.this$0;
        if (streamMode == 1) {
            if (carouselAdapter.prefs.getBoolean("wifi_check", false) && NetworkChecker.isConnected(carouselAdapter.context)) {
                LoginPrompt.showWifiWarning(carouselAdapter.context);
            } else {
                downloadAdapter.startPlayback(media);
            }
        } else if (carouselAdapter.settings.getConfig().getDownloadMode() == 1) {
            // Null or empty listings lead to the no-stream notice.
            if (media.getListings() != null && !media.getListings().isEmpty()) {
                // Checks run in order and the first match wins. Flag 1 with getFirstCount 1
                // cancels the loader and plays. Flag 0 with streaming mode 1 and count 0 opens the
                // streaming picker. Flag 0 with streaming mode 0 plays. Flag 0 with count 1 plays.
                // Anything else, such as flag 1 with count 0, shows premium required.
                if (media.getStreamingFlag() == 1 && FactoryAdapter.getFirstCount(carouselAdapter.castHelper) == 1) {
                    // Only this first branch cancels the loader before playing.
                    carouselAdapter.loader.cancel();
                    downloadAdapter.playMedia(media);
                } else if (carouselAdapter.settings.getConfig().getStreamingMode() == 1 && media.getStreamingFlag() != 1 && FactoryAdapter.getFirstCount(carouselAdapter.castHelper) == 0) {
                    CarouselAdapter.DownloadAdapter.showSourcePicker(media, downloadAdapter, "streaming");
                } else if (carouselAdapter.settings.getConfig().getStreamingMode() == 0 && media.getStreamingFlag() == 0) {
                    downloadAdapter.playMedia(media);
                } else if (FactoryAdapter.getFirstCount(carouselAdapter.castHelper) == 1 && media.getStreamingFlag() == 0) {
                    downloadAdapter.playMedia(media);
                } else {
                    LoginPrompt.showPremiumRequired(carouselAdapter.context);
                }
            } else {
                LoginPrompt.showNoStreamAvailable(carouselAdapter.context);
            }
        } else if (media.getStreams() != null && !media.getStreams().isEmpty()) {
            if (media.getStreamingFlag() == 1 && FactoryAdapter.getFirstCount(carouselAdapter.castHelper) == 1) {
                carouselAdapter.loader.cancel();
                downloadAdapter.playMedia(media);
            } else if (carouselAdapter.settings.getConfig().getStreamingMode() == 1 && media.getStreamingFlag() != 1 && FactoryAdapter.getFirstCount(carouselAdapter.castHelper) == 0) {
                CarouselAdapter.DownloadAdapter.showSourcePicker(media, downloadAdapter, "streaming");
            } else if (carouselAdapter.settings.getConfig().getStreamingMode() == 0 && media.getStreamingFlag() == 0) {
                downloadAdapter.playMedia(media);
            } else if (FactoryAdapter.getFirstCount(carouselAdapter.castHelper) == 1 && media.getStreamingFlag() == 0) {
                downloadAdapter.playMedia(media);
            } else {
                LoginPrompt.showPremiumRequired(carouselAdapter.context);
            }
        } else {
            LoginPrompt.showNoStreamAvailable(carouselAdapter.context);
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Empty, so a failing source ends with no notice to the user.
     */
    @Override
    public final void onError(Throwable throwable) {
    }
}

package app.ads;

/** The featured slide whose play waits on the web-page ad's countdown (AdSkipCountdown). */
public final class DialogFactory {
    public final CarouselAdapter.DownloadAdapter holder;

    public DialogFactory(CarouselAdapter.DownloadAdapter holder) {
        this.holder = holder;
    }
}

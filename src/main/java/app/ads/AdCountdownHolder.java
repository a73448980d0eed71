package app.ads;

/** The featured slide whose play waits on the web-page ad's countdown (AdCountdownTimer2). */
public final class AdCountdownHolder {
    public final CarouselAdapter.DownloadAdapter downloadAdapter;

    public AdCountdownHolder(CarouselAdapter.DownloadAdapter downloadAdapter) {
        this.downloadAdapter = downloadAdapter;
    }
}

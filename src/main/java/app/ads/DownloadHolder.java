package app.ads;

/** A download row's play action: the carousel row whose media plays the picked quality. */
public final class DownloadHolder {
    public final CarouselAdapter.DownloadAdapter holder;

    public DownloadHolder(CarouselAdapter.DownloadAdapter holder) {
        this.holder = holder;
    }
}

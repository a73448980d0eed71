package app.video;

/** A video handed to an external player: its link and poster. */
public class VideoItem {

    public final String url;
    public final String poster;

    public VideoItem(String url, String poster) {
        this.url = url;
        this.poster = poster;
    }
}

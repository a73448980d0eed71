package app.ads;

import common.ImageLoader;

/** The home screen's recent-episodes row. */
public class EpisodeRowAdapter extends CategoryAdapter {

    public EpisodeRowAdapter(ImageLoader imageLoader) {
        super(imageLoader);
    }
}

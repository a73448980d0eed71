package app.ads;

import com.galvotix.data.model.episode.LatestEpisodes;

import common.ImageLoader;

import java.util.List;

/** The home screen's latest-episodes row. */
public class CategoryAdapter extends CarouselAdapter {

    public List<LatestEpisodes> episodeList;

    public CategoryAdapter(ImageLoader imageLoader) {
        super(null, null, imageLoader);
    }

    @Override
    protected List<?> items() {
        return episodeList;
    }
}

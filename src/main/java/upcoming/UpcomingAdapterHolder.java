package upcoming;

import app.ads.CarouselAdapter;

import com.galvotix.data.model.upcoming.Upcoming;

import common.ImageLoader;

import java.util.List;

/** The home screen's upcoming row. */
public class UpcomingAdapterHolder extends CarouselAdapter {

    public List<Upcoming> upcomingList;

    public UpcomingAdapterHolder(ImageLoader imageLoader) {
        super(null, null, imageLoader);
    }

    @Override
    protected List<?> items() {
        return upcomingList;
    }
}

package upcoming;

import app.upcoming.UpcomingAdapter;

import common.ImageLoader;

/** The home screen's upcoming row: the upcoming list, whose tap plays the item's trailer. */
public class UpcomingAdapterHolder extends UpcomingAdapter {

    public UpcomingAdapterHolder(ImageLoader imageLoader) {
    }
}

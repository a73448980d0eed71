package lists;

import feed.FeedBinder;

/** Holds a paged feed: its owner's adapter is handed each page list (PlayerStateObserver kind 2). */
public class PagedListHolder {

    public FeedBinder owner;
}

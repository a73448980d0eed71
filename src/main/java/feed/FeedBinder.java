package feed;

import androidx.paging.PagedListAdapter;

/** A paged feed: its adapter is handed each page list that the feed's observer receives. */
public class FeedBinder {

    public PagedListAdapter adapter;
}

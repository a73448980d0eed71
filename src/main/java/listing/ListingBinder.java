package listing;

import androidx.paging.AsyncPagedListDiffer;
import androidx.recyclerview.widget.RecyclerView;

/** A paged listing: its adapter's differ diffs each page list the listing's observer receives. */
public class ListingBinder {

    public ListingAdapter adapter;

    public abstract static class ListingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public AsyncPagedListDiffer<T> pagedDiffer;
    }
}

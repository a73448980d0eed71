package feed;

import androidx.paging.AsyncPagedListDiffer;
import androidx.recyclerview.widget.RecyclerView;

/** A paged feed row: its adapter's differ diffs each page list the row's observer receives. */
public class FeedRowBinder {

    public RowAdapter adapter;

    public abstract static class RowAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public AsyncPagedListDiffer<T> differ;
    }
}

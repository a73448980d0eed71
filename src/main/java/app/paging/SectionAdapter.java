package app.paging;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** A paged list's adapter whose rows are told apart by the given callback. */
public abstract class SectionAdapter<T> extends PagedListAdapter<T, RecyclerView.ViewHolder> {

    protected SectionAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}

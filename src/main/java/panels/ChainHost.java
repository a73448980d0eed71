package panels;

import androidx.paging.PagedList;

/** A panel whose progress layout shows a paged list as it loads. */
public class ChainHost {

    public Binding binding;

    public static class Binding {
        public ProgressLayout progressLayout;
    }

    /** Binds a paged list's items. */
    public interface ProgressLayout {
        void bind(PagedList list);
    }
}

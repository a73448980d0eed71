package app.listeners;

import androidx.paging.PagedList;

/** A host whose chain runner takes each page list its LiveData emits (MultiTypeObserver kind 1). */
public class ActionChainHost {
    public ChainRunner chainRunner;

    public interface ChainRunner {
        void execute(PagedList list);
    }

    /** The observer side of a host. */
    public static class Callback {
        public final ActionChainHost outer;

        public Callback(ActionChainHost outer) {
            this.outer = outer;
        }
    }
}

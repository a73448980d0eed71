package od;

import android.content.Context;

import vb.ApiServices;

/**
 * The anime watch-history rows' adapter as its row listeners read it (StreamClickListener2 kind 1
 * removes a row's entry): its context and the repository the entries are removed through.
 */
public class HistoryAdapter {
    public Context context;
    public ApiServices repository;

    /** A row of the adapter. */
    public final class HistoryViewHolder {
        public final HistoryAdapter adapter = HistoryAdapter.this;
    }
}

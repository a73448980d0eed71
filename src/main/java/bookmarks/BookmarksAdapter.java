/*
 * Shows each bookmark in the given list as one text row. On every bind it installs a
 * ClickActionListener that carries the row's holder, the screen's listener and that bookmark. Rows
 * are built from the platform's simple_list_item_1 layout.
 */
package bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ClickActionListener;

import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

/** The browser's bookmarks, one row each; a tapped row goes back to the listener (ClickActionListener). */
public class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.BookmarkViewHolder> {

    /** The screen that a picked bookmark returns to. */
    public interface ClickListener {
    }

    /**
     * Indexed directly by adapter position and sized by getItemCount; a null list makes
     * getItemCount throw NullPointerException.
     */
    public final List<BrowserBookmark> bookmarks;
    public final ClickListener listener;

    public BookmarksAdapter(List<BrowserBookmark> bookmarks, ClickListener listener) {
        this.bookmarks = bookmarks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is what lets onBindViewHolder cast
        // itemView to TextView.
        return new BookmarkViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        BrowserBookmark bookmark = bookmarks.get(position);
        ((TextView) holder.itemView).setText(bookmark.name);
        // A fresh listener on each bind replaces the one from the row's previous bookmark, so a
        // recycled row does not act on the bookmark it showed before.
        holder.itemView.setOnClickListener(new ClickActionListener(holder, listener, bookmark, 1));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    public static class BookmarkViewHolder extends RecyclerView.ViewHolder {
        /** While rows are being selected, a tap picks no bookmark. */
        public boolean selectionMode;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
        }
    }
}

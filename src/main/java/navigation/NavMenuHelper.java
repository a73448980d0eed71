/*
 * Turns the items list into one-line text rows for a RecyclerView; the methods here do not read
 * the other fields, which are kept for the menu's hosts. Each row shows String.valueOf of its
 * item, so a null item shows as "null".
 */
package navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.UserSettings;

import java.util.List;

/** The home screen's notifications menu: its items (one row each), the dialog showing them, and who listens. */
public class NavMenuHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public SharedPreferences prefs;
    public UserSettings settings;
    public Object listener;
    public List<?> items;
    public List<?> menuItems;
    public Dialog dialog;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows until items is set.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the root of
        // simple_list_item_1 is a TextView, which the cast in onBindViewHolder relies on. The view
        // is not attached here because RecyclerView attaches it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    /** A screen that hosts the menu. */
    public interface NavMenuListener {
    }
}

/*
 * Backs a ListView of servers with one text row per item of the public items list, which callers
 * fill directly; activity must be set before the first row is inflated, since getView inflates
 * through it.
 */
package servers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** The servers of ServerListFragment, one text row each. */
public class ServerListAdapter extends BaseAdapter {

    public List items = new ArrayList();
    public FragmentActivity activity;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Any item type shows through String.valueOf, so a null item reads as "null" rather than
        // throwing.
        row.setText(String.valueOf(items.get(position)));
        return row;
    }
}

package servers;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/** The server list, as LiveDataObserver fills it: its adapter, and its list and empty views. */
public class ServerListFragment extends Fragment {

    public final ServerListAdapter adapter = new ServerListAdapter();
    public Binding binding;

    /** The list and the view it shows while empty. */
    public static class Binding {
        public final ListView serverList;
        public final View emptyView;

        public Binding(ListView serverList, View emptyView) {
            this.serverList = serverList;
            this.emptyView = emptyView;
        }
    }
}

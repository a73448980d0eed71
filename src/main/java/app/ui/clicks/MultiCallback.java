/*
 * One class implements several callback interfaces around a single untyped target, and each method
 * casts it to the type it needs. onRefresh turns on a file manager dialog's refresh indicator and
 * republishes the current directory listing through the view model. The other methods forward a
 * Firebase component request, react to one preference key, pass a snapping-view selection, or push
 * the current episode to an update listener.
 */
package app.ui.clicks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvotix.R;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

import downloads.DownloadsFragment;

import app.ads.EpisodeRowAdapter;

import java.util.ArrayList;

public final class MultiCallback implements SwipeRefreshLayout.OnRefreshListener, ComponentFactory, SnappingRecyclerView.OnViewSelectedListener, functions.ValueConsumer, actions.ClickListener {


    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseMessagingRegistrar.a((Qualified) this.target, componentContainer);
    }


    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        Fragment fragment = (DownloadsFragment) this.target;
        // Only the browser hide-menu-icon key rebuilds the options menu; other keys are ignored.
        // requireActivity throws IllegalStateException if the fragment is detached.
        if (str.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
            fragment.requireActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onSelected(View view, int position) {
        PayPalSnappingRecyclerView.b((PayPalSnappingRecyclerView)this.target, view, position);
    }

    @Override
    public void run() {
        EpisodeRowAdapter.EpisodeUpdateCallback episodeUpdateCallback = (EpisodeRowAdapter.EpisodeUpdateCallback) this.target;
        // Sends the adapter's current item to its update listener.
        episodeUpdateCallback.outer.updateListener.update(episodeUpdateCallback.outer.currentItem);
    }



    @Override
    public void onRefresh() {
        FileManagerDialog dialog = (FileManagerDialog) this.target;
        // The indicator is set before the listing is built, and switching it off is left to
        // whoever receives the published list, such as EventCallback in mode 0.
        dialog.binding.swipeRefresh.setRefreshing(true);
        FileManagerViewModel viewModel = dialog.viewModel;
        // The current directory is listed again on the calling thread, so a large directory delays
        // the refresh callback.
        ArrayList<FileNode> listNodes = viewModel.listNodes();
        viewModel.nodes.publish(listNodes);
    }

}

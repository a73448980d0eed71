/*
 * One class implements several callback interfaces, each casting the shared target to the type it
 * expects. accept branches on mode: 0 stops a file manager dialog's refresh indicator, and any
 * other mode posts a genre result to a MutableLiveData. onCompleted forwards to a context-create
 * dialog helper. invoke uses neither field.
 */
package app.ui.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class EventCallback implements java.util.function.Consumer, DaemonRequest.Callback, ListenerSet.Event, vp.b_2 {
    public final int mode;
    public final Object target;

    /**
     * The event time is ignored. Mode is fixed at 2 and the list becomes the target.
     */
    public EventCallback(AnalyticsListener.EventTime time, List list) {
        mode = 2;
        this.target = list;
    }

    public EventCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                List list = (List) obj;

                // Loading finished, stop the refresh indicator
                SwipeRefreshLayout swipeRefreshLayout = ((FileManagerDialog) this.target).binding.swipeRefresh;
                // Runs only while the layout is refreshing. The received list is not used.
                if (swipeRefreshLayout.isRefreshing()) {
                    // The indicator is turned off only after a list arrives.
                    // MultiCallback.onRefresh is the code that turns it on.
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            default:
                ((MutableLiveData) this.target).postValue((GenresByID) obj);
                break;
        }

    }


    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        ContextCreateDialog.b((ContextCreateDialog) this.target, graphResponse);
    }
}

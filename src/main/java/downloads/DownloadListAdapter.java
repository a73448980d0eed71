/*
 * Shows the stored downloads in a RecyclerView. submit swaps in a new list, and each row shows the
 * display name and a status text. A row tap wraps that row's DownloadInfo in a DownloadItem for
 * the owning DownloadsFragment.
 */
package downloads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.actions2.DownloadPresenter;

/** The downloads tab's list: each stored download with its state; a click goes to the tab. */
public final class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadHolder> {
    /** Opens a row's download. */
    public interface ClickListener {
        void onItemClicked(DownloadItem item);
    }

    /**
     * The fragment receives row taps and uses this presenter, which is built with this adapter, to
     * open a download.
     */
    public final DownloadsFragment outer;
    public final DownloadPresenter presenter = new DownloadPresenter(this);
    /**
     * Starts empty, so getItemCount returns 0 before the first submit.
     */
    private List<DownloadInfo> items = new ArrayList<>();

    public DownloadListAdapter(DownloadsFragment outer) {
        this.outer = outer;
    }

    /**
     * Keeps the given list as is, and notifyDataSetChanged rebinds every row because no diff is
     * computed.
     */
    public void submit(List<DownloadInfo> downloads) {
        items = downloads;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadHolder holder, int position) {
        DownloadInfo info = items.get(position);
        holder.title.setText(info.displayName);
        holder.state.setText(stateText(holder.itemView, info));
        // The listener captures the info bound to this row, so a tap reports the item shown at
        // bind time.
        holder.itemView.setOnClickListener(v -> outer.onItemClicked(new DownloadItem(info)));
    }

    /**
     * Maps the status to a text. For an error, statusMsg fills the failed text's placeholder; for
     * example, a message "timeout" appears inside it. Any status not listed reads as pending.
     */
    private static String stateText(View view, DownloadInfo info) {
        switch (info.status) {
            case DownloadInfo.STATUS_RUNNING:
                return view.getContext().getString(R.string.download_state_running);
            case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
                return view.getContext().getString(R.string.download_state_waiting_for_network);
            case DownloadInfo.STATUS_SUCCESS:
                return view.getContext().getString(R.string.download_state_finished);
            case DownloadInfo.STATUS_ERROR:
                return view.getContext().getString(R.string.download_state_failed, info.statusMsg);
            default:
                return view.getContext().getString(R.string.download_state_pending);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class DownloadHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView state;

        public DownloadHolder(View view) {
            super(view);
            title = view.findViewById(R.id.download_title);
            state = view.findViewById(R.id.download_state);
        }
    }
}

/*
 * Lists stored downloads by observing the download table through LiveData and feeding each new
 * list to the adapter. A tap on a failed row opens an error report dialog, and any other row is
 * opened by the adapter's presenter. The add button hands the clipboard's link, when it holds one,
 * to the add-download dialog. A confirmed report is sent on a background scheduler, and its
 * outcome is toasted on the foreground one.
 */
package downloads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;
import com.galvotix.ui.downloadmanager.ui.main.DownloadItem;

import app.schedulers.ApiRequest;
import app.settings.UserSettings;
import app.ui.actions.ErrorReportDialog;
import dialogs.BaseDialogFragment;
import okhttp3.HttpUrl;
import threading.SchedulerFactory;
import xc.DownloadDialogFragment;

/**
 * The downloads tab: every stored download with its state; a finished one opens in an external
 * player, a failed one shows its error to report. The add button opens the add-download dialog
 * with the clipboard's link, if it holds one.
 */
public class DownloadsFragment extends Fragment implements DownloadListAdapter.ClickListener, BaseDialogFragment.Listener {
    /**
     * Set in onCreateView from the App's settings manager, so it is null until the view is first
     * created.
     */
    public UserSettings userAgentSource;
    public final DownloadListAdapter adapter = new DownloadListAdapter(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userAgentSource = ((App) requireActivity().getApplication()).settingsManager;
        View root = inflater.inflate(R.layout.fragment_downloads, container, false);
        RecyclerView list = root.findViewById(R.id.downloads_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // the adapter is not fed after the list is gone.
        AppDatabase.getInstance(requireContext()).getDownloadDao().observeAllInfo().observe(getViewLifecycleOwner(), adapter::submit);
        root.findViewById(R.id.add_download).setOnClickListener(v -> DownloadDialogFragment.newInstance(clipboardLink())
                .show(getChildFragmentManager(), "add_download_dialog"));
        return root;
    }

    private String clipboardLink() {
        ClipData clip = ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        // Surrounding spaces are trimmed. Text that HttpUrl.parse rejects, such as plain words,
        // gives null, as does an empty or text-less clipboard.
        return text != null && HttpUrl.parse(text.toString().trim()) != null ? text.toString().trim() : null;
    }

    @Override
    public void onItemClicked(DownloadItem item) {
        // A failed download is not opened. Its name, URL and status message go into the
        // ErrorReportDialog's arguments, which onDialogButton later reads back to build the
        // report.
        if (item.info.status == DownloadInfo.STATUS_ERROR) {
            ErrorReportDialog dialog = new ErrorReportDialog();
            Bundle args = new Bundle();
            args.putString("title", getString(R.string.error));
            args.putString("message", item.info.displayName + " (" + item.info.url + ")");
            args.putString("detail_error", item.info.statusMsg);
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "error_report_dialog");
            return;
        }
        adapter.presenter.open(requireContext(), item.info);
    }

    /** The error dialog's report button sends its title, message and detail to the backend. */
    @Override
    public void onDialogButton(BaseDialogFragment dialog, int which) {
        // Other dialogs and buttons are ignored. The report body joins the message and the detail
        // with a newline. The application context is taken before subscribing, so the toasts still
        // have a context if the fragment is detached before the answer arrives.
        if (dialog instanceof ErrorReportDialog && which == DialogInterface.BUTTON_POSITIVE) {
            Bundle args = dialog.requireArguments();
            App app = (App) requireActivity().getApplication();
            Context context = requireContext().getApplicationContext();
            app.apiServices.api.sendReport(app.settingsManager.getSettings().apiKey, args.getString("title"),
                            args.getString("message") + "\n" + args.getString("detail_error"))
                    .subscribeOn(ApiRequest.background)
                    .observeOn(SchedulerFactory.foreground())
                    .subscribe(report -> Toast.makeText(context, R.string.report_sent, Toast.LENGTH_SHORT).show(),
                            e -> Toast.makeText(context, "Report could not be sent", Toast.LENGTH_SHORT).show());
        }
    }
}

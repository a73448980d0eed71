package downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;
import com.galvotix.ui.downloadmanager.ui.main.DownloadItem;

import app.settings.UserSettings;

/** The downloads tab: every stored download with its state; a finished one opens in an external player. */
public class DownloadsFragment extends Fragment implements DownloadListAdapter.ClickListener {
    public UserSettings userAgentSource;
    public final DownloadListAdapter adapter = new DownloadListAdapter(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userAgentSource = ((App) requireActivity().getApplication()).settingsManager;
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_downloads, container, false);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        AppDatabase.getInstance(requireContext()).getDownloadDao().observeAllInfo().observe(getViewLifecycleOwner(), adapter::submit);
        return list;
    }

    @Override
    public void onItemClicked(DownloadItem item) {
        adapter.presenter.open(requireContext(), item.info);
    }
}

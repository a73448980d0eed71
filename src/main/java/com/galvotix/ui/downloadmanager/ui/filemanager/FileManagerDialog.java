/*
 * Runs the file manager as an activity. The config from the Intent selects the mode, which shows
 * either the file-name field or the select-folder button. A FileManagerViewModel, built from the
 * config and start path, emits listings of nodes. Each listing, delivered on the main thread,
 * updates the folder label and the adapter and is passed to EventCallback. Row clicks reach this
 * activity as the adapter's ClickListener. The subscription lives in one CompositeDisposable that
 * onFileChosen or onDestroy clears.
 */
package com.galvotix.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvotix.R;

import app.ui.clicks.EventCallback;
import app.ui.clicks.FileManagerViewModel;
import app.ui.clicks.FileManagerViewModelFactory;
import app.ui.clicks.MultiCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * The download manager's file manager: browses folders from the FileManagerConfig passed as the
 * extra "config" (and the start path "path") and picks a file, a folder or a new file's name.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {
    /**
     * Intent extra keys, read once in onCreate.
     */
    public static final String TAG_CONFIG = "config";
    public static final String TAG_PATH = "path";

    public FileManagerViewModel viewModel;
    public Binding binding;
    public FileManagerAdapter adapter;
    /** The new-folder name dialog while it is shown. */
    public dialogs.BaseDialogFragment inputDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no config extra, the dialog falls back to file-chooser mode with null path and
        // title.
        FileManagerConfig config = getIntent().getParcelableExtra(TAG_CONFIG);
        if (config == null) {
            config = new FileManagerConfig(null, null, FileManagerConfig.FILE_CHOOSER_MODE);
        }
        // ViewModelProvider returns the existing view model after a configuration change, so the
        // factory, and with it the config and start path, is used only on first creation.
        viewModel = new ViewModelProvider(this, new FileManagerViewModelFactory(getApplicationContext(), config,
                getIntent().getStringExtra(TAG_PATH))).get(FileManagerViewModel.class);
        setContentView(R.layout.activity_filemanager_dialog);
        binding = new Binding(findViewById(R.id.root_layout));
        setTitle(config.title);
        // The name field appears only in SAVE_FILE_MODE and the select-folder button only in
        // DIR_CHOOSER_MODE; file-chooser mode shows neither.
        binding.fileName.setVisibility(config.showMode == FileManagerConfig.SAVE_FILE_MODE ? View.VISIBLE : View.GONE);
        binding.selectFolder.setVisibility(config.showMode == FileManagerConfig.DIR_CHOOSER_MODE ? View.VISIBLE : View.GONE);
        binding.selectFolder.setOnClickListener(v -> {
            // Returns the folder in viewModel.path.b as a file Uri, the same value the folder
            // label shows after each listing.
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(viewModel.path.b))));
            finish();
        });
        // Pre-fills the name only when the config carries one, so the field otherwise keeps its
        // layout default.
        if (config.fileName != null) {
            binding.fileName.setText(config.fileName);
        }
        // Pull-to-refresh is handed to MultiCallback with this activity.
        binding.swipeRefresh.setOnRefreshListener(new MultiCallback(this));
        adapter = new FileManagerAdapter(this);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // Each emitted listing runs on the main thread: label first, then rows, then EventCallback
        // with kind 0 receives the same nodes.
        disposables.add(viewModel.nodes.observe().observeOn(AndroidSchedulers.mainThread()).subscribe(nodes -> {
            binding.curFolderPath.setText(viewModel.path.b);
            adapter.submitList(nodes);
            new EventCallback(this, 0).accept(nodes);
        }));
    }

    /** A new file needs a name: false while the name field is empty. */
    public boolean checkFileNameField() {
        // TextUtils.isEmpty is true for null or zero length, so a name of only spaces passes this
        // check.
        return !android.text.TextUtils.isEmpty(binding.fileName.getText());
    }

    /** A folder or file that can't be read: the row's click only tells so. */
    public void onPermissionDenied() {
        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** The dialog closes on the chosen file, so the listing stops updating. */
    public void onFileChosen() {
        // Disposing the listing subscription here stops further updates before the activity
        // finishes; the later clear in onDestroy then does nothing.
        disposables.clear();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The views of activity_filemanager_dialog. */
    public static final class Binding {
        public final View rootLayout;
        public final SwipeRefreshLayout swipeRefresh;
        public final RecyclerView fileList;
        public final TextView curFolderPath;
        public final EditText fileName;
        public final Button selectFolder;

        /**
         * Looks up each view under the given root; an id missing from the layout leaves its field
         * null.
         */
        Binding(View root) {
            rootLayout = root;
            swipeRefresh = root.findViewById(R.id.swipe_refresh);
            fileList = root.findViewById(R.id.file_list);
            curFolderPath = root.findViewById(R.id.cur_folder_path);
            fileName = root.findViewById(R.id.file_name_input);
            selectFolder = root.findViewById(R.id.select_folder);
        }
    }
}

package xc;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.home.FragmentClickListener;

import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.Downloader;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.google.android.material.textfield.TextInputLayout;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import preferences.PreferenceSettings;

/**
 * The download manager's add-download dialog: a link (given, e.g. from the clipboard, or typed) and
 * the file name to save it as. A given link's size and name are fetched while the form is open; the
 * add button (FragmentClickListener) checks the name and starts the download.
 */
public class DownloadDialogFragment extends DialogFragment {
    public Context context;
    public Downloader downloader;
    public Binding binding;
    public AlertDialog dialog;

    public static DownloadDialogFragment newInstance(String url) {
        DownloadDialogFragment fragment = new DownloadDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = requireContext();
        String url = getArguments() != null ? getArguments().getString("url") : null;
        downloader = new Downloader(context, new PreferenceSettings(context), new DownloadInfo(url, null));
        binding = new Binding(LayoutInflater.from(context).inflate(R.layout.dialog_add_download, null, false));
        binding.url.setText(url);
        if (!TextUtils.isEmpty(url)) {
            downloader.task = new FetchLinkTask(this).execute(url);
        }
        dialog = new AlertDialog.Builder(context).setTitle(R.string.add_download).setView(binding.root)
                .setPositiveButton(R.string.add, null).setNegativeButton(R.string.cancel, null).create();
        // The add button is set once shown, so that a refused form leaves the dialog open.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new FragmentClickListener(this, 2)));
        return dialog;
    }

    /** A link is needed; the form's link and name go into the download's request. */
    public boolean isFormValid() {
        String url = binding.url.getText().toString().trim();
        binding.urlLayout.setError(url.isEmpty() ? getString(R.string.add_download_error_empty_url) : null);
        downloader.request.url = url;
        downloader.request.fileName = binding.fileName.getText().toString();
        downloader.request.displayName = downloader.request.fileName;
        return !url.isEmpty();
    }

    /** The views of dialog_add_download. */
    public static final class Binding {
        public final View root;
        public final TextInputLayout urlLayout;
        public final EditText url;
        public final TextInputLayout inputLayout;
        public final EditText fileName;

        Binding(View root) {
            this.root = root;
            urlLayout = root.findViewById(R.id.url_layout);
            url = root.findViewById(R.id.url);
            inputLayout = root.findViewById(R.id.input_layout);
            fileName = root.findViewById(R.id.file_name);
        }
    }

    /** Asks the link for its size; its last path segment names the file unless a name was typed. */
    static final class FetchLinkTask extends AsyncTask<String, Void, Long> {
        private final DownloadDialogFragment fragment;
        private final String url;

        FetchLinkTask(DownloadDialogFragment fragment) {
            this.fragment = fragment;
            this.url = fragment.binding.url.getText().toString();
        }

        @Override
        protected Long doInBackground(String... urls) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(urls[0]).build()).execute()) {
                return response.isSuccessful() ? response.body().contentLength() : -1L;
            } catch (Exception e) {
                return -1L;
            }
        }

        @Override
        protected void onPostExecute(Long size) {
            fragment.downloader.request.totalSize = size;
            String name = Uri.parse(url).getLastPathSegment();
            if (fragment.binding.fileName.getText().length() == 0 && name != null) {
                fragment.binding.fileName.setText(name);
            }
        }
    }
}

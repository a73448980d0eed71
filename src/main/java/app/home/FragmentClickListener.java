/*
 * Handles clicks for three unrelated screens, picked by kind. Kind 0 opens a full-screen dialog
 * from a home fragment that lists the latest anime episodes. Kind 1 opens the profile editor from
 * settings. Any other value validates a download dialog's file name and starts the download. The
 * host is cast to the type its kind expects, so a mismatched pair fails with a ClassCastException
 * at click time. The download path reads the name from the downloader's request and compares it
 * with the validator's sanitized form. It then either starts the download or reports the problem
 * on the input layout, in a toast, or in a child error dialog.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveDataSwitchMap;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvotix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.galvotix.ui.profile.EditProfileActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.galvotix.ui.viewmodels.StreamingGenresViewModel;

import app.ui.actions2.DismissDialogMultiClickListener;

import java.io.IOException;

import rc.FileNameValidator;

import dialogs.BaseDialogFragment;
import results.ResultHandler;

import xc.DownloadDialogFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Kind 0 needs a HomeFragment2 host, kind 1 a SettingsActivity, and any other value a
     * DownloadDialogFragment.
     */
    public final int kind;
    public final Object host;

    public FragmentClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Object resolvedHost = this.host;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) resolvedHost;
                // requireActivity throws if the fragment is no longer attached when the button is
                // tapped.
                final Dialog dialog = new Dialog(homeFragment.requireActivity());

                // The params built here are changed below to fill the screen anchored at the
                // bottom, but they only take effect once setAttributes runs after show.
                final WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                        AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                final RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView)dialog.findViewById(R.id.movietitle)).setText(homeFragment.requireActivity().getString(R.string.latest_animes));
                // The genre key is set before the observer is attached, so the chain built from
                // genreLiveData below starts from this all-episodes key.
                homeFragment.genresViewModel.genreLiveData.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment.genresViewModel;
                // Observing with the view lifecycle owner stops updates to the recycler view once
                // the fragment's view is destroyed, even if the dialog is still open.
                LiveDataSwitchMap.a(streamingGenresViewModel.genreLiveData, new PagingSourceFactory(homeFragment)).observe(homeFragment.getViewLifecycleOwner(), new GridObserver(homeFragment, recyclerView));

                dialog.show();
                // The attributes are applied after show so that the full-screen size and bottom
                // gravity apply to the created window.
                dialog.getWindow().setAttributes(layoutParams);

                // The close button gets a listener built on this same dialog instance.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogMultiClickListener(dialog, 1));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) resolvedHost;
                // Starts the profile editor with an explicit intent and no extras.
                settingsActivity.startActivity(new Intent(settingsActivity, EditProfileActivity.class));
                return;
            default:
                DownloadDialogFragment downloadDialogFragment = (DownloadDialogFragment) resolvedHost;
                // If isFormValid returns false, this click does nothing more here.
                if (downloadDialogFragment.isFormValid()) {
                    String string = downloadDialogFragment.downloader.request.fileName;
                    // A null or empty name shows the empty-name error and moves focus to the
                    // field, and no download is attempted.
                    if (TextUtils.isEmpty(string)) {
                        downloadDialogFragment.binding.inputLayout.setErrorEnabled(true);
                        downloadDialogFragment.binding.inputLayout.setError(downloadDialogFragment.getString(R.string.download_error_empty_name));
                        downloadDialogFragment.binding.inputLayout.requestFocus();
                        return;
                    }
                    FileNameValidator fileNameValidator = downloadDialogFragment.downloader.validator;
                    // A name is accepted only if sanitizing returns an identical string. For
                    // example, if sanitize returns a different string for the typed name, the name
                    // is rejected, and that returned string is shown in the error below.
                    if (string != null && string.equals(fileNameValidator.sanitize(string))) {
                        // Clears any error left from an earlier attempt before starting.
                        downloadDialogFragment.binding.inputLayout.setErrorEnabled(false);
                        downloadDialogFragment.binding.inputLayout.setError(null);
                        try {
                            // Each failure is reported its own way below: an IOException or
                            // NormalizeUrlException opens an error dialog, and a
                            // FreeSpaceException shows a toast with sizes.
                            downloadDialogFragment.downloader.startDownload();
                            Context context = downloadDialogFragment.context;
                            // The confirmation toast names the request's display name.
                            Toast.makeText(context.getApplicationContext(), downloadDialogFragment.getString(R.string.download_ticker_notify, downloadDialogFragment.downloader.request.displayName), Toast.LENGTH_SHORT).show();
                            new Intent();
                            ResultHandler.ResultCode resultCode = ResultHandler.ResultCode.OK;
                            // A background task still held by the downloader is cancelled, with
                            // interruption allowed, before the dialog closes.
                            AsyncTask task = downloadDialogFragment.downloader.task;
                            if (task != null) {
                                task.cancel(true);
                            }
                            downloadDialogFragment.dialog.dismiss();
                            return;
                        } catch (IOException e) {
                            // If the fragment is detached, the error is dropped, since
                            // getChildFragmentManager throws on a fragment that is not attached.
                            if (!downloadDialogFragment.isAdded()) {
                                return;
                            }
                            FragmentManager childFragmentManager = downloadDialogFragment.getChildFragmentManager();
                            // The tag check keeps repeated clicks from stacking error dialogs. The
                            // file and URL errors share this tag, so whichever is showing blocks
                            // the other.
                            if (childFragmentManager.findFragmentByTag("create_file_error_dialog") == null) {
                                BaseDialogFragment.newInstance(downloadDialogFragment.getString(R.string.error), downloadDialogFragment.getString(R.string.unable_to_create_file), downloadDialogFragment.getString(R.string.ok), null, 0, true).show(childFragmentManager, "create_file_error_dialog");
                                return;
                            }
                            return;
                        } catch (FreeSpaceException e3) {
                            // The message gets the formatted free space as its first argument and
                            // the formatted total size as its second.
                            String formatFileSize = Formatter.formatFileSize(downloadDialogFragment.context, downloadDialogFragment.downloader.request.totalSize);
                            Context context2 = downloadDialogFragment.context;
                            String formatFileSize2 = Formatter.formatFileSize(context2, downloadDialogFragment.downloader.request.freeSpace);
                            Toast makeText = Toast.makeText(context2.getApplicationContext(), downloadDialogFragment.context.getString(R.string.download_error_no_enough_free_space, formatFileSize2, formatFileSize), Toast.LENGTH_LONG);
                            makeText.show();
                            return;
                        } catch (NormalizeUrlException e5) {
                            if (!downloadDialogFragment.isAdded()) {
                                return;
                            }
                            FragmentManager childFragmentManager2 = downloadDialogFragment.getChildFragmentManager();
                            if (childFragmentManager2.findFragmentByTag("create_file_error_dialog") == null) {
                                BaseDialogFragment.newInstance(downloadDialogFragment.getString(R.string.error), downloadDialogFragment.getString(R.string.add_download_error_invalid_url), downloadDialogFragment.getString(R.string.ok), null, 0, true).show(childFragmentManager2, "create_file_error_dialog");
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the name is non-empty but differs from its sanitized form; the
                    // error offers the sanitized form.
                    downloadDialogFragment.binding.inputLayout.setErrorEnabled(true);
                    downloadDialogFragment.binding.inputLayout.setError(downloadDialogFragment.getString(R.string.download_error_name_is_not_correct, downloadDialogFragment.downloader.validator.sanitize(string)));
                    downloadDialogFragment.binding.inputLayout.requestFocus();
                    return;
                }
                return;
        }
    }
}

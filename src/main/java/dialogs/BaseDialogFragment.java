/*
 * Builds an AlertDialog from the arguments that newInstance stores, so the dialog can be rebuilt
 * when the fragment is recreated. Each button press goes through one listener to whichever host
 * implements Listener.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The download manager's alert: a title, a message, an optional layout and its buttons. A button
 * press goes to the host (the parent fragment, else the activity) that implements {@link Listener}.
 */
public class BaseDialogFragment extends DialogFragment {
    /** Told which button of which dialog was pressed (DialogInterface.BUTTON_POSITIVE...). */
    public interface Listener {
        void onDialogButton(BaseDialogFragment dialog, int which);
    }

    /**
     * Everything goes into the arguments Bundle rather than fields, because the framework restores
     * arguments when it recreates a fragment. A layoutId of 0 means no custom view.
     */
    public static BaseDialogFragment newInstance(String title, String message, String positiveText,
                                                 String negativeText, int layoutId, boolean cancelable) {
        BaseDialogFragment dialog = new BaseDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive", positiveText);
        args.putString("negative", negativeText);
        args.putInt("layout", layoutId);
        args.putBoolean("cancelable", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments set, the empty Bundle yields layout 0, null texts and a cancelable
        // dialog, because getBoolean is given true as its default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int layoutId = args.getInt("layout");
        View view = layoutId == 0 ? null : LayoutInflater.from(getActivity()).inflate(layoutId, null, false);
        return buildDialog(args.getString("title"), args.getString("message"), view,
                args.getString("positive"), args.getString("negative"), null, args.getBoolean("cancelable", true));
    }

    public Dialog buildDialog(String title, String message, View view, String positiveText,
                              String negativeText, String neutralText, boolean cancelable) {
        // The host is found at press time, so it follows the current parent fragment or activity.
        // The parent fragment wins when it implements Listener, and if neither implements it the
        // press goes nowhere.
        DialogInterface.OnClickListener onButton = (dialog, which) -> {
            Object host = getParentFragment() instanceof Listener ? getParentFragment() : getActivity();
            if (host instanceof Listener) {
                ((Listener) host).onDialogButton(this, which);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(message).setView(view);
        // A null text leaves that button out of the dialog.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, onButton);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, onButton);
        }
        // The flag is set on the DialogFragment, not the builder, because the fragment applies its
        // own cancelable setting to the dialog it shows.
        setCancelable(cancelable);
        return builder.create();
    }
}

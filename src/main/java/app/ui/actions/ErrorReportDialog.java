/*
 * Builds a non-cancelable error dialog from its arguments. Title, message and detail_error are
 * read from the bundle, and the detail is bound into an inflated expandable layout whose header
 * toggles it through ClickDispatcher kind 0. The view, with the report and cancel strings, then
 * goes to the base class's buildDialog.
 */
package app.ui.actions;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvotix.R;

import databinding.ExpandableBinding;

import dialogs.BaseDialogFragment;

public class ErrorReportDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // getArguments must be non-null, so the fragment has to be created with an arguments
        // bundle; missing keys yield null strings.
        Bundle args = getArguments();
        String title = args.getString("title");
        String message = args.getString("message");
        String positiveButtonText = getString(R.string.report);
        String negativeButtonText = getString(R.string.cancel);
        String errorMessage = args.getString("detail_error");
        ExpandableBinding dialogErrorBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_error, null, false, null);

        dialogErrorBinding.setErrorDetail(errorMessage);
        View.OnClickListener expandBtnClickListener = new ClickDispatcher(dialogErrorBinding, 0);

        dialogErrorBinding.expansionHeader.setOnClickListener(expandBtnClickListener);

        View rootView = dialogErrorBinding.getRoot();
        boolean isCancelAble = false;
        return buildDialog(title, message, rootView,
                positiveButtonText, negativeButtonText,
                null, isCancelAble);
    }
}

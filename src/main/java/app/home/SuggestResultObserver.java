/*
 * Watches for a suggestion result. Only a non-null Suggest dismisses the held dialog and shows the
 * success message, so a null emission keeps the dialog on screen.
 */
package app.home;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.galvotix.R;
import com.galvotix.data.model.suggestions.Suggest;

import app.util.ViewUtils;

public final class SuggestResultObserver implements Observer {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public SuggestResultObserver(HomeFragment2 homeFragment, Dialog dialog) {
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object t) {
        Suggest suggest = (Suggest) t;
        Fragment homeFragment = fragment;
        // The fragment must still be attached here, because requireActivity throws otherwise.
        if (suggest != null) {
            this.dialog.dismiss();
            ViewUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
        }
    }
}

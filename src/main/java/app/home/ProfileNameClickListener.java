/*
 * When clicked, requests name suggestions from the home view model, pairing the typed text with
 * the best available account label: the account name, else its email, else "User". It then
 * observes the view model's suggestions with a new observer built from the fragment and dialog,
 * tied to the fragment's lifecycle.
 */
package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class ProfileNameClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final EditText nameInput;
    public final Dialog dialog;
    /**
     * Kept between clicks so the previous observer can be detached. Without it, each click would
     * add another observer to the same suggestions data.
     */
    private SuggestDialogObserver suggestObserver;

    public ProfileNameClickListener(HomeFragment2 fragment, EditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        nameInput.getText();
        // Returns without a request when the field holds no text object.
        if (nameInput.getText() == null) return;

        String currentName = fragment.accountProvider.getAccount().getName();
        String fallbackName = fragment.accountProvider.getAccount().getEmail();
        // TextUtils.isEmpty treats null and "" alike. For example, an empty name with an email set
        // sends the email.
        if (!TextUtils.isEmpty(currentName)) {
            fragment.homeViewModel.loadSuggestions(currentName, nameInput.getText().toString());
        } else if (!TextUtils.isEmpty(fallbackName)) {
            fragment.homeViewModel.loadSuggestions(fallbackName, nameInput.getText().toString());
        } else {
            fragment.homeViewModel.loadSuggestions("User", nameInput.getText().toString());
        }
        // Each click replaces this listener's previous observer, bound to the fragment's lifecycle.
        if (suggestObserver != null) {
            fragment.homeViewModel.suggestions.removeObserver(suggestObserver);
        }
        suggestObserver = new SuggestDialogObserver(fragment, dialog);
        fragment.homeViewModel.suggestions.observe(fragment, suggestObserver);
    }
}

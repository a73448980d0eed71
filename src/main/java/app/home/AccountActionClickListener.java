/*
 * Handles a click in one of two ways, chosen by the mode given at construction. Mode 0 reads an
 * input field, asks the fragment's home view model for suggestions, then observes the result.
 * Every other mode treats the target as a user record: an admin role gets a refusal toast, and any
 * other role starts the account deletion request. That request runs on the background scheduler
 * and delivers on the main thread to a subscriber built from the fragment. The dialog is dismissed
 * as soon as the request starts.
 */
package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galvotix.data.model.auth.UserAuthInfo;

import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

public final class AccountActionClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment2 fragment;
    /**
     * Typed as Object because its meaning depends on mode. onClick casts it, so a target whose
     * type does not match the mode throws ClassCastException when clicked.
     */
    public final Object target;
    public final Dialog dialog;
    /**
     * Kept between clicks so that a repeated click detaches the earlier observer before it adds a
     * new one.
     */
    private SuggestResultObserver suggestObserver;

    public AccountActionClickListener(
            HomeFragment2 fragment,
            Object target,     // EditText input (mode 0) or the UserAuthInfo to delete (other modes)
            Dialog dialog,
            int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (mode) {
            case 0 -> {
                // Send the entered text.
                EditText nameInput = (EditText) target;
                nameInput.getText();
                if (nameInput.getText() == null) return;

                // The account email becomes the first argument to loadSuggestions.
                // TextUtils.isEmpty is true for both null and "", and either one makes the literal
                // "User" the argument instead.
                String fallback = fragment.accountProvider.getAccount().getEmail();
                if (!TextUtils.isEmpty(fallback)) {
                    fragment.homeViewModel.loadSuggestions(fallback, nameInput.getText().toString());
                } else {
                    fragment.homeViewModel.loadSuggestions("User", nameInput.getText().toString());
                }
                if (suggestObserver != null) {
                    fragment.homeViewModel.suggestions.removeObserver(suggestObserver);
                }
                // The activity is the lifecycle owner here, so this observer stays registered for
                // as long as the activity lives, not just the fragment.
                suggestObserver = new SuggestResultObserver(fragment, dialog);
                fragment.homeViewModel.suggestions.observe(
                        fragment.requireActivity(),
                        suggestObserver);
            }
            default -> {
                // Delete the account unless it is an admin account.
                UserAuthInfo user = (UserAuthInfo) target;
                // The comparison is exact and case-sensitive. For example, a role of "Admin" does
                // not match, so that account goes on to deletion.
                if (user.getRole().equals("admin")) {
                    Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.subscriptionRepository.api.deleteAccount().subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new SplashRedirectSubscriber(fragment));
                    // Dismissed right after subscribing, without waiting for the deletion request
                    // to succeed or fail.
                    dialog.dismiss();
                }
            }
        }
    }
}

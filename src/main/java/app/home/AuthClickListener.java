/*
 * Handles two click actions on the home fragment, chosen by the int passed in. Mode 0 starts
 * observing the settings LiveData for the fragment's view lifecycle with a PlansDialogObserver.
 * Any other mode signs out of Google and Facebook, clears the stored auth, account, remote config
 * and ad data plus history and favorites, then starts the splash screen and finishes the current
 * activity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.galvotix.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

/**
 * case 0: Observes the settings data
 * default: Logout button click — signs out of Google and Facebook, clears stored data
 */
public final class AuthClickListener implements View.OnClickListener {
    private final int switchingField;
    private final HomeFragment2 fragment;

    public AuthClickListener(HomeFragment2 homeFragment, int i) {
        this.switchingField = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment = this.fragment;
        switch (this.switchingField) {
            case 0:
                // Each click adds another observer bound to the view lifecycle, and it is removed
                // only when that lifecycle is destroyed.
                homeFragment.settingsViewModel.settingsData.observe(homeFragment.getViewLifecycleOwner(),
                        new com.paypal.android.platform.authsdk.otplogin.ui.error.PlansDialogObserver(
                                homeFragment, 3));
                return;

            default:
                // Full sign-out: Google, Facebook, clear stored data, navigate to splash
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(
                        homeFragment.requireActivity(),
                        new android.support.v4.media.session.SignOutCompleteListener(11));
                LoginManager.getInstance().logOut();
                // Local data is cleared without waiting for the Google sign-out to complete,
                // because that completion arrives asynchronously through the listener above.
                homeFragment.authConfig.clear();
                homeFragment.accountProvider.clear();
                homeFragment.remoteConfig.clear();
                homeFragment.adConfig.clear();
                homeFragment.moviesViewModel.clearHistory();
                homeFragment.moviesViewModel.clearFavorites();
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                // Finishing the activity after starting the splash screen takes the signed-in
                // screen off the back stack.
                homeFragment.requireActivity().finish();
                return;
        }
    }
}

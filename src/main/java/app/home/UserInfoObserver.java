/*
 * Updates the drawer header and the toolbar from the signed-in user's UserAuthInfo emitted by an
 * RxJava stream, and switches them to the signed-out state when the stream errors. For a premium
 * user (premium 1), onNext also starts a subscription check chosen by payment type, observed
 * against the activity. It then fills in the email, the name and avatar from either the user or
 * the active profile, and the verification badge and verify button from the user and remote
 * settings. It may open the email verification dialog, and it wires the premium and delete-account
 * buttons to listeners that hold this user.
 */
package app.home;

import android.view.View;

import app.listeners.AccountClickListener;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.ui.streaming.StreamingObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for the signed-in user's UserAuthInfo.
 * Populates the drawer header and the toolbar avatar with the user's account.
 */
public final class UserInfoObserver implements io.reactivex.Observer<Object> {

    private final HomeFragment2 fragment;

    public UserInfoObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object event) {
        // An event that is not a UserAuthInfo throws ClassCastException; a null getPremium()
        // result throws at the intValue() calls below.
        UserAuthInfo user = (UserAuthInfo) event;
        HomeFragment2 homeFragment = this.fragment;
        homeFragment.featureToggles.loggedIn.r(Boolean.TRUE);
        homeFragment.accountProvider.setAccount(user);
        // Hide the signed-out layout
        homeFragment.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
        // This visibility is set again further down, and the later setting wins; for example,
        // premium 2 shows the button here but hides it below.
        homeFragment.drawerHeaderBinding.getPremiumButton.setVisibility(user.getPremium().intValue() == 1 ? View.GONE : View.VISIBLE);
        // Premium user: load the subscription status for the payment type
        String paymentType;
        if (user.getPremium().intValue() == 1) {
            paymentType = user.getType();
            if (paymentType != null && !paymentType.isEmpty()) {
                // Branches by type: "paypal" checks token expiry and observes tokenState with
                // ListOrStatusObserver; "stripe" loads payment methods and the subscription and
                // observes stripeSubscription; any other non-empty type observes tokenState with
                // StreamingObserver; a null or empty type uses a further tokenState observer.
                if ("paypal".equals(paymentType)) {
                    homeFragment.loginViewModel.checkTokenExpired();
                    // These observers are tied to the activity rather than the fragment view, and
                    // each emission for a premium user adds another one.
                    homeFragment.loginViewModel.tokenState.observe(homeFragment.requireActivity(),
                            new ListOrStatusObserver(homeFragment, 1));
                } else if ("stripe".equals(paymentType)) {
                    homeFragment.loginViewModel.loadPaymentMethods();
                    homeFragment.loginViewModel.loadStripeSubscription();
                    homeFragment.loginViewModel.stripeSubscription.observe(homeFragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(homeFragment, 1));
                } else {
                    homeFragment.loginViewModel.checkTokenExpired();
                    homeFragment.loginViewModel.tokenState.observe(homeFragment.requireActivity(),
                            new StreamingObserver(homeFragment, 4));
                }
            } else {
                homeFragment.loginViewModel.checkTokenExpired();
                homeFragment.loginViewModel.tokenState.observe(homeFragment.requireActivity(),
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(homeFragment, 3));
            }
            homeFragment.drawerHeaderBinding.premiumButton.setVisibility(View.VISIBLE);
        }

        homeFragment.accountProvider.setAccount(user);
        // Show account info panel
        homeFragment.drawerHeaderBinding.loginLayout.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userDetails.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.accountLayout.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userEmail.setText(user.getEmail());
        // Show the user's own name and avatar, or those of the active profile
        if (user.getProfiles().isEmpty() || homeFragment.userPrefs.getBoolean("main_account", false)) {
            homeFragment.drawerHeaderBinding.userName.setText(user.getName());
            ViewUtils.loadImage(homeFragment.requireActivity(), user.getAvatar(), homeFragment.drawerHeaderBinding.userAvatar);
            ViewUtils.loadImage(homeFragment.requireActivity(), user.getAvatar(), homeFragment.binding.toolbarLayout.toolbarAvatar);
        } else {
            homeFragment.drawerHeaderBinding.userName.setText(homeFragment.accountProvider.getActiveProfile().getName());
            ViewUtils.loadImage(homeFragment.requireActivity(), homeFragment.accountProvider.getActiveProfile().getImage(), homeFragment.drawerHeaderBinding.userAvatar);
            ViewUtils.loadImage(homeFragment.requireActivity(), homeFragment.accountProvider.getActiveProfile().getImage(), homeFragment.binding.toolbarLayout.toolbarAvatar);
        }
        // Verified vs unverified badge icon
        int badgeIcon = user.getVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
        homeFragment.drawerHeaderBinding.verifiedIcon.setImageResource(badgeIcon);
        // The listener captures this user object, and a later emission replaces it with a new
        // listener.
        homeFragment.drawerHeaderBinding.verifyButton.setOnClickListener(new AccountClickListener(1, homeFragment, user));
        // Show/hide verify button based on settings
        if (homeFragment.remoteConfig.getSettings().getShowVerifyButton() == 1 && homeFragment.remoteConfig.getSettings().getEmailVerification() == 1) {
            homeFragment.drawerHeaderBinding.verifyButton.setVisibility(View.VISIBLE);
        } else {
            homeFragment.drawerHeaderBinding.verifyButton.setVisibility(View.GONE);
        }
        // Show dialog if email verification needed
        if (homeFragment.remoteConfig.getSettings().getDisableVerifyDialog() != 1
                && homeFragment.remoteConfig.getSettings().getEmailVerification() == 1
                && user.getVerified() != 1) {
            homeFragment.showEmailVerifyDialog();
        }
        // This check sets both premium buttons last: premium 0 shows get-premium and hides
        // premium, and any other value does the reverse.
        if (user.getPremium().intValue() == 0) {
            homeFragment.drawerHeaderBinding.getPremiumButton.setVisibility(View.VISIBLE);
            homeFragment.drawerHeaderBinding.premiumButton.setVisibility(View.GONE);
        } else {
            homeFragment.drawerHeaderBinding.getPremiumButton.setVisibility(View.GONE);
            homeFragment.drawerHeaderBinding.premiumButton.setVisibility(View.VISIBLE);
        }
        homeFragment.drawerHeaderBinding.premiumButton.setOnClickListener(new PlaybackClickListener(homeFragment, user, 0));
        homeFragment.drawerHeaderBinding.deleteAccountButton.setOnClickListener(new DeleteAccountClickListener(homeFragment, user));
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        HomeFragment2 homeFragment = this.fragment;
        homeFragment.featureToggles.loggedIn.r(Boolean.FALSE);
        // Hide account views, show the signed-out layout
        homeFragment.binding.toolbarLayout.userAvatar.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.getPremiumButton.setVisibility(View.GONE);
        // The signed-out layout is shown in place of the account views hidden around it.
        homeFragment.drawerHeaderBinding.loginLayout.setVisibility(View.VISIBLE);
        homeFragment.drawerHeaderBinding.userName.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userDetails.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
        // The name text is cleared as well as hidden, so no stale name appears if the view is
        // shown again.
        homeFragment.drawerHeaderBinding.userName.setText("");
        homeFragment.drawerHeaderBinding.accountLayout.setVisibility(View.GONE);
        homeFragment.drawerHeaderBinding.accountActions.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}

/*
 * Reacts to LiveData emissions for seven targets, chosen by kind. Kind 2 ends the session with a
 * subscription-ended message and a restart at the splash screen. Kind 3 feeds a paged list to a
 * binder's adapter. Kind 4 switches the password-reset screen between its form and success views.
 * Kind 5 builds the resume-progress section of a movie's details screen. The other kinds delegate
 * to static helpers.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.media.Resume;
import com.galvotix.ui.login.PasswordForget;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.splash.SplashActivity;
import com.google.android.exoplayer2.r0_2;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

import feed.FeedBinder;
import helpers.ResumeHelper;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import resource.Resource;
import toast.SafeToast;
import app.util.ViewUtils;

public final class e_2 implements Observer {
    public final int kind;
    public final Object target;

    public e_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PayPalCompoundHeaderView.d((PayPalCompoundHeaderView) obj2, (ContingencyEventsModel) obj);
                return;
            case 1:
                HomeFragment.t((HomeFragment) obj2, (ThreeDSTopBanner) obj);
                return;
            case 2:
                // The emitted value is not read, so every emission on this path leads to the
                // message and the restart.
                final UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                HomeFragment2 homeFragment = (HomeFragment2) obj2;

                // On API level 25 the message goes through SafeToast with its own listener, and
                // every other level uses a plain short Toast.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {

                    SafeToast toast = SafeToast.make(homeFragment.requireActivity(), "You Subscription has ended !");
                    toast.setListener(new r0_2());
                    toast.show();
                } else {

                    Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }

                // The splash screen is started before the host activity finishes, so the activity
                // is removed from the stack.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();

                return;
            case 3:
                PagedList actionChain = (PagedList) obj;
                ((FeedBinder) obj2).adapter.submitList(actionChain);
                return;
            case 4:
                final Resource resource = (Resource) obj;
                final PasswordForget passwordForget = (PasswordForget) obj2;
                passwordForget.getClass();


                // Success swaps the form for the success view. Any other status keeps the form
                // visible and shows a toast, and both paths hide the loader.
                if (resource.status == Resource.Status.SUCCESS) {
                    passwordForget.binding.resetForm.setVisibility(View.GONE);
                    passwordForget.binding.successView.setVisibility(View.VISIBLE);
                    passwordForget.binding.loader.setVisibility(View.GONE);
                } else {
                    Toast.makeText(passwordForget, "No Email Match was found", Toast.LENGTH_SHORT).show();
                    passwordForget.binding.loader.setVisibility(View.GONE);
                    passwordForget.binding.resetForm.setVisibility(View.VISIBLE);
                }
                return;
            case 5:
                Resume resume = (Resume) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                if (resume != null) {
                    // The resume counts only when it has a position, the signed-in user's id is
                    // known and equals resume.getUserId(), and its device id equals this device's
                    // id. Because getDeviceId is dereferenced, a null device id on the resume
                    // throws.
                    if (resume.getPosition() != null && movieDetailsActivity.authManager.getUserInfo().getId() != null && movieDetailsActivity.authManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(ViewUtils.getDeviceId(movieDetailsActivity))) {
                        // Only the placeholder is hidden here. The progress bar's visibility is
                        // decided by the final block.
                        movieDetailsActivity.binding.resumePlaceholder.setVisibility(View.GONE);
                        double currentPosition = resume.getPosition().intValue();
                        double movieDuration = resume.getDuration().intValue();
                        // The percentage is computed in double arithmetic and then truncated by
                        // the int cast. For example, a position of 1800 with a duration of 7200
                        // gives 25.0, so the progress is 25. A zero duration yields Infinity, or
                        // NaN when the position is also 0, and the cast turns these into
                        // Integer.MAX_VALUE or 0.
                        double percentage = (currentPosition * 100) / movieDuration;
                        movieDetailsActivity.binding.resumeTitle.setText(movieDetailsActivity.media.getTitle());
                        movieDetailsActivity.binding.remainingTime.setText(ViewUtils.formatTime(ResumeHelper.remainingTime(resume, resume.getDuration().intValue()), true));
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int) percentage);
                    } else {
                        // Resetting the progress to 0 keeps a stale value from showing if the bar
                        // is later made visible again.
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        movieDetailsActivity.binding.resumePlaceholder.setVisibility(View.GONE);
                    }
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    movieDetailsActivity.binding.resumePlaceholder.setVisibility(View.GONE);
                }
                // This runs after the block above and decides the final visibility. It uses the
                // same user and device tests as the block above.
                if (resume != null && resume.getPosition() != null && movieDetailsActivity.authManager.getUserInfo().getId() != null && movieDetailsActivity.authManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(ViewUtils.getDeviceId(movieDetailsActivity))) {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.remainingTime.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.resumeInfo.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    movieDetailsActivity.binding.remainingTime.setVisibility(View.GONE);
                    movieDetailsActivity.binding.resumeInfo.setVisibility(View.GONE);
                }
                return;
            default:
                // Every kind from 6 upward lands here.
                PYPLAddCardFragment.n((PYPLAddCardFragment) obj2, (AddCardNavigation) obj);
                return;
        }
    }
}

/*
 * Sends a profile's deletion to the backend when its row's delete button is clicked: the profile's
 * id goes through the adapter's user repository, and the answer goes to ProfileDeleteObserver with
 * the same row holder.
 */
package ve;

import android.view.View;

import app.schedulers.ApiRequest;

import com.galvotix.ui.users.ProfileDeleteObserver;
import com.galvotix.ui.users.ProfilesAdapter;

import ib.UserProfile;

import threading.SchedulerFactory;

/** Deletes the row's profile; ProfileDeleteObserver tells the result and reloads the list. */
public final class ProfileDeleteClickListener implements View.OnClickListener {
    public final ProfilesAdapter.ProfileViewHolder holder;
    public final UserProfile profile;

    public ProfileDeleteClickListener(ProfilesAdapter.ProfileViewHolder holder, UserProfile profile) {
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        // The request runs on the background scheduler and its answer comes back on the main
        // thread, where the observer can touch the row's views.
        holder.adapter.userRepository.api.deleteProfile(profile.getId())
                .subscribeOn(ApiRequest.backgroundScheduler)
                .observeOn(SchedulerFactory.mainThread())
                .subscribe(new ProfileDeleteObserver(holder));
    }
}

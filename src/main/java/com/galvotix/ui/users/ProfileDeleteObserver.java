/*
 * Reacts to the result of a delete request made from a profile row. On success it shows a
 * confirmation toast. When the adapter has an action listener, it then requests the current user
 * again on a background scheduler, and UserProfiles.RefreshObserver updates the screen on the main
 * thread. On error it shows a short error toast.
 */
package com.galvotix.ui.users;

import android.widget.Toast;

import com.criteo.publisher.UserProfilesActionListener;
import com.galvotix.R;

import app.schedulers.ApiRequest;

import threading.SchedulerFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ProfileDeleteObserver implements Observer<Object> {
    public final ProfilesAdapter.ProfileViewHolder holder;

    public ProfileDeleteObserver(ProfilesAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        Toast.makeText(holder.adapter.context, R.string.profile_deleted, Toast.LENGTH_SHORT).show();
        ProfilesAdapter.ProfileActionListener listener = holder.adapter.actionListener;
        // Without a listener, only the toast shows and the list is not reloaded.
        if (listener != null) {
            // Reload the current user so the profile list reflects the deletion
            UserProfiles profiles = (UserProfiles) ((UserProfilesActionListener) listener).c;
            profiles.userRepository.api.currentUser()
                    .subscribeOn(ApiRequest.backgroundScheduler)
                    .observeOn(SchedulerFactory.mainThread())
                    .subscribe(new UserProfiles.RefreshObserver(profiles));
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(holder.adapter.context, "Error !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

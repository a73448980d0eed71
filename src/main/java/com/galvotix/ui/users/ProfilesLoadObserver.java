/*
 * Handles the result of loading the current user for the profiles screen. On success it copies the
 * user's profiles, plus the screen's context, account provider, repository and editor, into the
 * adapter. It then redraws the list and hides the loader. The recycler is shown, and r is called
 * with TRUE on two view-model fields, only when at least one profile exists. On error it hides the
 * loader and shows a toast.
 */
package com.galvotix.ui.users;

import android.view.View;
import android.widget.Toast;

import com.galvotix.data.model.auth.UserAuthInfo;

import ib.UserProfile;

import java.util.List;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ProfilesLoadObserver implements Observer<Object> {
    public final UserProfiles.Owner owner;

    public ProfilesLoadObserver(UserProfiles.Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        // Assumes the stream emits UserAuthInfo; any other value throws ClassCastException.
        UserAuthInfo info = (UserAuthInfo) result;
        ProfilesAdapter adapter = owner.profiles.adapter;
        List<UserProfile> profileList = info.getProfiles();
        UserProfiles profiles = owner.profiles;
        // All the adapter fields are set before notifyDataSetChanged, so the rebind sees the new
        // list and context.
        adapter.items = profileList;
        adapter.context = profiles;
        adapter.preferences = profiles.accountProvider;
        adapter.userRepository = profiles.userRepository;
        adapter.editor = profiles.editor;
        adapter.notifyDataSetChanged();
        profiles.binding.loader.setVisibility(View.GONE);
        // With an empty list, only the loader is hidden; the recycler's visibility and the two
        // view-model fields are left as they were.
        if (!info.getProfiles().isEmpty()) {
            profiles.binding.profilesRecycler.setVisibility(View.VISIBLE);
            profiles.viewModel.profilesLoaded.r(Boolean.TRUE);
            profiles.viewModel.profilesVisible.r(Boolean.TRUE);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        UserProfiles profiles = owner.profiles;
        profiles.binding.loader.setVisibility(View.GONE);
        Toast.makeText(profiles, "Could not load profiles", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

package com.criteo.publisher;

import com.galvotix.ui.users.ProfilesAdapter;

/** The profiles adapter's action listener: it hands the observers the profiles screen in c. */
public final class UserProfilesActionListener implements ProfilesAdapter.ProfileActionListener {

    public final Object c;

    public UserProfilesActionListener(Object c) {
        this.c = c;
    }
}

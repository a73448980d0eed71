package com.applovin.impl;

import com.galvotix.ui.users.ProfilesAdapter;

/** The profiles adapter's avatar listener: it hands the row's listeners the profiles screen in b. */
public final class ProfileAvatarListener implements ProfilesAdapter.ProfileClickListener {

    public final Object b;

    public ProfileAvatarListener(Object b) {
        this.b = b;
    }
}

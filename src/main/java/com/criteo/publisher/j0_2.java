package com.criteo.publisher;

import com.galvotix.ui.users.ProfilesAdapter;

/** The profiles adapter's action listener: it hands the observers the profiles screen in c. */
public final class j0_2 implements ProfilesAdapter.ProfileActionListener {

    public final Object c;

    public j0_2(Object c) {
        this.c = c;
    }
}

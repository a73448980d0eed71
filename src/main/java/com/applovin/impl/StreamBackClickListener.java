/*
 * Click handler that, for kind 1 only, treats the target as an Activity and runs its back-press
 * handling; any other kind ignores the click, so the target must be an Activity whenever kind is
 * 1.
 */
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

/** Click dispatcher; kind 1 (StreamingetailsActivity's back button): goes back. */
public final class StreamBackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StreamBackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((Activity) target).onBackPressed();
        }
    }
}

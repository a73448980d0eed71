package com.galvotix.ui.streaming;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/** Vungle's load callback for the rewarded ad; the ad plays through its own play callback. */
public final class StreamingetailsActivity$9 implements b0_2 {

    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }
}

// Stand-in for an AppLovin SDK internal, which no registry serves: only the member this app calls.
package com.applovin.impl;

import android.os.Bundle;

public final class ki_2 implements o2_2 {
    public final Bundle bundle;

    private ki_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A value rebuilt from a Bundle, holding that Bundle. */
    public static ki_2 c(Bundle bundle) {
        return new ki_2(bundle);
    }
}

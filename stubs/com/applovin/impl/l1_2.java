// Stand-in for an AppLovin SDK internal, which no registry serves: only the member this app calls.
package com.applovin.impl;

import android.os.Bundle;

public final class l1_2 implements o2_2 {
    public final Bundle bundle;

    private l1_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A value rebuilt from a Bundle, holding that Bundle. */
    public static l1_2 b(Bundle bundle) {
        return new l1_2(bundle);
    }
}

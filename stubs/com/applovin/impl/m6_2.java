// Stand-in for an AppLovin SDK internal, which no registry serves: only the member this app calls.
package com.applovin.impl;

import android.os.Bundle;

public final class m6_2 {
    /** A value rebuilt from a Bundle, holding that Bundle. */
    public static final class d_2 implements o2_2 {
        public final Bundle bundle;

        private d_2(Bundle bundle) {
            this.bundle = bundle;
        }

        public static d_2 d(Bundle bundle) {
            return new d_2(bundle);
        }
    }
}

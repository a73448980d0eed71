// Stand-in for an IronSource SDK internal view and its click data, which no registry serves: only the members this
// app calls. Its click is the SDK's own ad handling, which a stand-in has none of, so it does nothing.
package com.ironsource;

import android.view.View;

public class hg {

    public static void b(hg target, b_2 data, View view) {
    }

    public static class b_2 {
    }
}

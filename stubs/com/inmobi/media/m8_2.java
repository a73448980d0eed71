// Stand-in for an InMobi SDK internal view controller, which no registry serves: only the member this app
// calls. Its click handling is the SDK's own ad view work, which a stand-in has none of, so it does nothing.
package com.inmobi.media;

import android.view.View;

public class m8_2 {

    public static void a(m8_2 target, a8_2 data, View view) {
    }
}

// Stand-in for an AppLovin SDK internal helper of its extractor factories, which no registry serves: only
// the members this app calls.
package com.applovin.impl;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class zz {

    /** The uri and headers make no difference here: the factory's plain extractors are returned. */
    public static k8_2[] a(o8_2 factory, Uri uri, Map<String, List<String>> headers) {
        return factory.a();
    }

    /** No extractors of the SDK's own. */
    public static k8_2[] b() {
        return new k8_2[0];
    }
}

// Stand-in for an AppLovin SDK internal extractor factory, which no registry serves: only the members this
// app implements.
package com.applovin.impl;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface o8_2 {

    k8_2[] a();

    k8_2[] a(Uri uri, Map<String, List<String>> headers);
}

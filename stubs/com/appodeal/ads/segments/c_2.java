// Stand-in for an Appodeal SDK internal (a segment rule matcher), which no registry serves: only the members
// this app calls.
package com.appodeal.ads.segments;

public interface c_2 {
    boolean a(i_2 rule, Object value);
}

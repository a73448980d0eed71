// Stand-in for an InMobi SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.inmobi.media;

public class h6_2 {

    public static void a(h6_2 target, f9_2 value) {
    }
}

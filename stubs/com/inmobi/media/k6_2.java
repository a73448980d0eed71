// Stand-in for an InMobi SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.inmobi.media;

public class k6_2 {

    public static void b(k6_2 target) {
    }

    public static void c(k6_2 target) {
    }
}

// Stand-in for an Appodeal SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.appodeal.ads;

public class s_2 {

    public static class d_2 {

        public static void a(d_2 target) {
        }
    }
}

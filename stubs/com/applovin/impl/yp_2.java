// Stand-in for an AppLovin SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl;

public class yp_2 {

    public static void g(b_2 target) {
    }

    public static void h(b_2 target) {
    }

    public static void c(android.content.Context context, String value) {
    }

    public static class b_2 {
    }
}

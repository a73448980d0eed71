// Stand-in for an AppLovin SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl.sdk;

public class q_2 {

    public static void c(q_2 target, String value) {
    }
}

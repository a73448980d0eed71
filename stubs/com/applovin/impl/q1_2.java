// Stand-in for an AppLovin SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl;

public class q1_2 {

    public static class a_2 {

        public static void f(a_2 target, String value) {
        }
    }
}

// Stand-in for an IronSource SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.ironsource;

public class ik_2 {

    public static void f(ik_2 target) {
    }

    public static void h(com.ironsource.mediationsdk.logger.IronSourceError error, ik_2 target) {
    }

    public static void p(ik_2 target) {
    }
}

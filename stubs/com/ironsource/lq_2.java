// Stand-in for an IronSource SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.ironsource;

public class lq_2 {

    public static void b(dq_2 target, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }

    public static void d(dq_2 target, xp_2 value) {
    }
}

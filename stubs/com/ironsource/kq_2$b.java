// Stand-in for an IronSource SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.ironsource;

public class kq_2$b {

    public static void c(zp_2 target) {
    }
}

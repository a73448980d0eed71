// Stand-in for an IronSource SDK internal task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.ironsource;

public class at_2 {

    public static void i(at_2 target) {
    }
}

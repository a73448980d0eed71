// Stand-in for an AppLovin SDK internal ad view task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl.adview;

public class a_2 {

    public static void v(a_2 target) {
    }
}

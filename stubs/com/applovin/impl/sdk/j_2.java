// Stand-in for the AppLovin SDK's internal core instance, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl.sdk;

public class j_2 {

    public static void i(j_2 target) {
    }
}

// Stand-in for an AppLovin SDK internal media extractor, which no registry serves: only the member this
// app calls.
package com.applovin.impl;

public final class l_2 implements k8_2 {

    /** A new array holding one new extractor on every call. */
    public static k8_2[] c() {
        return new k8_2[]{new l_2()};
    }
}

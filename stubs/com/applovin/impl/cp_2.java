// Stand-in for an AppLovin SDK internal media extractor, which no registry serves: only the member this
// app calls.
package com.applovin.impl;

public final class cp_2 implements k8_2 {

    /** A new array holding one new extractor on every call. */
    public static k8_2[] e() {
        return new k8_2[]{new cp_2()};
    }
}

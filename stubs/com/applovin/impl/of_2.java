// Stand-in for an AppLovin SDK internal media extractor's frame predicate, which no registry serves: only
// the members this app calls.
package com.applovin.impl;

public final class of_2 {

    /** The stand-in has no frame rules of its own, so every frame is kept. */
    public static boolean f(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }
}

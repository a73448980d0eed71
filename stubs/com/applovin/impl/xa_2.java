// Stand-in for an AppLovin SDK internal metadata decoder, which no registry serves: only the frame
// predicate type this app implements.
package com.applovin.impl;

public final class xa_2 {

    /** Tells whether a frame, given by its major version and four id characters, is kept. */
    public interface a_2 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }
}

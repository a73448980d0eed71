// Stand-in for Firebase's library-version component (firebase-common, not in the build) under its shrunk
// member name: only the extractor this app implements.
package com.google.firebase.platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {

    /** Reads a library's version from the app's context. */
    public interface VersionExtractor {
        String d(Context context);
    }
}

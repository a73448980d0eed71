// Stand-in for the Criteo SDK's native ad loader, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.criteo.publisher.advancednative;

public class CriteoNativeLoader {

    public static void b(CriteoNativeLoader target) {
    }
}

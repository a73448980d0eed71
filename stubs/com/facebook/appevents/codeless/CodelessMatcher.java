// Stand-in for the Facebook SDK's codeless view matcher, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.facebook.appevents.codeless;

public class CodelessMatcher {

    public static void a(CodelessMatcher target) {
    }
}

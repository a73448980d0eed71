// Stand-in for the Bidon SDK's banner renderer, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package org.bidon.sdk.ads.banner.render;

public class AdRendererImpl {

    public static void b(android.view.View view) {
    }
}

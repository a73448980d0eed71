// Stand-in for the Bidon Meta adapter's banner parameters, which no registry serves: only the members this app reads.
package org.bidon.meta.impl;

import android.content.Context;

import org.bidon.sdk.ads.banner.BannerFormat;

public class a_2 {
    // The context, format, placement id and bid payload the banner is loaded with.
    public final Context a;
    public final BannerFormat b;
    public final String c;
    public final String d;

    public a_2(Context a, BannerFormat b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

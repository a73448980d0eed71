// Stand-in for the Bidon BidMachine adapter's banner parameters, which no registry serves: only the members this app
// reads.
package org.bidon.bidmachine;

import android.content.Context;

import org.bidon.sdk.ads.banner.BannerFormat;

public class a_2 {
    // The context, format, price floor, load timeout (ms) and bid payload (null when none) of the banner.
    public final Context a;
    public final BannerFormat b;
    public final double c;
    public final long d;
    public final String e;

    public a_2(Context a, BannerFormat b, double c, long d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

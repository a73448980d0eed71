// Stand-in for the Bidon BidMachine adapter's banner, which no registry serves: only the members this app calls.
package org.bidon.bidmachine.impl;

import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerSize;
import io.bidmachine.banner.BannerView;

import org.bidon.sdk.ads.banner.BannerFormat;
import org.bidon.sdk.stats.models.BidType;

public class a_2 {
    public final Demand b_5;
    public BannerRequest c;
    public BannerView d;
    public BannerFormat e;

    public a_2(Demand demand) {
        this.b_5 = demand;
    }

    // The BidMachine size for each Bidon format; an adaptive banner takes the phone banner size.
    public static BannerSize a(BannerFormat format) {
        switch (format) {
            case LeaderBoard:
                return BannerSize.Size_728x90;
            case MRec:
                return BannerSize.Size_300x250;
            default:
                return BannerSize.Size_320x50;
        }
    }

    /** How the banner's demand is bought. */
    public static class Demand {
        public final BidType bidType;

        public Demand(BidType bidType) {
            this.bidType = bidType;
        }
    }
}

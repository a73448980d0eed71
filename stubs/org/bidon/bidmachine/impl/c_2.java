// Stand-in for the Bidon BidMachine adapter's banner request listener, which no registry serves: only the members
// this app calls.
package org.bidon.bidmachine.impl;

import io.bidmachine.banner.BannerRequest;

public class c_2 implements BannerRequest.AdRequestListener {

    public c_2(a_2 banner) {
    }
}

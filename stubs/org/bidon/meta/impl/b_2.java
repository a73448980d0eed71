// Stand-in for the Bidon Meta adapter's banner, which no registry serves: only the members this app sets.
package org.bidon.meta.impl;

import com.facebook.ads.AdView;

public class b_2 {
    // The Audience Network view the banner shows.
    public AdView c;
}

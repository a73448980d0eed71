// Stand-in for the IronSource SDK's ad description (LevelPlay AdInfo), written from the app's
// callers: the ad unit it belongs to.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }
}

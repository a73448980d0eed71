// Stand-in for the Fyber (DT Exchange) SDK's rewarded listener, not served.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot spot);
}

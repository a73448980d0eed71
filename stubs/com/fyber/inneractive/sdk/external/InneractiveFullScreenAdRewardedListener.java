// Stand-in for the Fyber (DT Exchange) SDK's reward listener, which no registry serves.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot spot);
}

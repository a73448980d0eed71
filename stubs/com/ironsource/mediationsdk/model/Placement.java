// Stand-in for the IronSource SDK's rewarded placement (com.ironsource.mediationsdk.model), written
// from the app's callers: its name and reward.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;
    private final String rewardName;
    private final int rewardAmount;

    public Placement(String placementName, String rewardName, int rewardAmount) {
        this.placementName = placementName;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }
}

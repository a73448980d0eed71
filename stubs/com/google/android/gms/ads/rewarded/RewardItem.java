// Stand-in for Google Mobile Ads' reward (com.google.android.gms.ads.rewarded.RewardItem): its
// type and amount.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}

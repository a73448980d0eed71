// Stand-in for the Bidon SDK's ad events, which no registry serves: the reward one this app emits.
package org.bidon.sdk.adapter;

public abstract class AdEvent {

    public static final class OnReward extends AdEvent {
        public final Object ad;
        public final Object reward;

        public OnReward(Object ad, Object reward) {
            this.ad = ad;
            this.reward = reward;
        }
    }
}

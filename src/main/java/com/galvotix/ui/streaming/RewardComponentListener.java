/*
 * Serves two unrelated roles, and its two fields mean different things in each. As a Firebase
 * ComponentFactory, first is a trace section name and second is a Component whose own factory it
 * wraps. As a rewarded-ad listener, first is the details activity and second is the Media to play.
 * Using it in a role its fields don't fit throws ClassCastException.
 */
package com.galvotix.ui.streaming;

import android.os.Trace;

import com.galvotix.data.local.entity.Media;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RewardComponentListener implements OnUserEarnedRewardListener, ComponentFactory {
    public final Object first;
    public final Object second;

    public RewardComponentListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        String str = (String) this.first;
        Component component = (Component) this.second;
        try {
            // The finally block ends the trace section even when the wrapped factory throws, so
            // beginSection and endSection stay paired on this thread.
            Trace.beginSection(str);
            return component.getFactory().create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Once the user earns the reward, the media starts playing on the details activity.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((StreamingetailsActivity) this.first).playStream((Media) this.second);
    }
}

// Stand-in for an AppLovin SDK internal view task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.applovin.impl.mediation.ads;

public class d_2 implements Runnable {

    public final android.view.View view;
    public final int kind;

    public d_2(android.view.View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

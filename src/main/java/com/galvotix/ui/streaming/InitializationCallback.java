/*
 * Ad SDK initialization callback that ignores the result: kind is stored, but both branches of
 * onInitializationFinished return without doing anything.
 */
package com.galvotix.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    /**
     * Has no effect on behaviour, since every value reaches a bare return.
     */
    public final int kind;

    public InitializationCallback(int i) {
        this.kind = i;
    }

    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        // Nothing to do once initialization has finished
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}

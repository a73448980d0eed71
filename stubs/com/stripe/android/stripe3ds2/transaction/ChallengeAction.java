// Stand-in for the Stripe 3-D Secure 2 SDK's challenge actions (SDK internals, not served usably by
// any registry); only the cancel that the app's challenge button sends.
package com.stripe.android.stripe3ds2.transaction;

public abstract class ChallengeAction {
    private ChallengeAction() {
    }

    public static final class Cancel extends ChallengeAction {
        public static final Cancel b = new Cancel();

        private Cancel() {
        }
    }
}

// Stand-in for the Stripe 3-D Secure 2 SDK's challenge screen (SDK internals, not served usably by
// any registry): J() is its view model, whose c() takes an action; a cancel ends the challenge as
// cancelled.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class ChallengeActivity extends Activity {
    private final ChallengeViewModel viewModel = new ChallengeViewModel();

    public ChallengeViewModel J() {
        return viewModel;
    }

    public final class ChallengeViewModel {
        public void c(ChallengeAction action) {
            if (action instanceof ChallengeAction.Cancel) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }
}

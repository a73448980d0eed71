// Stand-in for the Stripe 3-D Secure 2 SDK's challenge fragment (an SDK internal under a shrunk name, not served
// usably by any registry); only what the first commit's click listeners call: its view model, whose actions
// LiveData takes the action the fragment's button stands for (here, cancel).
package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.MutableLiveData;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class c_2 {

    private final ViewModel viewModel = new ViewModel();

    public ViewModel r() {
        return viewModel;
    }

    public ChallengeAction n() {
        return ChallengeAction.Cancel.b;
    }

    public static class ViewModel {
        public final MutableLiveData<ChallengeAction> i = new MutableLiveData<>();
    }
}

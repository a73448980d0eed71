// Stand-in for the Stripe Android SDK's PollingViewModel (payment-status polling screen model);
// holds only what the app's shrunk code reads: c, the status poller.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;

public class PollingViewModel {
    public final Object c;

    public PollingViewModel(Object poller) {
        this.c = poller;
    }
}

// Stand-in for the SDK's Bacs mandate confirmation contract (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

import android.os.Parcel;
import android.os.Parcelable;

public final class BacsMandateConfirmationContract {
    private BacsMandateConfirmationContract() {
    }

    public static final class Args implements Parcelable {
        public static final Creator<Args> CREATOR = new Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel source) {
                return new Args();
            }

            @Override
            public Args[] newArray(int size) {
                return new Args[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}

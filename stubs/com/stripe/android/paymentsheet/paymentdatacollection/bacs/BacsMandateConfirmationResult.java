// Stand-in for the Stripe PaymentSheet SDK's Bacs mandate confirmation result (SDK internals, not
// served usably by any registry): the parcelable that the confirmation screen returns in its intent.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

import android.os.Parcel;
import android.os.Parcelable;

public final class BacsMandateConfirmationResult implements Parcelable {
    public static final Creator<BacsMandateConfirmationResult> CREATOR = new Creator<BacsMandateConfirmationResult>() {
        @Override
        public BacsMandateConfirmationResult createFromParcel(Parcel source) {
            return new BacsMandateConfirmationResult();
        }

        @Override
        public BacsMandateConfirmationResult[] newArray(int size) {
            return new BacsMandateConfirmationResult[size];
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

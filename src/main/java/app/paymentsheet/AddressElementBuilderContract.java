package app.paymentsheet;

import android.app.Application;

/**
 * Contract for the address element builder.
 */
public interface AddressElementBuilderContract {
    AddressElementBuilderContract setApplication(Application application);
}

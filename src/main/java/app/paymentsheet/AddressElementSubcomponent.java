/*
 * Holds the parent AddressElementComponent, the Application and the address flow settings that
 * AddressElementBuilder.build() passes in. All three are final and set once, with no checks of
 * their own.
 */
package app.paymentsheet;

import android.app.Application;

import address.AddressFlow;

public final class AddressElementSubcomponent {
    public final AddressElementComponent parentComponent;

    public final AddressFlow.Settings configuration;

    public final Application application;

    public AddressElementSubcomponent(AddressElementComponent parentComponent, Application application,
                                      AddressFlow.Settings configuration) {
        this.parentComponent = parentComponent;
        this.configuration = configuration;
        this.application = application;
    }
}

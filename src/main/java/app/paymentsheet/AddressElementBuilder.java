/*
 * Builder that gathers an Application and flow settings, then joins them with the parent
 * AddressElementComponent into an AddressElementSubcomponent. setApplication returns the builder
 * for chaining, and build() runs last.
 */
package app.paymentsheet;

import android.app.Application;

import address.AddressFlow;
import checks.Requirements;

public final class AddressElementBuilder implements AddressElementBuilderContract {
    public final AddressElementComponent parent;

    public Application application;

    public AddressFlow.Settings configuration;

    public AddressElementBuilder(AddressElementComponent addressElementComponent) {
        this.parent = addressElementComponent;
    }

    @Override
    public final AddressElementBuilder setApplication(Application application) {
        // Calling getClass() on null throws NullPointerException, so a null application fails here
        // instead of reaching build().
        application.getClass();
        this.application = application;
        return this;
    }

    public final AddressElementSubcomponent build() {
        Requirements.requireSet(Application.class, application);
        Requirements.requireSet(AddressFlow.Settings.class, configuration);
        return new AddressElementSubcomponent(parent, application, configuration);
    }
}

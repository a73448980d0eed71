/*
 * Implements SubcomponentBuilder by creating a new n_2 from the AddressElementComponent on each
 * build() call.
 */
package app.paymentsheet;

public final class UtilityFactory implements SubcomponentBuilder {
    public final AddressElementComponent parent;

    public UtilityFactory(AddressElementComponent addressElementComponent) {
        this.parent = addressElementComponent;
    }

    @Override
    public final com.vungle.warren.utility.n_2 build() {
        return new com.vungle.warren.utility.n_2(parent);
    }
}

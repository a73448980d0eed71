// Stand-in for the SDK's address element event reporting binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import addressreporting.AddressReporter;
import addressreporting.AddressReporting;
import di.Binding;
import di.BindingFactory;

public final class AddressReportingBindingFactory implements BindingFactory<AddressReporting> {
    public final AddressElementModule module;
    public final Binding<AddressReporter> reporter;
    public final int kind;

    public AddressReportingBindingFactory(AddressElementModule module, Binding<AddressReporter> reporter, int kind) {
        this.module = module;
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public AddressReporting get() {
        return reporter.get();
    }
}

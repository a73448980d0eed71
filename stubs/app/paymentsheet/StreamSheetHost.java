// Stand-in for the SDK's form session built for the address element (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import com.stripe.android.uicore.elements.IdentifierSpec;
import formspec.LayoutSpec;
import java.util.Map;

public final class StreamSheetHost {
    public final AddressElementComponent parent;
    public final LayoutSpec layout;
    public final Map<IdentifierSpec, String> initialValues;
    public final String clientSecret;

    public StreamSheetHost(AddressElementComponent parent, LayoutSpec layout, Map<IdentifierSpec, String> initialValues, String clientSecret) {
        this.parent = parent;
        this.layout = layout;
        this.initialValues = initialValues;
        this.clientSecret = clientSecret;
    }
}

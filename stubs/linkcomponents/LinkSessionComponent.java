// Stand-in for the SDK's Link session component (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkcomponents;

import com.stripe.android.link.LinkConfiguration;
import linkaccount.LinkCoordinator;
import linkcontrol.LinkSessionController;

public abstract class LinkSessionComponent {
    public abstract LinkConfiguration getConfiguration();

    public abstract LinkSessionController createLinkController();

    public abstract LinkCoordinator getLinkViewModel();

    public interface Builder {
        Builder setConfiguration(LinkConfiguration configuration);

        LinkSessionComponent build();
    }
}

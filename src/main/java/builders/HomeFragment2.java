package builders;

import app.paymentsheet.AddressElementComponent;
import app.paymentsheet.UtilityFactory;
import di.Binding;

/**
 * Picks by kind what a graph supplies; kind 1 is the address element's UtilityFactory.
 */
public final class HomeFragment2 implements Binding {
    public final Object target;
    public final int kind;

    public HomeFragment2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return new UtilityFactory((AddressElementComponent) target);
            default:
                throw new AssertionError(kind);
        }
    }
}

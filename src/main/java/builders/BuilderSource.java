/*
 * Returns a new AddressElementBuilder over the held target on each get() when kind is 1; any other
 * kind, for example 2, throws AssertionError carrying that kind.
 */
package builders;

import app.paymentsheet.AddressElementComponent;
import app.paymentsheet.AddressElementBuilder;
import di.Binding;

/**
 * Picks by kind what a graph supplies; kind 1 is the address element's AddressElementBuilder.
 */
public final class BuilderSource implements Binding {
    public final Object target;
    public final int kind;

    public BuilderSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                // target must be an AddressElementComponent, or the cast throws
                // ClassCastException.
                return new AddressElementBuilder((AddressElementComponent) target);
            default:
                throw new AssertionError(kind);
        }
    }
}

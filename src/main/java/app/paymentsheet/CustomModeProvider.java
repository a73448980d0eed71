/*
 * Binding factory that returns EventReporter.Mode.Custom, which PaymentSheetSubcomponent binds as
 * its reporting mode.
 */
package app.paymentsheet;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import checks.Requirements;
import di.BindingFactory;

public final class CustomModeProvider implements BindingFactory {
    public final CustomFlowModule parent;

    public CustomModeProvider(CustomFlowModule parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        // Touching the module throws NullPointerException when get() runs on a provider built with
        // a null CustomFlowModule.
        parent.getClass();

        EventReporter.Mode mode = EventReporter.Mode.Custom;
        Requirements.requireProvided(mode);
        return mode;
    }
}

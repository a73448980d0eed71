/*
 * Binding factory returning EventReporter.Mode.Complete after a Requirements.requireProvided call.
 * PaymentSheetComponent binds its singleton as the event reporter mode.
 */
package app.paymentsheet;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import checks.Requirements;
import di.BindingFactory;

public final class CompleteModeProvider implements BindingFactory {
    @Override
    public final Object get() {

        EventReporter.Mode mode = EventReporter.Mode.Complete;
        Requirements.requireProvided(mode);
        return mode;
    }

    public static final class SingletonHolder {
        public static final CompleteModeProvider instance = new CompleteModeProvider();
    }
}

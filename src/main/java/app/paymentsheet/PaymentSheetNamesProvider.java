/*
 * Binding factory returning a set with the single element PaymentSheet, built by SetUtils.setOf
 * and passed to Requirements.requireProvided. PaymentSheetComponent uses it as its supported
 * types.
 */
package app.paymentsheet;

import java.util.Set;

import checks.Requirements;
import di.BindingFactory;
import setutil.SetUtils;

public final class PaymentSheetNamesProvider implements BindingFactory {
    @Override
    public final Object get() {

        Set names = SetUtils.setOf("PaymentSheet");
        Requirements.requireProvided(names);
        return (Set) names;
    }

    public static final class SingletonHolder {
        public static final PaymentSheetNamesProvider instance = new PaymentSheetNamesProvider();
    }
}

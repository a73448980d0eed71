/*
 * Binding factory that hands out the shared StandardDefaults.INSTANCE after passing it to
 * Requirements.requireProvided. Both payment sheet graphs reach it through its SingletonHolder
 * instance.
 */
package app.paymentsheet;

import checks.Requirements;
import defaults.StandardDefaults;
import di.BindingFactory;

public final class AnalyticsDefaultsProvider implements BindingFactory {
    @Override
    public final Object get() {

        StandardDefaults defaults = StandardDefaults.INSTANCE;
        Requirements.requireProvided(defaults);
        return defaults;
    }

    public static final class SingletonHolder {
        public static final AnalyticsDefaultsProvider instance = new AnalyticsDefaultsProvider();
    }
}

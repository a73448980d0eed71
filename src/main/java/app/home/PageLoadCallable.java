/*
 * Callable that parses its string id as an int and returns the dao's record for that id from the
 * fragment's data source.
 */
package app.home;

import java.util.concurrent.Callable;

import vb.ApiServices;

public final class PageLoadCallable implements Callable {
    public final BundleUtils source;
    public final String id;

    public PageLoadCallable(final BundleUtils source, final String id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public final Object call() {
        final ApiServices dataSource = source.fragment.dataSource;
        // A non-numeric or out-of-range id makes parseInt throw NumberFormatException, which
        // call() passes on to its caller.
        final int parseInt = Integer.parseInt(this.id);
        return dataSource.dao.getById(parseInt);
    }
}

package app.home;

/** The home tab whose local data (its data source's dao) PageLoadCallable reads a record of. */
public final class BundleUtils {
    public final HomeFragment2 fragment;

    public BundleUtils(HomeFragment2 fragment) {
        this.fragment = fragment;
    }
}

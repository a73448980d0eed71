package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal init callback. The list of init results is ignored.
 */
public final class PlayerInitCallback implements ApdInitializationCallback {
    public PlayerInitCallback() {
    }

    @Override
    public void onInitializationFinished(List list) {
        // reading the field makes sure the class is initialized
        int unused = CategoryAdapter.EpisodeActionsBuilder.classInitMarker;
    }
}

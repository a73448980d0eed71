package app.media.net;

import app.util.NaturalOrderString;

import java.util.ArrayList;

/** Resolves a hosted link into its qualities for playback and casting. */
public final class CastHelper {

    private CastHelper() {
    }

    /** Told the qualities a link resolved to, or that it could not be resolved. */
    public interface CastCallback {
        void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple);

        void onError();
    }
}

/*
 * A stateless class that implements several unrelated library callback interfaces and also offers
 * static helpers for resume time and labels. Several overrides simply forward to static methods.
 * The ExoPlayer Bundleable creator rebuilds a StarRating from a Bundle. The Firebase component
 * factory returns a ScheduledExecutorService obtained from ExecutorsRegistrar. The ID3 frame
 * predicate accepts no frame.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.cp_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.ki_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.zz;
import com.galvotix.data.model.media.Resume;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiCallbackAdapter implements o8_2, com.applovin.impl.o2_2.a_2, com.appodeal.ads.segments.c_2,
        FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Id3Decoder.FramePredicate,
        ComponentFactory {

    @Override
    public final Bundleable fromBundle(Bundle bundle) {

        // Key 0 holds a type tag, key 1 the maximum star count (default 5) and key 2 the rating.
        // Each key is the number written with Util.intToStringMaxRadix.
        String key = Util.intToStringMaxRadix(1);
        // Throws IllegalArgumentException when the tag is missing (read as -1) or holds any value
        // other than 2.
        Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 2);
        int stars = bundle.getInt(key, 5);
        float rating = bundle.getFloat(Util.intToStringMaxRadix(2), -1.0f);
        // -1 marks an absent rating. For example, a bundle holding only 0=2 and 1=5 gives an
        // unrated five-star StarRating.
        if (rating == -1.0f) {
            return new StarRating(stars);
        }
        return new StarRating(stars, rating);

    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {

        // Returns false for every frame, whatever its version or id characters.
        return false;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        AppEventsManager$start$1.b(enabled);
    }

    @Override
    public final boolean a(com.appodeal.ads.segments.i_2 rule, Object object) {

        return com.appodeal.ads.segments.b_2.a(rule, object);
    }

    @Override
    public final k8_2[] a() {
        return cp_2.e();
    }

    @Override
    public final k8_2[] a(Uri uri, Map map) {

        return zz.a(this, uri, map);
    }

    /**
     * Subtracts the saved position from duration, both in the same unit: a duration of 600 and a
     * position of 150 give 450. A null position throws, because it is unboxed.
     */
    public static int remainingSeconds(Resume model, int duration) {
        return duration - model.getPosition().intValue();
    }

    /** The same, as the history row's resume observer (PlayerStateObserver) calls it. */
    public static int getRemainingTime(Resume model, int duration) {
        return remainingSeconds(model, duration);
    }

    /**
     * Joins prefix, number and suffix in that order; for example, 3 with "S" and "E" gives "S3E".
     */
    public static StringBuilder buildLabel(int number, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(number)
                .append(suffix);
    }

    @Override
    public final void invoke(Object object, FlagSet flagSet) {
    }

    @Override
    public final com.applovin.impl.o2_2 a(Bundle bundle) {
        return ki_2.c(bundle);
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }
}

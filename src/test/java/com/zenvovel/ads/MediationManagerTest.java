/*
 * Robolectric tests for the mediation manager singleton, which takes a network config naming an
 * adapter class, loads that class, initializes it and caches it by class name. Two adapters are
 * nested here: one records the extras it is given and returns at once, and one throws from
 * initialize. The helper runs the manager's suspend initialize inside runBlocking, so each call
 * completes on the test thread and yields the Boolean result.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvovel.ads.mediation.MediationAdapter;
import com.zenvovel.ads.mediation.models.NetworkConfig;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationManagerTest {

    /** Looked up by MediationManager like a Kotlin object, through its INSTANCE field. */
    public static final class WorkingAdapter implements MediationAdapter {
        public static final WorkingAdapter INSTANCE = new WorkingAdapter();
        /**
         * Set by initialize, so the test can see that a null extras map arrived as an empty map.
         */
        Map<String, String> extrasSeen;

        @Override public String getVersion() { return "1.0"; }
        @Override public String getNetworkVersion() { return "2.0"; }

        @Override
        public Object initialize(Context context, Map<String, String> extras, Function0<Unit> done, Continuation<? super Unit> c) {
            extrasSeen = extras;
            // Returning Unit.INSTANCE rather than a suspension marker makes the suspend call
            // complete at once; the done callback is never called.
            return Unit.INSTANCE;
        }
    }

    public static final class FailingAdapter implements MediationAdapter {
        public static final FailingAdapter INSTANCE = new FailingAdapter();

        @Override public String getVersion() { return "1.0"; }
        @Override public String getNetworkVersion() { return "2.0"; }

        @Override
        public Object initialize(Context context, Map<String, String> extras, Function0<Unit> done, Continuation<? super Unit> c) {
            // Thrown out of initialize, while the test expects the manager to report false rather
            // than rethrow.
            throw new IllegalStateException("network down");
        }
    }

    private static boolean initialize(String adapterClass, Map<String, String> extras) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        NetworkConfig config = new NetworkConfig(adapterClass, extras);
        // runBlocking blocks until the lambda's result is ready; the lambda passes the
        // continuation it receives straight on, and the Boolean result is unboxed into the return
        // value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MediationManager.INSTANCE.initialize(context, config, continuation));
    }

    @Test
    public void loadableAdapterInitializesWithEmptyExtrasAndIsCached() throws Exception {
        String name = WorkingAdapter.class.getName();
        assertTrue(initialize(name, null));
        assertEquals(Collections.emptyMap(), WorkingAdapter.INSTANCE.extrasSeen);
        // assertSame checks that the cache holds the class's INSTANCE object itself, keyed by the
        // class name.
        assertSame(WorkingAdapter.INSTANCE, MediationManager.INSTANCE.getAdapters().get(name));
    }

    @Test
    public void missingOrFailingAdapterGivesFalse() throws Exception {
        assertFalse(initialize("com.example.NoSuchAdapter", null));
        // A class that cannot be loaded is not added to the cache.
        assertFalse(MediationManager.INSTANCE.getAdapters().containsKey("com.example.NoSuchAdapter"));
        assertFalse(initialize(FailingAdapter.class.getName(), Collections.singletonMap("k", "v")));
    }
}

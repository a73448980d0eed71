/*
 * Checks that PreferenceChangeListener passes each changed key, in order, to the emitter it wraps.
 * The listener is built inside Flowable.create so that it gets the live emitter, and changes are
 * then reported with null preferences.
 */
package preferences;

import bq.FlowableCreateEmitters;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import org.junit.Test;

public class PreferenceChangeListenerTest {

    @Test
    public void changedKeysReachTheSubscriber() {
        // A one-slot array lets the create lambda hand the listener out to the test.
        PreferenceChangeListener[] listener = new PreferenceChangeListener[1];
        TestSubscriber<String> keys = Flowable.<String>create(
                emitter -> listener[0] = new PreferenceChangeListener(new FlowableCreateEmitters.b_3<>(emitter)),
                BackpressureStrategy.LATEST).test();
        listener[0].onSharedPreferenceChanged(null, "pref_key_timeout");
        listener[0].onSharedPreferenceChanged(null, "pref_key_user_agent");
        keys.assertValues("pref_key_timeout", "pref_key_user_agent");
    }
}

/*
 * Wraps SharedPreferences change notifications in a Flowable. Each subscription registers its own
 * listener and unregisters it on disposal. With LATEST, only the newest key is kept when the
 * subscriber falls behind.
 */
package preferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposables;

/** The keys of changed download-manager preferences, as they change, until the subscriber leaves. */
public final class SettingsChangeStream {
    private SettingsChangeStream() {
    }

    public static Flowable<String> observe(PreferenceSettings settings) {
        return Flowable.create(emitter -> {
            PreferenceChangeListener listener = new PreferenceChangeListener(new bq.FlowableCreateEmitters.b_3<>(emitter));
            settings.preferences.registerOnSharedPreferenceChangeListener(listener);
            // Without this disposable, the listener would stay registered after the subscriber
            // cancels.
            emitter.setDisposable(Disposables.fromAction(new UnregisterListenerTask(settings, listener)));
        }, BackpressureStrategy.LATEST);
    }
}

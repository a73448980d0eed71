package preferences;

import android.content.SharedPreferences;

/**
 * Task that detaches the listener from the settings' SharedPreferences when run; running it again
 * has no further effect.
 */
public final class UnregisterListenerTask implements vp.a_2 {

    /**
     * The target of this task.
     */

    public final PreferenceSettings settings;

    /**
     * The listener that this task will unregister from its target's preferences.
     */

    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * Creates a new instance of {@link UnregisterListenerTask} bound to given settings and listener.
     *
     * @param settings Settings of which a listener will be unregistered.
     * @param listener Listener that will be unregistered.
     */

    public UnregisterListenerTask(PreferenceSettings settings, PreferenceChangeListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Must be the same listener instance that was registered for it to be removed.
        settings.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}

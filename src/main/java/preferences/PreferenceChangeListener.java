package preferences;

import android.content.SharedPreferences;

import rp.e_2;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Target that this listener will call {@link e_2#a(String)} on
     * when {@link #onSharedPreferenceChanged(SharedPreferences, String)} is called.
     */

    public final e_2 presenter;

    /**
     * Creates a new listener that will listen for all preference changes and pass
     * the changed keys to the given target.
     *
     * @param presenter target of the changed keys
     */

    public PreferenceChangeListener(bq.FlowableCreateEmitters.b_3 presenter) {
        // Only b_3 instances are accepted, which is what lets onSharedPreferenceChanged cast
        // presenter back to b_3.
        this.presenter = presenter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The changed key is forwarded only while c.b() returns false; otherwise the change is
        // dropped.
        if (!((bq.FlowableCreateEmitters.b_3) presenter).c.b()) {
            presenter.a(key);
        }
    }
}

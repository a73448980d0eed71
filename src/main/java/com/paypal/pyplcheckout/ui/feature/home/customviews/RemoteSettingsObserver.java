/*
 * Passes each observed value, cast to Settings, to the home fragment's remoteConfig. Kinds other
 * than 1 ignore every update.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

import com.galvotix.data.model.settings.Settings;

/** Observer dispatcher; kind 1 (HomeFragment2): the settings loaded are kept as the app's remote settings. */
public final class RemoteSettingsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public RemoteSettingsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                ((HomeFragment2) target).remoteConfig.saveSettings((Settings) value);
                break;
            default:
                break;
        }
    }
}

/*
 * For kind 2, reads each emitted value as Settings and sets HomeFragment2's profile and
 * notification toggles from two flags. A flag gives true only when it equals 1, so 0 or any other
 * number gives false. Other kinds are ignored.
 */
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

import com.galvotix.data.model.settings.Settings;

/** Observer dispatcher; kind 2 (HomeFragment2): the toolbar's profile and notification toggles follow the settings loaded. */
public final class FeatureToggleSettingsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public FeatureToggleSettingsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // This assumes the observed LiveData emits Settings; any other value throws
                // ClassCastException here.
                Settings settings = (Settings) value;
                fragment.featureToggles.profilesVisible.r(settings.getProfilesFlag() == 1);
                fragment.featureToggles.notificationsVisible.r(settings.getNotificationsFlag() == 1);
                break;
            }
            default:
                break;
        }
    }
}

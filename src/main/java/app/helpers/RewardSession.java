package app.helpers;

import app.settings.UserSettings;

/** A Vungle interstitial session, over the ads settings it was opened with. */
public class RewardSession {

    public final UserSettings settings;

    public RewardSession(UserSettings settings) {
        this.settings = settings;
    }
}

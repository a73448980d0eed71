package app.ads;

import app.settings.UserSettings;

import com.galvotix.data.remote.ApiInterface;

/** The home screen's calls: its content and plans, and the status check keyed by the settings' id. */
public class ContentRepository {

    public final ApiInterface apiService;
    public final ApiInterface statusService;
    public final UserSettings settingsManager;

    public ContentRepository(ApiInterface apiService, UserSettings settingsManager) {
        this.apiService = apiService;
        this.statusService = apiService;
        this.settingsManager = settingsManager;
    }

    public int getStatusKey() {
        return settingsManager.getSettings().id;
    }
}

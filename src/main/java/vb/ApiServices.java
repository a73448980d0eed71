package vb;

import app.settings.UserSettings;

import com.galvotix.data.remote.ApiInterface;

/** The repository that screens reach the backend through, with the settings they read. */
public class ApiServices {

    public final ApiInterface api;
    public final ApiInterface commentApi;
    public final ApiInterface apiInterface;
    public final ApiInterface apiService;
    public final UserSettings settingsManager;

    public ApiServices(ApiInterface api, UserSettings settingsManager) {
        this.api = api;
        this.commentApi = api;
        this.apiInterface = api;
        this.apiService = api;
        this.settingsManager = settingsManager;
    }
}

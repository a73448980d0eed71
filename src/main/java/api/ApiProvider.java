package api;

import app.network.ApiClients;

/** Hands out the backend service that the paged media lists request their pages from. */
public final class ApiProvider {

    private ApiProvider() {
    }

    public static ApiService getService() {
        return ApiClients.apiClient.create(ApiService.class);
    }
}

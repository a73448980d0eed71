/*
 * Callback pair for a request: a parsed ApiResponse on success, or an ApiStatus on failure.
 */
package app.network;

import api.ApiResponse;

public interface ResponseCallback {
    void onSuccess(ApiResponse response);

    void onFailure(ApiStatus statusCode);
}

/*
 * Reads the token when each request is intercepted, not when the interceptor is built, so a login
 * or logout after the client exists applies to the next request. The signed request keeps the
 * original's URL, body and headers, plus the Authorization header.
 */
package app.network;

import app.settings.AuthConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/** Signs each request with the stored login token, when there is one. */
public final class BearerInterceptor implements Interceptor {

    private final AuthConfig authConfig;

    public BearerInterceptor(AuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token = authConfig.getToken().getAccessToken();
        Request request = chain.request();
        // A null token lets the request through untouched, so calls made without a login go out
        // unsigned.
        if (token == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().addHeader("Authorization", "Bearer " + token).build());
    }
}

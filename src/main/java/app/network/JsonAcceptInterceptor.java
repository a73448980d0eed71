/*
 * Adds an "Accept: application/json" header to each request and sends the copy down the chain.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class JsonAcceptInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder newRequest = request.newBuilder();
        // addHeader appends rather than replaces, so a request that already has an Accept header
        // ends up with two.
        newRequest.addHeader("Accept", "application/json");
        return realChain.proceed(newRequest.build());
    }
}

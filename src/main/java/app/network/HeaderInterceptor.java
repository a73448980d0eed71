/*
 * OkHttp interceptor that copies each outgoing request, adds two fixed headers and sends the copy
 * on down the chain.
 */
package app.network;

import android.util.Base64;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request.Builder newRequest = realChain.request().newBuilder();
        // The header name and value are Base64-decoded from fixed strings on every call. addHeader
        // appends, so a header of the same name already on the request stays beside this one.
        newRequest.addHeader(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0)));
        newRequest.addHeader("Accept", "application/json");
        return realChain.proceed(newRequest.build());
    }
}

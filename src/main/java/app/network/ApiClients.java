/*
 * Builds, once at class load, a shared OkHttpClient that adds an "Accept: application/json" header
 * to each request, and a Retrofit instance on that client using the app base URL, RxJava 2 call
 * adapters and Gson conversion.
 */
package app.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util.ViewUtils;

public final class ApiClients {

    public static final OkHttpClient httpClient;
    public static final Retrofit apiClient;

    static {

        OkHttpClient.Builder httpClient2 = new OkHttpClient.Builder();
        httpClient2.addInterceptor(new JsonAcceptInterceptorAlt());

        httpClient = httpClient2.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is read once here, so apiClient never sees a later change to
        // ViewUtils.getBaseUrl().
        builder.baseUrl(ViewUtils.getBaseUrl());
        builder.client(httpClient);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        apiClient = builder.build();
    }
}

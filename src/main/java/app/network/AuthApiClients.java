/*
 * Sets up a second client the same way as the plain one, but its OkHttpClient runs
 * HeaderInterceptor, so each request made through apiClientAuth carries the headers that
 * interceptor adds. Both fields are set once in the static initializer and shared across the
 * process. getConstant returns a fixed string decoded from Base64.
 */
package app.network;

import android.util.Base64;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.nio.charset.StandardCharsets;

import app.util.ViewUtils;

public final class AuthApiClients {

    public static final OkHttpClient httpClientAuth;
    public static final Retrofit apiClientAuth;

    static {

        OkHttpClient.Builder httpClientAuth2 = new OkHttpClient.Builder();
        httpClientAuth2.addInterceptor(new HeaderInterceptor());

        httpClientAuth = httpClientAuth2.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ViewUtils.getBaseUrl());
        builder.client(httpClientAuth);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        apiClientAuth = builder.build();
    }


    /**
     * Decodes with flags 0 (Base64.DEFAULT) and builds the String in the platform default charset.
     */
    public static String getConstant() {
        return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
    }


}

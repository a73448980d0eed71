package app.network;

import android.util.Base64;

import hw.z_2;

import java.nio.charset.StandardCharsets;

import utils.ViewUtils;

public final class AuthApiClients {

    public static final z_2 httpClientAuth;
    public static final nz.z_2 apiClientAuth;

    static {

        z_2.a_2 httpClientAuth2 = new z_2.a_2();
        httpClientAuth2.a(new JsonAcceptInterceptorTwo());

        httpClientAuth = new z_2(httpClientAuth2);

        nz.z_2.b_2 builder = new nz.z_2.b_2();
        // The base URL is read only once, on first class load, like the non-auth client.
        builder.c(ViewUtils.getBaseUrl());
        builder.a(new mp.g_2());
        builder.b(oz.a_2.c());
        apiClientAuth = builder.d();
    }


    /**
     * Decodes the Base64 text on every call with flag 0 and returns a new String; nothing is
     * cached.
     */
    public static String getConstant() {
        return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
    }


}

package app.network;

import hw.z_2;

import utils.ViewUtils;

public final class ApiClients {

    public static final z_2 httpClient;
    public static final nz.z_2 apiClient;

    static {

        z_2.a_2 httpClient2 = new z_2.a_2();
        httpClient2.a(new JsonAcceptInterceptorAlt());

        httpClient = new z_2(httpClient2);

        nz.z_2.b_2 builder = new nz.z_2.b_2();
        // The base URL is read once, when the class first loads; later changes to it are not seen
        // here.
        builder.c(ViewUtils.getBaseUrl());
        builder.a(new mp.g_2());
        builder.b(oz.a_2.c());
        apiClient = builder.d();
    }
}

package com.mbridge.msdk.foundation.controller;

/** Stand-in for the Mintegral SDK's controller: the one instance and the app id it was started with. */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public String appId = "";

    public static b_2 d() {
        return INSTANCE;
    }

    public String h() {
        return appId;
    }
}

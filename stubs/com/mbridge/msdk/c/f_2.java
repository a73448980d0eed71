package com.mbridge.msdk.c;

/** Stand-in for the Mintegral SDK's settings store: gives the settings of an app id. */
public class f_2 {
    public e_2 b(String appId) {
        return new e_2(appId);
    }
}

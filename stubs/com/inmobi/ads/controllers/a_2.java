// Stand-in for an InMobi SDK ad controller, which no registry serves: only the members this app calls.
// Its tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.inmobi.ads.controllers;

import java.util.UUID;

public class a_2 {

    private static final String DEVICE_ID = UUID.randomUUID().toString();

    /** This device's id: made once per process, the same on every call after. */
    public static String j() {
        return DEVICE_ID;
    }

    public static void d(a_2 target) {
    }

    public static void a(a_2 target, com.inmobi.media.kc_2 value) {
    }
}

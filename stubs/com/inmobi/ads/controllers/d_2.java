// Stand-in for an InMobi SDK ad controller, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.inmobi.ads.controllers;

public class d_2 {

    public static void A(d_2 target) {
    }

    public static void z(d_2 target) {
    }

    public static void C(d_2 target) {
    }
}

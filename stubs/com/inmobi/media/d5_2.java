// Stand-in for an InMobi SDK internal request, which no registry serves: only the members this app calls.
// Its tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.inmobi.media;

public class d5_2 {

    public void c(String deviceId, String value) {
    }

    public void b(String deviceId, String value) {
    }
}

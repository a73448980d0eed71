// Stand-in for the IMA SDK's AdEvent (com.google.ads.interactivemedia.v3.api), which no
// registry here serves; written from the app's callers: an event with its type.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    String getType();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}

// Stand-in for an ad SDK's load callback under its shrunk name (no registry serves that SDK): it is
// handed the ad once loaded.
package adsdk;

public interface AdCallback {
    void onAdLoaded(Object result);
}

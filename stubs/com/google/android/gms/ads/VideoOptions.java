// Stand-in for Google Mobile Ads' native video options (com.google.android.gms.ads.VideoOptions):
// the app only builds default ones.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

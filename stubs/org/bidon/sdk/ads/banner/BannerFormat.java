// Stand-in for the Bidon SDK's banner format, which no registry serves: only the values this app names.
package org.bidon.sdk.ads.banner;

public enum BannerFormat {
    Banner, LeaderBoard, MRec, Adaptive
}

// Stand-in for Unity LevelPlay's banner listener, which no registry serves: the type alone, as this app only
// hands it on.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}

/*
 * Static helpers that put an ImageDecoder on its low-RAM memory size policy and make a
 * BottomAppBar's spot shadow color transparent.
 */
package app.graphics;

import android.graphics.Color;
import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ImageDecoderMemoryTweaks {

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void clearSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}

/*
 * Static helpers that make an ImageDecoder allocate its bitmaps in software memory and make a
 * BottomAppBar's ambient shadow color transparent.
 */
package app.graphics;

import android.graphics.Color;
import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ImageDecoderTweaks {

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void clearAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }
}

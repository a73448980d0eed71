package app.graphics;

import android.graphics.ImageDecoder;

public final class ImageSourceCheck {

    /** Casts the argument to an {@link ImageDecoder.Source}, failing if it is of another type. */
    public static void checkSource(Object source) {
        // A null argument passes, because casting null never throws.
        ImageDecoder.Source decoderSource = (ImageDecoder.Source) source;
    }
}

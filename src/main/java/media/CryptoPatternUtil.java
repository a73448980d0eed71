/*
 * Resets a MediaCodec crypto pattern to zero encrypted and zero skipped blocks.
 */
package media;

import android.media.MediaCodec;

public final class CryptoPatternUtil {
    public static void resetPattern(MediaCodec.CryptoInfo.Pattern pattern) {
        pattern.set(0, 0);
    }
}

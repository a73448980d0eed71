/*
 * Blurs a bitmap in two steps. It shrinks the source by the sampling factor, then box-averages
 * each channel over a square window of pixels within radius. Pixels near an edge average over
 * fewer neighbours.
 */
package jr;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The backdrop effect (settings backdrop effect 1) as a Glide transformation: the image scaled down
 * by sampling, then each pixel averaged with its neighbours within radius.
 */
public final class b_2 extends BitmapTransformation {
    public final int radius;
    public final int sampling;

    public b_2(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The max with 1 keeps at least one pixel. For example, width 3 with sampling 4 divides to
        // 0, so 1 is used.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        small.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the image. With radius 1, corner pixel (0,0) averages
                // 2×2=4 pixels, while an interior pixel averages 3×3=9.
                for (int dy = Math.max(0, y - radius); dy <= Math.min(height - 1, y + radius); dy++) {
                    for (int dx = Math.max(0, x - radius); dx <= Math.min(width - 1, x + radius); dx++) {
                        int c = in[dy * width + dx];
                        // The unsigned shift keeps alpha in 0..255. A signed shift would make
                        // alpha of 128 or more negative.
                        a += c >>> 24;
                        r += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                        n++;
                    }
                }
                // Integer division truncates each channel's mean. For example, reds summing to
                // 1000 over n=9 give 111.
                out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // Radius and sampling go into the cache key, so differently configured blurs are cached as
        // different entries.
        digest.update(("jr.b_2" + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}

package w3;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** DrawableCompat under its shrunk name: n tints a drawable with one colour. */
public final class a_2 {

    private a_2() {
    }

    public static void n(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}

package fade;

import android.view.View;

/** Owns an overlay view that is faded out and then taken off screen. */
public class FadeController {
    public final Binding binding;

    public FadeController(View overlay) {
        this.binding = new Binding(overlay);
    }

    /** The views the fade works on. */
    public static final class Binding {
        public final View overlay;

        public Binding(View overlay) {
            this.overlay = overlay;
        }
    }
}

/*
 * An animation listener that sets the controller's overlay to GONE once the fade-out ends, so the
 * overlay no longer takes layout space or touches.
 */
package fade;

import android.view.View;
import android.view.animation.Animation;

/** Hides the controller's overlay once its fade-out animation ends. */
public final class FadeOutListener implements Animation.AnimationListener {
    private final FadeController controller;

    public FadeOutListener(FadeController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Acts only at the animation's end; start and repeat do nothing.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        controller.binding.overlay.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

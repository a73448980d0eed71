package utils;

import android.animation.AnimatorListenerAdapter;

/** Listens to a fade-out animation; the view's own visibility change follows it, so nothing more is done. */
public class FadeListener extends AnimatorListenerAdapter {
}

/*
 * Contract for a text foreground given as a packed color, an alpha and an optional brush.
 * Unspecified is the placeholder that takeOrElse replaces with the fallback, and merge hands every
 * pair to ForegroundStyleMerger.
 */
package ui.style

import q1.a0_2
import q1.t_2

public interface TextForegroundStyle {
    public val color: Long

    public val alpha: Float

    public val brush: t_2?

    public fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle

    public fun merge(other: TextForegroundStyle): TextForegroundStyle

    public object Unspecified : TextForegroundStyle {
        override val color: Long
            get() = a0_2.h

        override val alpha: Float
            get() = Float.NaN

        override val brush: t_2?
            get() = null

        /**
         * Unspecified always equals itself, so the fallback block is always called.
         */
        override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle = if (this !=
            Unspecified
        ) {
            this
        } else {
            block()
        }

        override fun merge(other: TextForegroundStyle): TextForegroundStyle = ForegroundStyleMerger.merge(this, other)
    }
}

/*
 * Text foreground style that paints with a brush at a given alpha; its color is the same a0_2.h
 * value that Unspecified reports.
 */
package ui.style

import q1.a0_2
import q1.b1_2

public data class BrushStyle(override val brush: b1_2, override val alpha: Float) :
    TextForegroundStyle {
    override val color: Long
        get() = a0_2.h

    /**
     * Data-class equality only matches another BrushStyle, so this always returns this.
     */
    override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle = if (this !=
        TextForegroundStyle.Unspecified
    ) {
        this
    } else {
        block()
    }

    override fun merge(other: TextForegroundStyle): TextForegroundStyle = ForegroundStyleMerger.merge(this, other)

    override fun toString(): String = "BrushStyle(value=$brush, alpha=$alpha)"
}

/*
 * Text foreground style for a single packed color, with no brush and an alpha read from the color.
 * The init block rejects the unspecified packed value, so Unspecified stays the only unspecified
 * style.
 */
package ui.style

import lr.x_2

import q1.a0_2
import q1.t_2

public data class ColorStyle(override val color: Long) : TextForegroundStyle {
    init {
        // 16L is the packed form of an unspecified color
        require(color != 16L) {
            "ColorStyle value must be specified," +
                    " use TextForegroundStyle.Unspecified instead."
        }
    }

    override val alpha: Float
        get() = a0_2.d(color)

    override val brush: t_2?
        get() = null

    /**
     * Equality only matches another ColorStyle, so block is never called.
     */
    override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle = if (this !=
        TextForegroundStyle.Unspecified
    ) {
        this
    } else {
        block()
    }

    override fun merge(other: TextForegroundStyle): TextForegroundStyle = ForegroundStyleMerger.merge(this, other)

    override fun hashCode(): Int = x_2.a(color)

    override fun toString(): String = "ColorStyle(value=" + a0_2.i(color) + ")"
}

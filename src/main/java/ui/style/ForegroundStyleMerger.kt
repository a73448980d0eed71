package ui.style

/**
 * Merges two text foregrounds, other over base: a brush wins over a color (two brushes take the
 * other's brush, keeping base's alpha when the other's is NaN), otherwise an unspecified other
 * keeps base.
 */
internal object ForegroundStyleMerger {
    fun merge(base: TextForegroundStyle, other: TextForegroundStyle): TextForegroundStyle {
        val otherIsBrush = other is BrushStyle
        val baseIsBrush = base is BrushStyle
        return when {
            otherIsBrush && baseIsBrush -> {
                other as BrushStyle
                BrushStyle(other.brush, if (other.alpha.isNaN()) base.alpha else other.alpha)
            }
            otherIsBrush -> other
            baseIsBrush -> base
            else -> other.takeOrElse { base }
        }
    }
}

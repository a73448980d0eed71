package q1

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color on its packed Long form, under its shrunk names: h is Unspecified, d reads the
 * alpha and i gives the text form.
 */
object a0_2 {
    val h: Long = Color.Unspecified.value.toLong()

    fun d(color: Long): Float = Color(color.toULong()).alpha

    fun i(color: Long): String = Color(color.toULong()).toString()
}

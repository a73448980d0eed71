/*
 * Packs a text range into one Long, with start in the high 32 bits and end in the low 32 bits, and
 * clamps such a packed range to a text length. Clamping repacks through toTextRange only when a
 * bound moved. The other helpers stand apart from the range code. They hide the soft keyboard for
 * the focused view of an Activity, attach a hover icon that does not override descendants, test
 * whether stepping by a fixed threshold lands an index inside a window around a midpoint, and
 * choose an item from a set.
 */
package ui.text

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement

import counters.CountStack

public object InputUtils {

    /**
     * Both bounds must be non-negative, or IllegalArgumentException is thrown; for example, start
     * 3 and end 7 pack to 0x0000000300000007.
     */
    public fun toTextRange(start: Int, end: Int): Long {
        if (start < 0) {
            @Suppress("ktlint:standard:max-line-length")
            throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
        }
        if (end < 0) {
            @Suppress("ktlint:standard:max-line-length")
            throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
        }
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Each half is clamped to 0..textLength. With length 5 and range (2, 9), the end becomes 5 and
     * a new range (2, 5) is packed, while a range already in bounds comes back as the same Long.
     */
    public fun coerceTextRange(textLength: Int, textRange: Long): Long {
        val rangeStart = (textRange shr 32).toInt()
        val start = rangeStart.coerceIn(0, textLength)
        val rangeEnd = (textRange and 0xFFFFFFFFL).toInt()
        val end = rangeEnd.coerceIn(0, textLength)
        return if (start == rangeStart && end == rangeEnd) {
            textRange
        } else {
            toTextRange(start, end)
        }
    }

    /**
     * Does nothing unless the context is an Activity with a focused view, since the keyboard is
     * hidden from that view's window token.
     */
    public fun hideKeyboard(context: Context) {
        if (context is Activity) {
            val activity: Activity = context
            val imm: InputMethodManager? =
                context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null && activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    activity
                        .currentFocus!!
                        .windowToken,
                    0
                )
            }
        }
    }

    /**
     * Because overrideDescendants is false, a descendant that sets its own hover icon keeps it.
     */
    public fun Modifier.pointerHoverIcon(icon: HoverIcon): Modifier =
        this.then(
            PointerHoverIconModifierElement(
                icon = icon,
                overrideDescendants = false
            )
        )

    /**
     * The window is middle ± windowSize. Take startIndex 0, threshold 10, middle 50, windowSize 5
     * and endIndex 200: index steps to 50 and takes off five counts, the step to 60 lands no
     * closer to 55, and 50 lies within 10..180, so the result is true.
     */
    public fun searchBoundary(
        it: CountStack,
        middle: Long,
        endIndex: Long,
        startIndex: Long,
        threshold: Long,
        windowSize: Long
    ): Boolean {
        var index = startIndex
        val left = middle - windowSize
        val right = middle + windowSize
        // step forward while the next step does not end closer past the left edge, taking one count off the top each time
        while (index < left && endIndex - index >= threshold) {
            val next = index + threshold
            if (next >= left && left - index < next - left) break
            // The top is the last count, so any step needs the stack to hold at least one.
            val top = it.size - 1
            it.counts[top]--
            index = next
        }
        // Returns false if one more step would land before the right edge, or nearer to it than
        // the current index.
        if (index < right && endIndex - index >= threshold) {
            val next = index + threshold
            if (next < right || right - index > next - right) return false
        }
        // True only when index is at least 2 × windowSize and at most endIndex − 4 × windowSize.
        return !(2L * windowSize > index || index > endIndex - 4L * windowSize)
    }

    /**
     * With hasUndecided, mainItem is preferred over secondItem when the set contains it. The
     * current item wins unless it is null, or unless it is secondItem while mainItem was picked,
     * which gives null.
     */
    public fun Set<Any?>.selectCommonItem(
        mainItem: Any?,
        secondItem: Any?,
        currentItem: Any?,
        hasUndecided: Boolean
    ): Any? {
        if (hasUndecided) {
            val selectorItem =
                when {
                    contains(mainItem) -> mainItem
                    contains(secondItem) -> secondItem
                    else -> null
                }
            return when {
                selectorItem == mainItem &&
                    currentItem ==
                    secondItem ->
                    null

                currentItem == null -> selectorItem
                else -> currentItem
            }
        }
        // Otherwise the set is replaced by the non-null result of combining it with a non-null
        // currentItem, and is then handed to f0 for the answer.
        var items: Set<Any?> = this
        if (currentItem != null) {
            val extended = mr.e0_2.t0(mr.y0_2.h(items, currentItem))
            if (extended != null) {
                items = extended
            }
        }
        return mr.e0_2.f0(items)
    }
}

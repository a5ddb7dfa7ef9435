/*
 * Tests for spans of a class by checking whether nextSpanTransition finds a boundary before the
 * end of the range.
 */
package unnamed

import android.text.Spanned

fun Spanned.hasSpan(kindClass: Class<*>): Boolean = nextSpanTransition(-1, length, kindClass) != length

fun Spanned.hasSpanInRange(kindClass: Class<*>, from: Int, to: Int): Boolean = nextSpanTransition(from - 1, to, kindClass) != to

/*
 * Compares and prints arrays whose elements may themselves be arrays. Nested object arrays are
 * followed into, and primitive and unsigned arrays are compared or formatted by content rather
 * than by reference. deepEquals recurses on its own for nested object arrays. deepToString sizes a
 * StringBuilder and hands it to appendDeepToString, which recurses with a list of the arrays
 * currently being printed, so an array nested inside itself prints as a marker instead of looping
 * forever.
 */
package unnamed

import java.util.ArrayList

open class ArrayDeepUtils : ArrayUtils() {
    companion object {
        @JvmStatic
        fun <T> deepEquals(array: Array<out T>?, other: Array<out T>?): Boolean {
            // Identity covers both nulls and the same instance. After it, a single null means
            // inequality, and differing sizes end the comparison before any element is read.
            if (array === other) return true
            if (array == null || other == null) return false
            if (array.size != other.size) return false

            for (i in array.indices) {
                val e1 = array[i]
                val e2 = other[i]

                // Per element, identical references or two nulls pass and exactly one null fails;
                // then the first branch whose two types both match decides.
                if (e1 === e2) continue
                if (e1 == null || e2 == null) return false

                when {
                    e1 is Array<*> && e2 is Array<*> -> {
                        if (!deepEquals(e1, e2)) return false
                    }
                    e1 is ByteArray && e2 is ByteArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    e1 is ShortArray && e2 is ShortArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    e1 is IntArray && e2 is IntArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    e1 is LongArray && e2 is LongArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    e1 is FloatArray && e2 is FloatArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    e1 is DoubleArray && e2 is DoubleArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    e1 is CharArray && e2 is CharArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    e1 is BooleanArray && e2 is BooleanArray -> {
                        if (!e1.contentEquals(e2)) return false
                    }
                    // Unsigned arrays are compared through their backing storage arrays using the
                    // UnsignedArrayUtils helpers.
                    e1 is UnsignedByteArray && e2 is UnsignedByteArray -> {
                        if (!UnsignedArrayUtils.byteArrayEquals(e1.storage(), e2.storage())) return false
                    }
                    e1 is UnsignedShortArray && e2 is UnsignedShortArray -> {
                        if (!UnsignedArrayUtils.shortArrayEquals(e1.storage(), e2.storage())) return false
                    }
                    e1 is UnsignedIntArray && e2 is UnsignedIntArray -> {
                        if (!UnsignedArrayUtils.intArrayEquals(e1.storage(), e2.storage())) return false
                    }
                    e1 is UnsignedLongArray && e2 is UnsignedLongArray -> {
                        if (!UnsignedArrayUtils.longArrayEquals(e1.storage(), e2.storage())) return false
                    }
                    // Reached for non-array values and for arrays of different kinds, such as an
                    // IntArray beside a LongArray. Plain equals on arrays is reference identity,
                    // which was already ruled out, so such a pair is unequal.
                    e1 != e2 -> return false
                }
            }
            return true
        }

        @JvmStatic
        fun <T> deepToString(array: Array<out T>?): String {
            if (array == null) return "null"
            // Capacity estimate, capped so that the multiplication cannot overflow
            val size = RangeUtils.coerceAtMost(array.size, 429496729) * 5 + 2
            val sb = StringBuilder(size)
            // A fresh list is passed so that cycle tracking starts empty for each top-level call.
            appendDeepToString(array, sb, ArrayList())
            return sb.toString()
        }

        @JvmStatic
        fun appendDeepToString(
            array: Array<*>,
            sb: StringBuilder,
            processed: MutableList<Array<*>>
        ) {
            // processed holds only the arrays on the current path from the top, and contains uses
            // equals, which for arrays is identity. For example, an array whose only element is
            // itself prints as [[...]].
            if (processed.contains(array)) {
                sb.append("[...]")
                return
            }
            processed.add(array)
            sb.append('[')

            for (i in array.indices) {
                if (i != 0) sb.append(", ")
                val e = array[i]
                when {
                    e == null -> sb.append("null")
                    e is Array<*> -> appendDeepToString(e, sb, processed)
                    e is ByteArray -> sb.append(e.contentToString())
                    e is ShortArray -> sb.append(e.contentToString())
                    e is IntArray -> sb.append(e.contentToString())
                    e is LongArray -> sb.append(e.contentToString())
                    e is FloatArray -> sb.append(e.contentToString())
                    e is DoubleArray -> sb.append(e.contentToString())
                    e is CharArray -> sb.append(e.contentToString())
                    e is BooleanArray -> sb.append(e.contentToString())
                    e is UnsignedByteArray -> sb.append(UnsignedArrayUtils.byteArrayToString(e.storage()))
                    e is UnsignedShortArray -> sb.append(UnsignedArrayUtils.shortArrayToString(e.storage()))
                    e is UnsignedIntArray -> sb.append(UnsignedArrayUtils.intArrayToString(e.storage()))
                    e is UnsignedLongArray -> sb.append(UnsignedArrayUtils.longArrayToString(e.storage()))
                    else -> sb.append(e.toString())
                }
            }
            sb.append(']')
            // Popping on the way out means an array that appears twice side by side, rather than
            // as its own ancestor, is printed in full both times.
            processed.removeAt(ListUtils.lastIndex(processed))
        }
    }
}

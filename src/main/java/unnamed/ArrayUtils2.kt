/*
 * Adds null-tolerant equality checks and bracketed string forms to unsigned arrays. Each equality
 * function compares the arrays' signed counterparts with Arrays.equals, which matches elements in
 * order by bit pattern. Each string function joins the elements as unsigned numbers.
 */
package unnamed

import java.util.Arrays

@OptIn(ExperimentalUnsignedTypes::class)
object ArrayUtils2 : ArrayUtilsBase() {

    /**
     * Two null arrays are equal. A null array and a non-null one never are.
     */
    fun UShortArray?.shortArrayEquals(other: UShortArray?): Boolean =
        Arrays.equals(this?.asShortArray(), other?.asShortArray())

    fun UIntArray?.intArrayEquals(other: UIntArray?): Boolean =
        Arrays.equals(this?.asIntArray(), other?.asIntArray())

    fun UByteArray?.byteArrayEquals(other: UByteArray?): Boolean =
        Arrays.equals(this?.asByteArray(), other?.asByteArray())

    fun ULongArray?.longArrayEquals(other: ULongArray?): Boolean =
        Arrays.equals(this?.asLongArray(), other?.asLongArray())

    /**
     * A null receiver gives the text null, and an empty array gives [].
     */
    fun UByteArray?.byteArrayToString() : String = this?.joinToString(", ", "[", "]") ?: "null"

    fun UIntArray?.intArrayToString() : String = this?.joinToString(", ", "[", "]") ?: "null"

    fun UShortArray?.shortArrayToString() : String = this?.joinToString(", ", "[", "]") ?: "null"

    fun ULongArray?.longArrayToString() : String = this?.joinToString(", ", "[", "]") ?: "null"
}

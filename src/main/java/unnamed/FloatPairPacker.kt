/*
 * Declares packing two Float values into a single Long value.
 */
package unnamed

interface FloatPairPacker {

    fun pack(first: Float, second: Float): Long
}

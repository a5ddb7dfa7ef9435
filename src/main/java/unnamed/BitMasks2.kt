/*
 * Gives a single private Int its own inline value type, parameterized by T.
 */
package unnamed

@JvmInline
internal value class BitMasks2<T>(private val positions: Int)

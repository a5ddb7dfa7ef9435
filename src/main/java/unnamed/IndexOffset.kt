/*
 * Exposes two integers, an index and an offset.
 */
package unnamed

internal interface IndexOffset {

	fun getIndex() : Int

	fun getOffset(): Int
}

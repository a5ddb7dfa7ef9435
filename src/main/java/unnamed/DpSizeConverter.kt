/*
 * Converts a Long into rya by delegating entirely to stf.a.
 */
package unnamed

object DpSizeConverter {
    fun toDpSize(value: Long): rya = stf.a(value)
}

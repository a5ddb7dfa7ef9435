/*
 * Forwards the float corner size unchanged to CornerSizes.create.
 */
package unnamed

object CornerSizeFactory {
    fun create(angleCornerSize: Float): CornerSize = CornerSizes.create(angleCornerSize)
}

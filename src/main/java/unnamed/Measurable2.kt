/*
 * Width and height contract; isActive is false unless an implementer overrides it.
 */
package unnamed

interface Measurable2 {
    val width: Float

    val height: Float

    val isActive: Boolean
        get() = false
}

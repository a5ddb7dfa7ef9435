/*
 * Interpolates width and height independently with the same fraction.
 */
package unnamed

fun lerp(start: Size2, stop: Size2, fraction: Float): Size2 =
    Size2(
        width = lerp(start.width, stop.width, fraction),
        height = lerp(start.height, stop.height, fraction)
    )

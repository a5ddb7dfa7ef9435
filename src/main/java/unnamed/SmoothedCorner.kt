/*
 * Holds a corner radius and a smoothing value, both defaulting to zero.
 */
package unnamed

class SmoothedCorner(
  val radius: Float = 0f,
  val smoothing: Float = 0f,
) {
  companion object {
    val ZERO = SmoothedCorner()
  }
}

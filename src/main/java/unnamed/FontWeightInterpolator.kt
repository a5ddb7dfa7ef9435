/*
 * Blends two font weights by their numeric value, then coerces the result into 1..1000, the range
 * the FontWeight constructor accepts.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

object FontWeightInterpolator {
  fun lerp(start: FontWeight, stop: FontWeight, fraction: Float): FontWeight {
    val weight =
      MathUtils4.coerceIn(MathUtils2.lerpInt(start.weight, stop.weight, fraction), 1, 1000)
    return FontWeight(weight = weight)
  }
}

/*
 * Resolves a text range border's corner radius into a radii array by converting one radius with
 * the display metrics.
 */
package unnamed

import android.util.DisplayMetrics
import com.yandex.div.core.view2.divs.K
import com.yandex.div2.DivTextRangeBorder

internal fun getBorderRadii(
  border: DivTextRangeBorder,
  displayMetrics: DisplayMetrics,
  resolver: ExpressionResolver
): FloatArray = border.resolveRadii(displayMetrics, resolver)

internal fun DivTextRangeBorder.resolveRadii(
  displayMetrics: DisplayMetrics,
  resolver: ExpressionResolver,
): FloatArray {
  val radius: Float = K(this.a?.b(resolver), displayMetrics)
  // The same radius fills all eight slots, giving both axes of all four corners one value.
  return floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
}

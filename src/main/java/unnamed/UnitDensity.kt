/*
 * Supplies fixed values: an unspecified size, a Density built from 1f and 1f, and left-to-right
 * layout.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

object UnitDensity : SizeDensityProvider {
  override val size: Size = Size.Unspecified
  override val density: Density = Density(1f, 1f)
  override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
}

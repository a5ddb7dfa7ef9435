/*
 * Supplies the default content window insets, read from WindowInsets.defaultInsets in a composable
 * getter.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.WindowInsets

object ScaffoldDefaults {
  val contentWindowInsets: WindowInsets
    @Composable get() = WindowInsets.defaultInsets
}

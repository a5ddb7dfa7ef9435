package unnamed

import androidx.compose.runtime.Composable

object ScaffoldDefaults {
  val contentWindowInsets: Insets2
    @Composable get() = Insets2.defaultInsets
}

/*
 * Shares one lazy-list item lambda that emits an empty Spacer 92 dp wide and tall, created once
 * and reused by every caller.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FieldMultiChoiceSingletons {
  // Composable content drawing a single 92 dp sized element.
  val content: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(92.dp))
  }
}

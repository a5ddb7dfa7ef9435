/*
 * Casts itemContentFactory to sge and calls its e with the key and a lambda that calls
 * itemProvider.e(index, key). A null or non-sge factory makes the cast throw.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

@Composable
fun skippableItem(
    itemProvider: LazyLayoutItemProvider, itemContentFactory: Any?, index: Int, key: Any?
) {
   (itemContentFactory as sge).e(key) {
      itemProvider.e(index, key);
   }
}

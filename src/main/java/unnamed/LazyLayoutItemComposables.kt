package unnamed

import androidx.compose.runtime.Composable

@Composable
fun skippableItem(
    itemProvider: LazyItemProvider2, itemContentFactory: Any?, index: Int, key: Any?
) {
   (itemContentFactory as sge).e(key) {
      itemProvider.e(index, key);
   }
}
